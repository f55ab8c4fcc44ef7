/*
 * Shows a list of user activity entries, each with its note, a formatted date and a picture, and
 * opens the picture full size when it is tapped. The hosting screen feeds rows through addList and
 * clear, and the adapter redraws the whole list after either call. Each row is bound by
 * HistoryHolder. It loads the picture with Glide when there is one and shows a placeholder when
 * there is not.
 */
package com.ixmedex.tdapassport.ui.history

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

class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.HistoryHolder>() {
    /**
     * Backing rows for every position. addList appends to it, clear empties it, and nothing else
     * in the adapter changes it.
     */
    private val historys = ArrayList<UserActivity>()

    /**
     * Each position reports its own view type, so RecyclerView reuses a holder only for the row at
     * that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_history_history, parent, false)
        return HistoryHolder(view)
    }

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        holder.bind(historys[position])
    }

    override fun getItemCount(): Int {
        return historys.size
    }

    /**
     * Appends to the rows already shown instead of replacing them, which is how later pages pile
     * up under earlier ones.
     */
    fun addList(items: ArrayList<UserActivity>) {
        historys.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        historys.clear()
        notifyDataSetChanged()
    }

    inner class HistoryHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val tv_title: TextView = view.findViewById(R.id.item_history_tv_title)
        val tv_date: TextView = view.findViewById(R.id.item_history_tv_date)
        val iv_picture: ImageView = view.findViewById(R.id.item_history_iv)
        fun bind(history: UserActivity) {
            tv_title.text = history.note.toString()
            // Keeps only the text before the first space of created_at and formats it through
            // IndonesianDate.
            tv_date.text =
                IndonesianDate(history.created_at.split(" ")[0]).toString()
            // A null or empty picture shows the placeholder drawable instead of starting a Glide
            // load.
            if (history.picture != null && history.picture != "") {
                Glide.with(view.context)
                    .load(history.picture.toString())
                    .into(iv_picture)
            } else {
                iv_picture.setImageDrawable(view.resources.getDrawable(R.drawable.ic_baseline_photo_size_select_actual_24))
            }
            // The listener is set again on every bind, so a tap uses the item bound now. With no
            // picture, a tap does nothing.
            iv_picture.setOnClickListener {
                if (history.picture != null && history.picture != "") { // IMAGE POPUP
                    showImage(view.context, history.picture)
                }
            }
        }

        /**
         * Builds a dialog with no title and a transparent window, so only the image appears, sized
         * to its content.
         */
        fun showImage(ctx: Context, imgx: String?) {
            val imageDialog = Dialog(ctx)
            imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            imageDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            val image = ImageView(ctx)
            Glide.with(imageDialog.context)
                .load(imgx.toString())
                .into(image)
            imageDialog.addContentView(image, params)
            imageDialog.setOnDismissListener { dialog ->
                DialogInterface.OnDismissListener {

                }
            }
            imageDialog.show()
        }
    }
}
