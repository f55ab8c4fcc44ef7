/*
 * Keeps its own list of notifications and turns each into a row of the item_inbox layout. Callers
 * feed it with addList, which appends and redraws every row, and empty it with clear, which
 * reports exactly the removed range. Each InboxHolder looks up its views once and fills them on
 * every bind: title, body, a date built from created_at, the picture through Glide, and a
 * background chosen by is_read.
 */
package com.ixmedex.tdapassport.ui.inbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.IndonesianDate
import com.ixmedex.tdapassport.repository.model.Notifikasi

/**
 * Notification rows; unread ones (is_read not 1) get the unread_notif background.
 */
class InboxAdapter : RecyclerView.Adapter<InboxAdapter.InboxHolder>() {

    /**
     * The adapter owns this list. addList copies the caller's items into it, so later changes to
     * the caller's list do not reach the rows.
     */
    private val notifikasi = ArrayList<Notifikasi>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_inbox, parent, false)
        return InboxHolder(view)
    }

    override fun onBindViewHolder(holder: InboxHolder, position: Int) {
        holder.bind(notifikasi[position])
    }

    override fun getItemCount(): Int = notifikasi.size

    /**
     * Appends and does not replace, so passing the same items twice shows them twice.
     * notifyDataSetChanged rebinds every row, including the old ones.
     */
    fun addList(items: ArrayList<Notifikasi>) {
        notifikasi.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        // The size is read before clear(), because afterwards it is 0. With 7 rows this reports
        // notifyItemRangeRemoved(0, 7).
        val size: Int = notifikasi.size
        notifikasi.clear()
        notifyItemRangeRemoved(0, size)
    }

    inner class InboxHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val layout: ConstraintLayout = view.findViewById(R.id.item_inbox_layout)
        private val tv_title: TextView = view.findViewById(R.id.item_inbox_tv_title)
        private val tv_desk: TextView = view.findViewById(R.id.item_inbox_tv_desk)
        private val tv_date: TextView = view.findViewById(R.id.item_inbox_tv_date)
        private val iv_picture: ImageView = view.findViewById(R.id.item_inbox_iv_picture)

        fun bind(notif: Notifikasi) {
            tv_title.text = "${notif.title}"
            tv_desk.text = "${notif.body}"
            // Only the text before the first space of created_at goes to IndonesianDate, so any
            // time part after a space is dropped. split always returns at least one element, so
            // [0] does not throw when there is no space.
            tv_date.text = IndonesianDate("${notif.created_at}".split(" ")[0]).toString()
            Glide.with(itemView.context).load(notif.picture).into(iv_picture)
            if (notif.is_read != 1) {
                layout.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.unread_notif))
            } else {
                layout.background = null
            }
        }
    }
}
