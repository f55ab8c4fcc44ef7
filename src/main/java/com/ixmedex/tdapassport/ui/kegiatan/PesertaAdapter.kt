/*
 * Lists attendees in a RecyclerView, one row per KegiatanResult.Attendance showing name, TDA
 * number and region. Rows come only through addList, which appends to the internal list, and leave
 * through clear, which empties it. Both calls redraw the whole list.
 */
package com.ixmedex.tdapassport.ui.kegiatan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.response.KegiatanResult

class PesertaAdapter(): RecyclerView.Adapter<PesertaAdapter.PesertaHolder>(){
    private var peserta = ArrayList<KegiatanResult.Attendance>()


    inner class PesertaHolder(view: View): RecyclerView.ViewHolder(view){
        val tv_nama: TextView = view.findViewById(R.id.peserta_nama)
        val tv_nomor: TextView = view.findViewById(R.id.peserta_no_tda)
        val tv_daerah: TextView = view.findViewById(R.id.peserta_daerah)
        fun bind(peserta: KegiatanResult.Attendance){
            itemView.apply {
                // Uses string conversion and templates, so a null username, tda_no or tda_daerah
                // shows as the text "null". For example, tda_no 123 shows "Nomor TDA: 123".
                tv_nama.text = peserta.username.toString()
                tv_nomor.text = "Nomor TDA: ${peserta.tda_no}"
                tv_daerah.text = "Daerah: ${peserta.tda_daerah}"
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so holders are reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PesertaHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_peserta, parent, false)
        return PesertaHolder(view)
    }

    override fun onBindViewHolder(holder: PesertaHolder, position: Int) {
        holder.bind(peserta[position])
    }

    override fun getItemCount(): Int {
        return peserta.size
    }

    /**
     * Appends, so passing the same list twice shows each attendee twice.
     */
    fun addList(items: ArrayList<KegiatanResult.Attendance>) {
        peserta.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Empties the list and redraws, leaving zero rows.
     */
    fun clear() {
        peserta.clear()
        notifyDataSetChanged()
    }
}
