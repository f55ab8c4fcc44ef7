/*
 * Shows a list of Bisnis entries, each with its name, address and logo, and turns edit and delete
 * taps into calls on the hosting screen. Edit opens TambahBisnisActivity with the chosen entry and
 * then closes the host. Delete passes the entry id to the host's confirmDelete. Both click
 * handlers cast the item view's context to DataBisnisActivity, so the adapter must be attached
 * inside that activity. The owner fills the list through addList and empties it through clear.
 */
package com.ixmedex.tdapassport.ui.profile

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
import com.ixmedex.tdapassport.repository.model.Bisnis

class BisnisAdapter : RecyclerView.Adapter<BisnisAdapter.BisnisHolder>(){

    /**
     * Backing list that adapter positions index into directly, so position n always shows the n-th
     * added entry.
     */
    private val Bisnis = ArrayList<Bisnis>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BisnisHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val user_view = layoutInflater.inflate(R.layout.item_list_bisnis, parent, false)
        return BisnisHolder(user_view)
    }

    override fun onBindViewHolder(holder: BisnisHolder, position: Int) {
        holder.bind(Bisnis[position])
    }

    override fun getItemCount(): Int {
        return Bisnis.size
    }

    /**
     * Appends rather than replaces, so a reload must call clear first or entries repeat;
     * notifyDataSetChanged redraws every row.
     */
    fun addList(items: ArrayList<Bisnis>){
        Bisnis.addAll(items)
        notifyDataSetChanged()
    }

    fun clear(){
        Bisnis.clear()
        notifyDataSetChanged()
    }

    inner class BisnisHolder(view: View) : RecyclerView.ViewHolder(view){
        val tv_nama: TextView = view.findViewById(R.id.item_bisnis_nama)
        val tv_alamat: TextView = view.findViewById(R.id.item_bisnis_alamat)
        val iv_picture: ImageView = view.findViewById(R.id.item_bisnis_image)
        val iv_edit: ImageView = view.findViewById(R.id.item_bisnis_edit)
        val iv_delete: ImageView = view.findViewById(R.id.item_bisnis_delete)

        fun bind(bisnis: Bisnis) {
            tv_nama.text = "${bisnis.nama_usaha}"
            tv_alamat.text = "${bisnis.alamat}"

            // Disk and memory caching are both off, so each bind fetches the logo again and a
            // changed logo at the same address shows up at once.
            Glide.with(itemView.context)
                .load("${bisnis.logo}")
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(iv_picture)

            iv_edit.setOnClickListener {
                // The "state" extra set to true and the "bisnis" extra carry the entry to edit
                // into the form screen.
                val i = Intent(itemView.context, TambahBisnisActivity::class.java)
                i.putExtra("state", true)
                i.putExtra("bisnis", bisnis)
                itemView.context.startActivity(i)

                (itemView.context as DataBisnisActivity).superFinish()
            }

            iv_delete.setOnClickListener {
                (itemView.context as DataBisnisActivity).confirmDelete(bisnis.id.toString())
            }
        }
    }

    /**
     * Ids equal positions, so an id follows the slot and not the entry.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position reports its own view type, so a recycled holder is only reused for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
