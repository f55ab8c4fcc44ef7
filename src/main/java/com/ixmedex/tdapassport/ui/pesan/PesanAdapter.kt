/*
 * Shows message threads in a RecyclerView. Each row shows the other party's name and picture, the
 * thread title, a shortened timestamp and a plain-text preview. The adapter owns its list, which
 * addList fills and clear empties. onCreateViewHolder loads the "login" preferences before any
 * holder binds. bind then compares the stored "id" with the thread creator's id to decide whose
 * details to show. Tapping a row opens PesanDetailActivity with the thread id and the other
 * party's id and name.
 */
package com.ixmedex.tdapassport.ui.pesan

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.card.MaterialCardView
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.model.Pesan

import de.hdodenhof.circleimageview.CircleImageView

class PesanAdapter : RecyclerView.Adapter<PesanAdapter.PesanHolder>() {

    private val pesan = ArrayList<Pesan>()

    lateinit var sharedPreferences: SharedPreferences

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PesanHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pesan, parent, false)
        // bind reads this lateinit field, so it must be assigned here before the first bind; it is
        // reassigned on every inflate.
        sharedPreferences = parent.context.getSharedPreferences("login", Context.MODE_PRIVATE)
        return PesanHolder(view)
    }

    override fun onBindViewHolder(holder: PesanHolder, position: Int) {
        holder.bind(pesan[position])
    }

    override fun getItemCount(): Int = pesan.size

    fun addList(items: ArrayList<Pesan>) {
        pesan.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        val size: Int = pesan.size
        pesan.clear()
        // The size is read before clearing so the removal notice covers every former row; an empty
        // list gives a zero-length range.
        notifyItemRangeRemoved(0, size)
    }

    /**
     * The item id is simply the position, so it changes whenever rows shift.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class PesanHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card_item: MaterialCardView = view.findViewById(R.id.card_item)
        val tv_date: TextView = view.findViewById(R.id.item_pesan_tv_date)
        val tv_last: TextView = view.findViewById(R.id.item_pesan_tv_last)
        val iv_picture: CircleImageView = view.findViewById(R.id.item_pesan_iv)
        val tv_name: TextView = view.findViewById(R.id.item_pesan_tv_name)
        val tv_title: TextView = view.findViewById(R.id.item_pesan_tv_title)
        fun bind(pesan: Pesan) {
            with(itemView) {
                // The timestamp must contain a space and a colon after it. For example, "D H:M:S"
                // becomes "D H:M", keeping the first word and the hours and minutes and dropping
                // the seconds.
                tv_date.text =
                    "${pesan.last_created_at.split(" ")[0]} ${pesan.last_created_at.split(" ")[1].split(":")[0]}:${
                        pesan.last_created_at.split(" ")[1].split(":")[1]
                    }"
                val iduser = sharedPreferences.getString(
                    "id",
                    ""
                ).toString()
                // When the logged-in user created the thread, the row shows the receiver;
                // otherwise it shows the creator.
                if (iduser == pesan.createdBy.id.toString()) {
                    // Disk and memory caching are both off, so the picture is fetched again on
                    // each bind.
                    Glide.with(context)
                        .load(pesan.receiverUser.pictures.toString())
                        .placeholder(R.drawable.ic_baseline_person_24)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(iv_picture)
                    tv_name.text = "${pesan.receiverUser.name.toString()}"
                } else {
                    Glide.with(context)
                        .load(pesan.createdBy.pictures.toString())
                        .placeholder(R.drawable.ic_baseline_person_24)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(iv_picture)
                    tv_name.text = "${pesan.createdBy.name.toString()}"
                }
                tv_title.text = pesan.title
                // Calling toString on a null value yields "null", so this checks for a missing
                // last message and falls back to the body.
                if (pesan.last_received_message.toString() != "null") {
                    // Html.fromHtml turns the markup into styled text, and toString keeps only the
                    // plain characters.
                    tv_last.text = Html.fromHtml(pesan.last_received_message.toString()).toString()
                } else {
                    tv_last.text = Html.fromHtml(pesan.body.toString()).toString()
                }
                card_item.setOnClickListener {
                    val intent = Intent(context, PesanDetailActivity::class.java)
                    intent.putExtra("inbox_parent_id", pesan.inbox_parent_id)
                    // This uses the same creator test as the picture, so the detail screen
                    // receives the other party's id and name.
                    if (iduser == pesan.createdBy.id.toString()) {
                        intent.putExtra("receiver_user_id", pesan.receiver_user_id)
                        intent.putExtra("name", pesan.receiverUser.name.toString())
                    } else {
                        intent.putExtra("receiver_user_id", pesan.created_by)
                        intent.putExtra("name", pesan.createdBy.name.toString())
                    }
                    context.startActivity(intent)
                }
            }
        }
    }
}
