/*
 * Holds the clubs shown by ClubActivity's list. The activity appends each fetched page with
 * addList and empties the list with clear before a fresh load. Each row shows the club's picture
 * through Glide and its name, and a tap opens the club's url with an ACTION_VIEW intent.
 */
package com.ixmedex.tdapassport.ui.club

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.model.Club

class ClubAdapter : RecyclerView.Adapter<ClubAdapter.ClubHolder>() {
    /**
     * This is the only backing store, and it changes only through addList and clear.
     */
    private val club:ArrayList<Club> = arrayListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_club, parent, false)
        return ClubHolder(view)
    }

    override fun onBindViewHolder(holder: ClubHolder, position: Int) {
        holder.bind(club[position])
    }
    override fun getItemCount(): Int = club.size

    fun addList(items:ArrayList<Club>){
        club.addAll(items)
        // Every row is redrawn, not just the rows that were appended.
        notifyDataSetChanged()
    }
    fun clear(){
        // The size is taken before clearing because the removal notice needs the old count; for 40
        // clubs it reports positions 0 to 39 as removed.
        val size = club.size
        club.clear()
        notifyItemRangeRemoved(0,size)
    }
    inner class ClubHolder(view: View):RecyclerView.ViewHolder(view){
        val iv_picture: ImageView = view.findViewById(R.id.item_club_iv)
        val tv_name: TextView = view.findViewById(R.id.item_club_tv_name)
        fun bind(club:Club){
            // Disk and memory caching are both off, so each bind loads the picture from its source
            // again, with the placeholder shown until it arrives.
            Glide.with(itemView.context)
                .load(club.pictures)
                .placeholder(R.drawable.ic_baseline_person_24)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(iv_picture)
            tv_name.text = club.name
            // The listener is set again on every bind, so a recycled row opens the url of the club
            // it now shows.
            itemView.setOnClickListener {
                itemView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(club.url)))
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
