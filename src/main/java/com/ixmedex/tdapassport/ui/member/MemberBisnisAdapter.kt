/*
 * Lists a member's products as cards that show a name, a price and a picture. Callers fill the
 * list with addList and empty it with clear, and both redraw the whole list. bind formats the
 * price through NumberFormatId. It prefixes relative picture paths with the value of
 * RestService.serverRoot before Glide loads them, and it falls back to a no-image picture from the
 * same server.
 */
package com.ixmedex.tdapassport.ui.member

import android.annotation.SuppressLint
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

class MemberBisnisAdapter: RecyclerView.Adapter<MemberBisnisAdapter.MemberBisnisHolder>(){

    private val bisnis: ArrayList<Product> = ArrayList()

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberBisnisHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pmember_bisnis, parent, false)
        return MemberBisnisHolder(view)
    }

    override fun onBindViewHolder(holder: MemberBisnisHolder, position: Int) {
        holder.bind(bisnis[position])
    }

    inner class MemberBisnisHolder(
        view: View
    ): RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.card_item_pmember_bisnis_image)
        val tv_title: TextView = view.findViewById(R.id.card_item_pmember_bisnis_title)
        val tv_price: TextView = view.findViewById(R.id.card_item_pmember_bisnis_harga)

        @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
        fun bind(bisnis: Product) {

            tv_title.text = "${bisnis.name}"
            // The price becomes text and is cut at the first dot, e.g. 25000.0 gives 25000. That
            // text is then passed with the "Rp." prefix to NumberFormatId.
            tv_price.text = "${NumberFormatId("${"${bisnis.price}".split(".")[0]}", "Rp.")}"

            var temp_image = "${bisnis.pictures}"
            // A string template turns a null picture into the text "null", so both that text and
            // the empty string go to the fallback image.
            if (temp_image != "" && temp_image != "null") {
                // Relative picture paths are prefixed with the server base URL
                if (!temp_image.contains(RestService.serverRoot("https://app-host.example/"))) {
                    // Paths that already contain the server root are left as they are. Others get
                    // the root and a slash in front, e.g. "p/a.jpg" becomes root + "/p/a.jpg".
                    temp_image = RestService.serverRoot("https://app-host.example/")+"/"+temp_image
                }

                Glide.with(itemView.context)
                    .load("$temp_image")
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(image)
            } else {
                // The fallback image is appended directly to the root and, like the picture above,
                // loads with both caches off.
                Glide.with(itemView.context)
                    .load(RestService.serverRoot("https://app-host.example/") + "images/no-image.jpg")
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(image)
            }
        }
    }

    override fun getItemCount(): Int {
        return bisnis.size
    }

    /**
     * Appends to the existing cards rather than replacing them.
     */
    fun addList(items: ArrayList<Product>) {
        this.bisnis.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        this.bisnis.clear()
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type gives each row its own holder, reused only at that
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
