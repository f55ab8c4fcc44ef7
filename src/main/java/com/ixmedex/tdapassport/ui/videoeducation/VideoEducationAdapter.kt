/*
 * Lists VideoEducation items with rows inflated from item_home_edukasi, showing only a thumbnail
 * and a name. The private list is filled by addList and emptied by clear, and onBindViewHolder
 * reads it by position. A tap on a row starts VideoEducationDetailActivity and passes the tapped
 * item under the "video" extra.
 */
package com.ixmedex.tdapassport.ui.videoeducation

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.model.VideoEducation

class VideoEducationAdapter: RecyclerView.Adapter<VideoEducationAdapter.VideoEducationHolder>()  {
    /**
     * Only addList and clear modify this list, and each notifies the adapter after changing it.
     */
    private val video = arrayListOf<VideoEducation>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoEducationHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_edukasi, parent, false)
        return VideoEducationHolder(itemView)
    }

    override fun onBindViewHolder(holder: VideoEducationHolder, position: Int) {
        holder.bind(video[position])
    }

    override fun getItemCount(): Int {
        return video.size
    }

    inner class VideoEducationHolder(view: View): RecyclerView.ViewHolder(view) {
        val iv_image: ImageView = view.findViewById(R.id.item_iv_tdatv_image)
        val tv_title: TextView = view.findViewById(R.id.item_tv_tdatv_title)


        fun bind(video: VideoEducation) {
            // Glide loads the thumbnail asynchronously into iv_image, tied to the row's context.
            Glide.with(itemView.context).load("${video.video_thumbnail}").into(iv_image)
            tv_title.text = "${video.name}"

            // open the detail screen for the tapped video
            itemView.setOnClickListener {
                val intent = Intent(itemView.context, VideoEducationDetailActivity::class.java)
                // The key must stay "video", since VideoEducationDetailActivity reads the item
                // back under that key.
                intent.putExtra("video", video)
                itemView.context.startActivity(intent)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every row its own view type, so holders are never shared
        // between positions.
        return position
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun addList(items: ArrayList<VideoEducation>) {
        video.addAll(items)
        // This redraws every row, including those already shown, not just the appended ones.
        notifyDataSetChanged()
    }

    fun clear() {
        // The count is captured first, since clear() drops it to 0; 4 items notify removal of
        // positions 0 to 3.
        val size: Int = video.size
        video.clear()
        notifyItemRangeRemoved(0, size)
    }
}
