/*
 * Adapter holding an appendable list of Pembayaran records. Each row shows the channel, date,
 * description, price and status text. Tapping a row opens PembayaranDetailActivity with the record
 * as the "pembayaran" extra. addList appends and redraws every row, while clear empties the list
 * and reports the removed range.
 */
package com.ixmedex.tdapassport.ui.pembayaran

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.IndonesianDate
import com.ixmedex.tdapassport.repository.NumberFormatId
import com.ixmedex.tdapassport.repository.model.Pembayaran

class PembayaranAdapter : RecyclerView.Adapter<PembayaranAdapter.PembayaranHolder>(){
    inner class PembayaranHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_channel: TextView = view.findViewById(R.id.item_pembayaran_channel)
        val tv_date: TextView = view.findViewById(R.id.item_pembayaran_date)
        val tv_desk: TextView = view.findViewById(R.id.item_pembayaran_desk)
        val tv_price: TextView = view.findViewById(R.id.item_pembayaran_price)
        val tv_status: TextView = view.findViewById(R.id.item_pembayaran_status)
        /**
         * with(itemView) makes setOnClickListener and context refer to the row view; each bind
         * replaces the listener, so it always carries the record currently shown.
         */
        fun bind(pembayaran: Pembayaran) = with(itemView){
            tv_channel.text = pembayaran.payment_channel_name
            tv_date.text = IndonesianDate(pembayaran.created_at.toString()).toString()
            tv_desk.text = pembayaran.transtype_name
            // Only the part of total before "." is passed with "Rp.", so "150000.5" gives
            // "150000": the fraction is dropped, not rounded.
            tv_price.text = NumberFormatId(pembayaran.total.toString().split(".")[0],"Rp.").toString()
            tv_status.text = pembayaran.payment_status_text

            setOnClickListener {
                val intent = Intent(
                    context,
                    PembayaranDetailActivity::class.java
                ).apply {
                    // The record travels as an Intent extra, so Pembayaran must be Parcelable or
                    // Serializable.
                    putExtra("pembayaran",pembayaran)
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Backing list, filled only through addList and emptied by clear.
     */
    private var pembayaran = ArrayList<Pembayaran>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PembayaranHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pembayaran,parent,false)
        return PembayaranHolder(view)
    }

    override fun onBindViewHolder(holder: PembayaranHolder, position: Int) {
        holder.bind(pembayaran[position])
    }

    override fun getItemCount(): Int {
        return pembayaran.size
    }

    fun addList(items:ArrayList<Pembayaran>){
        pembayaran.addAll(items)
        // Rebinds every row, even though only new items were appended at the end.
        notifyDataSetChanged()
    }

    fun clear() {
        // The size is read before clear resets it to 0, so the range from 0 covers every row that
        // was shown.
        val size = pembayaran.size
        pembayaran.clear()
        notifyItemRangeRemoved(0, size)
    }

    override fun getItemId(position: Int): Long {
        // The item id is the position itself, so ids change if rows shift.
        return position.toLong()
    }

    // Each position gets its own view type
    override fun getItemViewType(position: Int): Int {
        return position;
    }
}
