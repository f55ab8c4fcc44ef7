/*
 * Lists a member's activity history, each row showing a note, a date and an optional picture. The
 * list is filled by addList and emptied by clear, and each call is followed by a full redraw. bind
 * takes the date part of created_at and formats it through IndonesianDate. It loads the picture
 * with Glide, or sets a built-in drawable when there is none.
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
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.IndonesianDate
import com.ixmedex.tdapassport.repository.model.UserActivity

class MemberPengurusAdapter: RecyclerView.Adapter<MemberPengurusAdapter.MemberPengurusHolder>() {

    private val historys: ArrayList<UserActivity> = ArrayList()

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberPengurusHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_history_history, parent, false)

        return MemberPengurusHolder(view)
    }

    override fun onBindViewHolder(holder: MemberPengurusHolder, position: Int) {
        holder.bind(historys[position])
    }

    inner class MemberPengurusHolder(
        view: View
    ): RecyclerView.ViewHolder(view) {
        val tv_title: TextView = view.findViewById(R.id.item_history_tv_title)
        val tv_date: TextView = view.findViewById(R.id.item_history_tv_date)
        val iv_picture: ImageView = view.findViewById(R.id.item_history_iv)

        @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
        fun bind(history: UserActivity) {
            tv_title.text = "${history.note}"
            // Keep only the date part of the timestamp
            val temp_date = history.created_at.split(" ")[0]
            tv_date.text = "${IndonesianDate(temp_date)}"

            // Both null and empty pictures fall back to the drawable. Here Glide keeps its default
            // caching, unlike the two other adapters in this package.
            if (history.picture != null && history.picture != "") {
                Glide.with(itemView.context)
                    .load("${history.picture}")
                    .into(iv_picture)
            } else {
                // Setting the drawable directly replaces whatever an earlier bind left in this
                // image view.
                iv_picture.setImageDrawable(itemView.resources.getDrawable(R.drawable.ic_baseline_photo_size_select_actual_24))
            }

        }
    }

    override fun getItemCount(): Int {
        return historys.size
    }

    /**
     * Appends after the current rows, so callers clear first when they reload.
     */
    fun addList(items: ArrayList<UserActivity>) {
        this.historys.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        this.historys.clear()
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * One view type per position, so a holder is only reused for the same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
