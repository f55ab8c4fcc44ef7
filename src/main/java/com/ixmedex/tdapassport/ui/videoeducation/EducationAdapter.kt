/*
 * Shows a list of VideoEducation items in a RecyclerView, each row inflated from item_edukasi with
 * a thumbnail, name and author. Callers fill the private list through addList and empty it through
 * clear. onBindViewHolder reads that same list by position, and tapping a row starts
 * VideoEducationDetailActivity with the tapped item attached.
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

class EducationAdapter: RecyclerView.Adapter<EducationAdapter.EducationHolder>()  {
    /**
     * Backing list read by getItemCount and onBindViewHolder; only addList and clear change it,
     * and each then notifies the adapter.
     */
    private val video = arrayListOf<VideoEducation>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EducationHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_edukasi, parent, false)
        return EducationHolder(itemView)
    }

    override fun onBindViewHolder(holder: EducationHolder, position: Int) {
        holder.bind(video[position])
    }

    override fun getItemCount(): Int {
        return video.size
    }

    inner class EducationHolder(view: View): RecyclerView.ViewHolder(view) {
        val iv_image: ImageView = view.findViewById(R.id.item_iv_tdatv_image)
        val tv_title: TextView = view.findViewById(R.id.item_tv_tdatv_title)
        val tv_user: TextView = view.findViewById(R.id.item_tv_tdatv_user)
        fun bind(video: VideoEducation) {
            Glide.with(itemView.context).load("${video.video_thumbnail}").into(iv_image)
            tv_title.text = "${video.name}"
            tv_user.text = "${video.author}"

            // open the detail screen for the tapped video
            itemView.setOnClickListener {
                val intent = Intent(itemView.context, VideoEducationDetailActivity::class.java)
                // The key "video" must match the one VideoEducationDetailActivity reads with
                // getParcelableExtra.
                intent.putExtra("video", video)
                itemView.context.startActivity(intent)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a holder created for one position is only
        // handed back to that same position.
        return position
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun addList(items: ArrayList<VideoEducation>) {
        // Appends rather than replaces: two calls with 3 items each leave 6 rows.
        video.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        // The size is read before clearing, because afterwards it is 0; with 5 items the removed
        // range is positions 0 to 4.
        val size: Int = video.size
        video.clear()
        notifyItemRangeRemoved(0, size)
    }
}
