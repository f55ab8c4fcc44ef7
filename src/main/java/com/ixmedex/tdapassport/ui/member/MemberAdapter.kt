/*
 * Shows a scrolling list of member profiles, one row per UserProfile, backed by an in-memory list
 * that the caller fills with addList and empties with clear. RecyclerView asks getItemCount for
 * the size, onCreateViewHolder inflates a row, and onBindViewHolder passes the matching profile to
 * MemberHolder.bind. bind fills the texts and loads the photo. When a handle exists, it also makes
 * the Instagram field open that profile. A tap on the row opens ProfileMemberActivity with the
 * whole profile.
 */
package com.ixmedex.tdapassport.ui.member

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.model.UserProfile

class MemberAdapter: RecyclerView.Adapter<MemberAdapter.MemberHolder>() {

    /**
     * Backing list. Only addList and clear change it, and adapter positions index straight into
     * it.
     */
    private val member: ArrayList<UserProfile> = ArrayList()

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_member, parent, false)
        return MemberHolder(view)
    }

    override fun onBindViewHolder(holder: MemberHolder, position: Int) {
        holder.bind(member[position])
    }

    inner class MemberHolder(
        view: View
    ): RecyclerView.ViewHolder(view) {
        val iv_picture: ImageView = view.findViewById(R.id.item_member_iv)
        val tv_name: TextView = view.findViewById(R.id.item_member_tv_name)
        val tv_status: TextView = view.findViewById(R.id.textView7)
        val tv_nomor: TextView = view.findViewById(R.id.item_member_tv_nomor)
        val tv_daerah: TextView = view.findViewById(R.id.item_member_tv_daerah)
        val tv_instagram: TextView = view.findViewById(R.id.item_member_tv_instagram)

        @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
        fun bind(member: UserProfile) {
            // Both Glide caches are turned off, so every bind fetches the photo again, and the
            // person icon shows until the photo arrives.
            Glide.with(itemView.context)
                .load(member.pictures)
                .placeholder(R.drawable.ic_baseline_person_24)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(iv_picture)
            tv_name.text = "${member.name}"
            tv_status.text = "${member.status_anggota}"
            tv_nomor.text = "${member.tda_no}"
            tv_daerah.text = "${member.tda_daerah}"

            // Without a handle, the row shows a dash and no Instagram click listener is attached
            // here.
            if (member.instagram != null) {
                tv_instagram.text = "${member.instagram}"

                tv_instagram.setOnClickListener {
                    // Strip a leading "@" from the handle before building the profile link
                    val temp_uri = member.instagram.toString()
                    // Splitting on "@" and keeping the last piece drops everything up to the final
                    // "@", e.g. "@shop" becomes "shop".
                    val uri = if (temp_uri.startsWith("@")) {
                        Uri.parse("http://instagram.com/${temp_uri.split("@").last()}")
                    } else {
                        Uri.parse("http://instagram.com/${temp_uri}")
                    }

                    val likeIng = Intent(Intent.ACTION_VIEW, uri)
                    // The intent is limited to the Instagram app package. When that app is
                    // missing, startActivity throws ActivityNotFoundException, and the catch turns
                    // it into a short toast instead of a crash.
                    likeIng.setPackage("com.instagram.android")

                    try {
                        itemView.context.startActivity(likeIng)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(itemView.context, "Instagram tidak ditemukan", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            } else {
                tv_instagram.text = "-"
            }

            itemView.setOnClickListener {
                val intent = Intent(itemView.context, ProfileMemberActivity::class.java)
                // The profile travels as an extra under the key "member", which
                // ProfileMemberActivity has to read with the same key.
                intent.putExtra("member", member)
                itemView.context.startActivity(intent)
            }


        }
    }

    override fun getItemCount(): Int {
        return member.size
    }

    /**
     * Appends to the rows already shown, so call clear first to replace the list.
     */
    fun addList(items: ArrayList<UserProfile>) {
        this.member.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        // The size is read before clearing so the removal notice covers every old row, e.g. 5
        // items gives a range from position 0 of length 5.
        val removedCount = this.member.size
        this.member.clear()
        notifyItemRangeRemoved(0, removedCount)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
