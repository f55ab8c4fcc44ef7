/*
 * Holds the board members shown by PengurusActivity in a private list, changed only through clear
 * and addList, each of which redraws the whole list. Every row is bound by PengurusHolder, which
 * fills the text fields, loads the picture with Glide and makes the Instagram handle open the
 * Instagram app.
 */
package com.ixmedex.tdapassport.ui.pengurus

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.model.Pengurus

class PengurusAdapter: RecyclerView.Adapter<PengurusAdapter.PengurusHolder>() {
    /**
     * The activity calls clear() before each load and addList() once with the result, so the list
     * holds one level at a time.
     */
    private val pengurus = ArrayList<Pengurus>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PengurusHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_pengurus, parent, false)

        return PengurusHolder(view)
    }

    override fun onBindViewHolder(holder: PengurusHolder, position: Int) {
        holder.bind(pengurus[position])
    }

    override fun getItemCount(): Int{
        return pengurus.size
    }

    /**
     * Each row keeps its own views and binds one board member into them.
     */
    inner class PengurusHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The views come from the item_pengurus layout, inflated in onCreateViewHolder.
         */
        val iv_picture: ImageView = view.findViewById(R.id.item_pengurus_iv)
        val tv_name: TextView = view.findViewById(R.id.item_pengurus_tv_name)
        val tv_jabatan: TextView = view.findViewById(R.id.textView7)
        val tv_nomor: TextView = view.findViewById(R.id.item_pengurus_tv_nomor)
        val tv_daerah: TextView = view.findViewById(R.id.item_pengurus_tv_daerah)
        val tv_instagram: TextView = view.findViewById(R.id.item_pengurus_tv_instagram)

        fun bind(pengurus: Pengurus){
            //on instagram click event
            val instagram_event = View.OnClickListener {
                var instagram = pengurus.instagram.toString()

                if(instagram.startsWith("@")){
                    instagram = instagram.split("@").last()
                }else if (instagram.contains("instagram.com")){
                    instagram = instagram.split("/").last()
                }

                val uri = Uri.parse("http://instagram.com/$instagram")
                val likeIng = Intent(Intent.ACTION_VIEW, uri)
                // Limiting the intent to the Instagram package means startActivity throws
                // ActivityNotFoundException when that app is missing, which the catch turns into a
                // toast.
                likeIng.setPackage("com.instagram.android")

                try {
                    itemView.context.startActivity(likeIng)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(itemView.context,"Instagram tidak ditemukan", Toast.LENGTH_SHORT).show()
                }
            }

            Glide
                .with(itemView.context)
                .load(pengurus.pictures)
                .into(iv_picture)
            tv_name.text = pengurus.nama
            tv_jabatan.text = pengurus.jabatan
            tv_nomor.text = pengurus.nomor_tda.toString()
            tv_daerah.text = pengurus.daerah

            if (pengurus.instagram != null){
                tv_instagram.text = pengurus.instagram.split("https://instagram.com/").last()
                tv_instagram.setOnClickListener(instagram_event)
            }else{
                // No click listener is set in this branch.
                tv_instagram.text = "-"
            }
        }
    }

    fun addList(items: ArrayList<Pengurus>) {
        pengurus.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        pengurus.clear()
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type; onCreateViewHolder ignores viewType and inflates the
     * same layout for each one.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
