/*
 * Holds the history rows in one list and binds each UserActivity to a row showing its note, its
 * date and a picture. addList appends a page and clear empties the list, and each redraws the
 * whole list; this is how the activity's pagination and chip changes reach the screen. The
 * holder's bind fills the row. When the entry has a picture, a tap on it opens that picture in a
 * borderless dialog.
 */
package com.ixmedex.tdapassport.ui.member

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.IndonesianDate
import com.ixmedex.tdapassport.repository.model.UserActivity

class RiwayatMemberAdapter : RecyclerView.Adapter<RiwayatMemberAdapter.RiwayatMemberHolder>() {

    /**
     * Rows are kept in the order added; pages from the activity are appended, never merged or
     * deduplicated.
     */
    private val historys = ArrayList<UserActivity>()
    lateinit var tv_title : TextView
    lateinit var tv_date : TextView
    lateinit var iv_picture : ImageView

    inner class RiwayatMemberHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(history: UserActivity) {

            // point the shared view references at this holder's own views
            tv_title = itemView.findViewById(R.id.item_history_tv_title)
            tv_date = itemView.findViewById(R.id.item_history_tv_date)
            iv_picture = itemView.findViewById(R.id.item_history_iv)

            tv_title.text = history.note.toString()

            // Only the text before the first space is kept, so a date-and-time value is shown
            // through IndonesianDate by its date part alone.
            val date = history.created_at.split(" ")[0]
            tv_date.text = IndonesianDate(date).toString()

            // A null or empty picture shows the placeholder; setting it in the else branch also
            // replaces any image left in a reused row.
            if (history.picture != null && history.picture != "") {
                Glide.with(itemView.context).load(history.picture.toString()).into(iv_picture)
            }else{
                iv_picture.setImageDrawable(itemView.resources.getDrawable(R.drawable.ic_baseline_photo_size_select_actual_24))
            }

            // The tap opens the dialog only when there is a picture to show.
            iv_picture.setOnClickListener {
                if (history.picture != null && history.picture != "") {
                    showImage(itemView.context, history.picture)
                }
            }

        }

        /**
         * Builds a dialog with no title and a transparent window, so only the image is visible,
         * sized to its content.
         */
        fun showImage(ctx: Context, imgx: String?) {
            val dialog = Dialog(ctx)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val extraView = ImageView(ctx)
            Glide.with(dialog.context).load(imgx.toString()).into(extraView)
            dialog.addContentView(extraView,
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT))
            dialog.setOnDismissListener {
                DialogInterface.OnDismissListener {

                }
            }
            dialog.show()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RiwayatMemberHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history_history, parent, false)

        tv_title = view.findViewById(R.id.item_history_tv_title)
        tv_date = view.findViewById(R.id.item_history_tv_date)
        iv_picture = view.findViewById(R.id.item_history_iv)

        return RiwayatMemberHolder(view)
    }

    override fun onBindViewHolder(holder: RiwayatMemberHolder, position: Int) {
        holder.bind(historys[position])
    }

    override fun getItemCount(): Int = historys.size

    fun addList(items: ArrayList<UserActivity>){
        historys.addAll(items)
        // Redraws all rows rather than only the appended range.
        notifyDataSetChanged()
    }

    fun clear(){
        historys.clear()
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Ids follow position, so an id names a place in the list rather than an entry.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Using the position as the view type gives each row its own type, so a holder is only
        // reused for the same position.
        return position
    }
}
