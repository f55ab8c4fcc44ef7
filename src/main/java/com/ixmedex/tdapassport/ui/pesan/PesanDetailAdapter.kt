/*
 * Shows a chat thread's messages in a RecyclerView, putting each one in a left or right bubble by
 * comparing its author with the "id" stored in the "login" preferences. Every position is its own
 * view type, so onCreateViewHolder can look up the message for that position to choose the layout.
 * The holder then fills in the text and the timestamp and offers a copy action on long press.
 * Messages only enter through addList and only leave through clear.
 */
package com.ixmedex.tdapassport.ui.pesan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.model.Pesan

class PesanDetailAdapter: RecyclerView.Adapter<PesanDetailAdapter.PesanDetailHolder>() {
    /**
     * Backing list in display order; onCreateViewHolder reads it by view type, so it must already
     * hold the item for a position before a holder for that position is created.
     */
    private val pesan = ArrayList<Pesan>()
    /**
     * Assigned on the first onCreateViewHolder call; because it is lateinit, reading it before any
     * holder exists throws.
     */
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PesanDetailHolder {
        sharedPreferences = parent.context.getSharedPreferences("login", Context.MODE_PRIVATE)
        val layout =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pesan_left, parent, false)
        // viewType is the item position; messages sent by the logged-in user use the right-aligned layout
        if (pesan[viewType].created_by == sharedPreferences.getString("id", "").toString()) {
            val layoutRight =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_pesan_right, parent, false)
            return PesanDetailHolder(layoutRight)
        }
        return PesanDetailHolder(layout)
    }

    override fun onBindViewHolder(holder: PesanDetailHolder, position: Int) {
        holder.bind(pesan[position])
    }

    override fun getItemCount(): Int {
        return pesan.size
    }

    fun addList(items: ArrayList<Pesan>){
        // Appends rather than replaces, so callers that reload a thread call clear first; the full
        // notify rebinds every row.
        pesan.addAll(items)
        notifyDataSetChanged()
    }

    fun clear(){
        // The size is read before clearing so that the removal range still covers every previous
        // row.
        val size = pesan.size
        pesan.clear()
        notifyItemRangeRemoved(0, size)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class PesanDetailHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val card_chat: MaterialCardView = itemView.findViewById(R.id.item_pesan_card)
        val tv_chat: TextView = itemView.findViewById(R.id.item_pesan_detail_tv_chat)
        val tv_date: TextView = itemView.findViewById(R.id.item_pesan_detail_tv_date)
        fun bind(pesan : Pesan){
            // Strips HTML markup from the body, and this same plain text is what the copy action
            // puts on the clipboard.
            val small_pesan = Html.fromHtml(pesan.body).toString()
            tv_chat.text = small_pesan
            // created_at is expected as a date and a time separated by a space; a time of 14:05:30
            // is shown as 14:05, dropping the seconds.
            val date = pesan.created_at.split(" ")[0]
            val time = pesan.created_at.split(" ")[1]
            val time_show = "${time.split(":")[0]}:${time.split(":")[1]}"
            tv_date.text = "$date $time_show"
            // A long press opens the chat menu anchored to the row; returning true consumes the
            // press.
            card_chat.setOnLongClickListener {
                val popup = PopupMenu(itemView.context, itemView)
                popup.menuInflater.inflate(R.menu.menu_chat, popup.menu)
                popup.setForceShowIcon(true)
                popup.setOnMenuItemClickListener { it ->
                    when(it.itemId){
                        R.id.menu_chat_salin ->{
                            val clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("chat", small_pesan))
                            Toast.makeText(itemView.context, "berhasil disalin", Toast.LENGTH_SHORT).show()
                            true
                        }
                        else ->{
                            false
                        }

                    }
                }
                popup.show()
                true
            }

        }

    }
}
