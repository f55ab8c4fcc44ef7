/*
 * Feeds TdaTvDev items into a RecyclerView, showing each item's name and loading the image at its
 * url with Glide. addList appends to the list and clear empties it, and each change rebinds all
 * rows.
 */
package com.ixmedex.tdapassport.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.development.model.TdaTvDev

class TdaTvAdapter : RecyclerView.Adapter<TdaTvAdapter.TdaTvHolder>() {
    /**
     * Backing list for the rows; only addList and clear change it.
     */
    private var tdatv = ArrayList<TdaTvDev>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TdaTvAdapter.TdaTvHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_home_tdatv, parent, false)
        return TdaTvHolder(v)
    }

    override fun onBindViewHolder(holder: TdaTvHolder, position: Int) {
        holder.bind(tdatv[position])
    }

    override fun getItemCount(): Int {
        return tdatv.size
    }

    fun addList(items: ArrayList<TdaTvDev>) {
        tdatv.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        tdatv.clear()
        notifyDataSetChanged()
    }

    /**
     * The ID is the row index, so it does not stay with an item when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position has its own view type, so a holder is never reused at a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class TdaTvHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_picture: ImageView = view.findViewById(R.id.item_iv_tdatv_image)
        val tv_title: TextView = view.findViewById(R.id.item_tv_tdatv_title)
        fun bind(tv: TdaTvDev){
            itemView.apply {
                tv_title.text = tv.name

                // The load is tied to the row's context, and the result is written into iv_picture
                // whenever it arrives.
                Glide.with(context)
                    .load(tv.url)
                    .into(iv_picture)

                setOnClickListener {

                }
            }
        }
    }

}
