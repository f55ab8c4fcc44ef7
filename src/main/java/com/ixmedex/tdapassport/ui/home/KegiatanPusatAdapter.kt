/*
 * Feeds KegiatanResult items into a RecyclerView. Each row shows the item's name, a price chosen
 * by the user's membership status, its picture, and a bar of attendance against quota. addList
 * appends to the backing list and clear empties it, and both redraw every row. onCreateViewHolder
 * loads the stored UserProfile from the "login" preferences before any holder binds, because bind
 * reads userProfile to pick the price. Tapping a row opens KegiatanDetailActivity with that item.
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

class KegiatanPusatAdapter :
    RecyclerView.Adapter<KegiatanPusatAdapter.KegiatanPusatHolder>() {
    /**
     * Backing list for the rows; only addList and clear change it.
     */
    private var kegiatan = ArrayList<KegiatanResult>()

    lateinit var sharedPreferences: SharedPreferences
    lateinit var userProfile: UserProfile

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KegiatanPusatAdapter.KegiatanPusatHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_home_kegiatan, parent, false)

        // The profile is re-read from preferences on every holder creation, so it reflects
        // whatever was last saved under "userProfile".
        sharedPreferences = parent.context.getSharedPreferences("login", Context.MODE_PRIVATE)
        userProfile = Gson().fromJson(sharedPreferences.getString("userProfile",""), UserProfile::class.java)

        return KegiatanPusatHolder(v)
    }

    override fun onBindViewHolder(holder: KegiatanPusatHolder, position: Int) {
        holder.bind(kegiatan[position])
    }

    override fun getItemCount(): Int {
        return kegiatan.size
    }

    fun addList(items: ArrayList<KegiatanResult>) {
        kegiatan.addAll(items)
        // The appended range is not reported, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun clear() {
        kegiatan.clear()
        notifyDataSetChanged()
    }

    /**
     * The ID is the row index, so it follows the position rather than the item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position gets its own view type, so a holder is reused only at the same position and
     * each new position goes through onCreateViewHolder again.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class KegiatanPusatHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_picture: ImageView = view.findViewById(R.id.card_item_kegiatan_image)
        val tv_name: TextView = view.findViewById(R.id.card_item_kegiatan_title)
        val tv_harga: TextView = view.findViewById(R.id.card_item_kegiatan_harga)
        val progres: ProgressBar = view.findViewById(R.id.progressBar)
        fun bind(kegiatanResult: KegiatanResult){
            itemView.apply {
                tv_name.text = kegiatanResult.name
                // BRONZE members are charged the non-member price
                if (userProfile.status_anggota == "BRONZE"){
                    // A price of 0 shows "Gratis"; any other value, for example 150000, is passed
                    // as the string "150000" with the "Rp." prefix to NumberFormatId.
                    if (kegiatanResult.nonmember_price == 0){
                        tv_harga.text = "Gratis"
                    } else {
                        tv_harga.text = NumberFormatId(kegiatanResult.nonmember_price.toString(), "Rp.").toString()
                    }
                } else {
                    if (kegiatanResult.member_price == 0){
                        tv_harga.text = "Gratis"
                    } else {
                        tv_harga.text = NumberFormatId(kegiatanResult.member_price.toString(), "Rp.").toString()
                    }
                }

                Glide.with(context).load(kegiatanResult.pictures).into(iv_picture)
                // With quota 50 and 20 attendance entries, the bar is filled to 40%.
                progres.max = kegiatanResult.quota
                progres.progress = kegiatanResult.attendance?.size!!

                setOnClickListener {
                    val i = Intent(context, KegiatanDetailActivity::class.java)
                    // Passing the whole object as an extra requires KegiatanResult to be
                    // Parcelable or Serializable.
                    i.putExtra("kegiatan", kegiatanResult)
                    context.startActivity(i)
                }
            }
        }
    }


}
