/*
 * Shows a list of events (KegiatanResult) in a RecyclerView, one card per item. onCreateViewHolder
 * inflates the card and parses the saved user profile from the "login" preferences into
 * userProfile. bind then reads userProfile to pick which price to show, which works because
 * RecyclerView creates a holder before binding it. Items arrive through addList, which appends,
 * and leave through clear. Tapping a card opens KegiatanDetailActivity with that item.
 */
package com.ixmedex.tdapassport.ui.kegiatan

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
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.NumberFormatId
import com.ixmedex.tdapassport.repository.model.UserProfile
import com.ixmedex.tdapassport.repository.response.KegiatanResult

class KegiatanAdapter(): RecyclerView.Adapter<KegiatanAdapter.KegiatanHolder>() {

    /**
     * Backing list read by onBindViewHolder and getItemCount; only addList and clear change it.
     */
    private var kegiatan = ArrayList<KegiatanResult>()
    /**
     * Set in onCreateViewHolder from stored JSON and read in bind, so it is already set by the
     * time any holder is bound.
     */
    lateinit var userProfile: UserProfile
    lateinit var sharedPreferences: SharedPreferences

    inner class KegiatanHolder(view: View): RecyclerView.ViewHolder(view){
        val iv_picture: ImageView = view.findViewById(R.id.card_item_kegiatan_image)
        val tv_name: TextView = view.findViewById(R.id.card_item_kegiatan_title)
        val tv_daerah: TextView = view.findViewById(R.id.card_item_kegiatan_daerah)
        val tv_penyelenggara: TextView = view.findViewById(R.id.card_item_kegiatan_penyelenggara)
        val tv_harga: TextView = view.findViewById(R.id.card_item_kegiatan_harga)
        val progres: ProgressBar = view.findViewById(R.id.progressBar)
        fun bind(kegiatanResult: KegiatanResult){
            itemView.apply {
                tv_name.text = kegiatanResult.name
                tv_daerah.text = kegiatanResult.tda_daerah
                tv_penyelenggara.text = kegiatanResult.penyelenggara
                // Members with status BRONZE see the nonmember price and every other status sees
                // the member price. A price of 0 shows "Gratis"; any other value is formatted by
                // NumberFormatId with the "Rp." prefix.
                if(userProfile.status_anggota == "BRONZE") {
                    if (kegiatanResult.nonmember_price == 0) {
                        tv_harga.text = "Gratis"
                    } else
                        tv_harga.text = NumberFormatId(kegiatanResult.nonmember_price.toString(), "Rp.")
                        .toString()
                }
                else{
                    if (kegiatanResult.member_price== 0) {
                        tv_harga.text = "Gratis"
                    } else
                        tv_harga.text = NumberFormatId(kegiatanResult.member_price.toString(), "Rp.")
                        .toString()
                }
                // Disk and memory caching are both turned off, so the picture is fetched again on
                // every bind.
                Glide
                    .with(context)
                    .load(kegiatanResult.pictures)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(iv_picture)
                // The bar shows attendees against quota: with quota 50 and 12 entries in
                // attendance, it fills 12 of 50. A null attendance list throws at the !! below.
                progres.max = kegiatanResult.quota
                progres.progress = kegiatanResult.attendance!!.size
                // The whole event is passed under the key "kegiatan" for KegiatanDetailActivity to
                // read.
                setOnClickListener {
                    val intent = Intent(itemView.context, KegiatanDetailActivity::class.java)
                    intent.putExtra("kegiatan", kegiatanResult)
                    itemView.context.startActivity(intent)
                }
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so a holder is reused only for the same position.
     * onCreateViewHolder, including its preferences read, runs once for each new position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): KegiatanHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_kegiatan, parent, false)
        sharedPreferences = parent.context.getSharedPreferences("login", Context.MODE_PRIVATE)
        val gson = Gson()
        // The profile is stored as JSON under "userProfile" and parsed with Gson each time a
        // holder is created.
        val json = sharedPreferences.getString("userProfile", "")
        userProfile = gson.fromJson(json, UserProfile::class.java)
        return KegiatanHolder(view)
    }

    override fun onBindViewHolder(holder: KegiatanHolder, position: Int) {
        holder.bind(kegiatan[position])
    }

    override fun getItemCount(): Int {
        return kegiatan.size
    }

    /**
     * Appends rather than replaces, so clear must run first to swap in a new list; the whole list
     * is redrawn.
     */
    fun addList(items: ArrayList<KegiatanResult>) {
        kegiatan.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        // Size is read before clearing so the removal notice covers every old row; 8 items gives a
        // removal of positions 0 to 7.
        val size = kegiatan.size
        kegiatan.clear()
        notifyItemRangeRemoved(0, size)
    }

}
