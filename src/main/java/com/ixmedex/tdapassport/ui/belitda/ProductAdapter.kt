/*
 * Supplies a RecyclerView with product rows inflated from item_produk, each filled by
 * ProductViewHolder with a picture, name, tda_daerah text and formatted price. Callers feed data
 * through addList, which appends to the adapter's own list, and clear, which empties it, so new
 * batches land after existing items until clear is called. Tapping a row starts
 * ProductDetailActivity with that row's Product attached as an intent extra.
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

class ProductAdapter : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {
    /**
     * Backing list owned by the adapter; items only enter through addList and only leave through
     * clear.
     */
    private val product = ArrayList<Product>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_produk, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(product[position])
    }

    override fun getItemCount(): Int = product.size

    /**
     * Appends instead of replacing, so passing the same items twice shows them twice;
     * notifyDataSetChanged then redraws every row.
     */
    fun addList(items: ArrayList<Product>) {
        product.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The ID equals the position, so it only identifies a row until the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun clear() {
        // The count is read before clearing because notifyItemRangeRemoved needs the old size;
        // with 8 items it reports positions 0 through 7 as removed.
        val size: Int = this.product.size
        this.product.clear()
        notifyItemRangeRemoved(0, size)
    }

    inner class ProductViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val iv_picture: ImageView = view.findViewById(R.id.imageView16)
        val tv_name: TextView = view.findViewById(R.id.item_product_name)
        val tv_daerah: TextView = view.findViewById(R.id.item_product_daerah)
        val tv_harga: TextView = view.findViewById(R.id.item_product_price)
        fun bind(product: Product) {
            // A null pictures value becomes the string "null" through toString, so both that and
            // an empty string fall through to the placeholder image.
            if (product.pictures.toString() != "" && product.pictures.toString() != "null") {
                // Relative picture paths are resolved against the server base URL
                var putTheFile:String = if(product.pictures.toString().contains(RestService.serverRoot("https://shop.example/")))
                {
                    product.pictures.toString()

                }
                else{
                    RestService.serverRoot("https://shop.example/")+"/"+product.pictures.toString()
                }
                // Both Glide caches are bypassed, so the picture is fetched again on every bind.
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
            tv_daerah.text = product.tda_daerah.toString()
            // Only the text before the first dot is kept, so a price of 15000.0 gives "15000",
            // which NumberFormatId receives together with the "Rp." prefix.
            var harga=NumberFormatId(product.price.toString().split(".")[0],"Rp.")
            tv_harga.text = harga.toString()

            // The listener captures the product from this bind, so a reused holder opens the item
            // it currently shows; putExtra with a Product compiles only if Product is Serializable
            // or Parcelable.
            view.setOnClickListener {
                val intent = Intent(view.context, ProductDetailActivity::class.java)
                intent.putExtra("product", product)
                view.context.startActivity(intent)
            }
        }
    }

}
