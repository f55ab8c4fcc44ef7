/*
 * Lists activity results as cards showing name, price, picture and a quota bar, and opens
 * KegiatanDetailActivity for a tapped card. Callers fill the list with addList and empty it with
 * clear, and each call redraws the whole list. Creating a holder reads the saved user profile into
 * a shared field, and every holder's bind later reads that field to choose which price to show.
 */
package com.ixmedex.tdapassport.ui.home

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.NumberFormatId
import com.ixmedex.tdapassport.repository.model.UserProfile
import com.ixmedex.tdapassport.repository.response.KegiatanResult
import com.ixmedex.tdapassport.ui.kegiatan.KegiatanDetailActivity

class KegiatanDaerahAdapter : RecyclerView.Adapter<KegiatanDaerahAdapter.KegiatanDaerahHolder>() {

    private val kegiatan = ArrayList<KegiatanResult>()

    lateinit var sharedPreferences: SharedPreferences
    lateinit var userProfile: UserProfile

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KegiatanDaerahHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_kegiatan, parent, false)
        // The profile is read again each time a holder is created, and a holder always exists
        // before its bind runs, so bind always has a profile to read.
        sharedPreferences = parent.context.getSharedPreferences("login", Context.MODE_PRIVATE)
        val gson = sharedPreferences.getString("userProfile", "")
        userProfile = Gson().fromJson(gson, UserProfile::class.java)
        return KegiatanDaerahHolder(view)
    }

    override fun onBindViewHolder(holder: KegiatanDaerahHolder, position: Int) {
        holder.bind(kegiatan.get(position))
    }

    override fun getItemCount(): Int {
        return kegiatan.size
    }

    /**
     * This appends to the current items, so a caller that reloads the list should call clear first
     * or items will repeat.
     */
    fun addList(items: ArrayList<KegiatanResult>) {
        kegiatan.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        kegiatan.clear()
        notifyDataSetChanged()
    }

    /**
     * An id marks a slot in the list, not a particular activity.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position has its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class KegiatanDaerahHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_picture: ImageView = view.findViewById(R.id.card_item_kegiatan_image)
        val tv_name: TextView = view.findViewById(R.id.card_item_kegiatan_title)
        val tv_harga: TextView = view.findViewById(R.id.card_item_kegiatan_harga)
        val progres: ProgressBar = view.findViewById(R.id.progressBar)
        fun bind(kegiatanResult: KegiatanResult) {
            with(itemView) {
                tv_name.text = kegiatanResult.name
                // A BRONZE user sees the non-member price and every other status sees the member
                // price, and a price of 0 shows "Gratis". For example, a BRONZE user and a
                // nonmember_price of 50000 pass "50000" with the "Rp." prefix to NumberFormatId.
                if (userProfile.status_anggota == "BRONZE") {
                    if (kegiatanResult.nonmember_price == 0) {
                        tv_harga.text = "Gratis"
                    } else {
                        tv_harga.text = NumberFormatId(kegiatanResult.nonmember_price.toString(),"Rp.").toString()
                    }
                } else {
                    if (kegiatanResult.member_price == 0) {
                        tv_harga.text = "Gratis"
                    } else {
                        tv_harga.text = NumberFormatId(kegiatanResult.member_price.toString(),"Rp.").toString()
                    }
                }
                Glide.with(itemView.context)
                        .load(kegiatanResult.pictures)
                        .into(iv_picture)
                // The bar compares the attendance count with the quota: a quota of 40 and 12
                // attendees fills it to 12 of 40. attendance must not be null here.
                progres.max = kegiatanResult.quota
                progres.progress = kegiatanResult.attendance?.size!!
                itemView.setOnClickListener {
                    val intentDetail = Intent(itemView.context, KegiatanDetailActivity::class.java)
                    // The whole tapped item travels in the Intent under the "kegiatan" key.
                    intentDetail.putExtra("kegiatan", kegiatanResult)
                    itemView.context.startActivity(intentDetail)
                }
            }
        }
    }
}
