/*
 * Binds products into RecyclerView rows inflated from item_produk_home, showing a picture, name
 * and formatted price but, unlike ProductAdapter, no tda_daerah text. Data arrives through
 * addList, which appends to the adapter's private list, and leaves through clear, which empties it
 * and redraws everything. Each row's click starts ProductDetailActivity with its Product as the
 * "product" extra.
 */
package com.ixmedex.tdapassport.ui.belitda

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.NumberFormatId
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Product

class ProductHomeAdapter : RecyclerView.Adapter<ProductHomeAdapter.ProductHomeHolder>() {
    /**
     * Private store for the rows; every change goes through addList or clear.
     */
    private val product = ArrayList<Product>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHomeHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_produk_home, parent, false)
        return ProductHomeHolder(view)
    }

    override fun onBindViewHolder(holder: ProductHomeHolder, position: Int) {
        holder.bind(product[position])
    }

    override fun getItemCount(): Int = product.size

    /**
     * New items go after any already held, and notifyDataSetChanged makes every visible row
     * rebind.
     */
    fun addList(items: ArrayList<Product>) {
        product.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Position doubles as the ID, so an ID stays tied to a row only while the list is unchanged.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun clear() {
        // notifyDataSetChanged needs no old size, so the list can be emptied first.
        this.product.clear()
        notifyDataSetChanged()
    }

    inner class ProductHomeHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val iv_picture: ImageView = view.findViewById(R.id.imageView16)
        val tv_name: TextView = view.findViewById(R.id.item_product_name)
        val tv_harga: TextView = view.findViewById(R.id.item_product_price)
        fun bind(product: Product) {
            // Kotlin's toString on a null pictures value yields "null", hence the check for that
            // text next to the empty string.
            if (product.pictures.toString() != "" && product.pictures.toString() != "null") {
                // Relative picture paths are resolved against the server base URL
                var putTheFile:String = if(product.pictures.toString().contains(RestService.serverRoot("https://shop.example/")))
                {
                    product.pictures.toString()

                }
                else{
                    RestService.serverRoot("https://shop.example/")+"/"+product.pictures.toString()
                }
                // Skipping the memory and disk caches means each bind downloads the image afresh.
                Glide.with(view.context).load(putTheFile).
                diskCacheStrategy(DiskCacheStrategy.NONE).
                skipMemoryCache(true).
                into(iv_picture)

            } else {

                Glide.with(view.context).load(RestService.serverRoot("https://shop.example/") + "images/no-image.jpg").
                diskCacheStrategy(DiskCacheStrategy.NONE).
                skipMemoryCache(true).
                into(iv_picture)
            }
            tv_name.text = product.name.toString()
            // Splitting on the dot drops any fraction, e.g. 2500.50 becomes "2500" before
            // NumberFormatId gets it with "Rp.".
            var harga=NumberFormatId(product.price.toString().split(".")[0],"Rp.")
            tv_harga.text = harga.toString()

            // A new listener is set on each bind, replacing the one from the holder's previous
            // product.
            view.setOnClickListener {
                val intent = Intent(view.context, ProductDetailActivity::class.java)
                intent.putExtra("product", product)
                view.context.startActivity(intent)
            }
        }
    }

}
