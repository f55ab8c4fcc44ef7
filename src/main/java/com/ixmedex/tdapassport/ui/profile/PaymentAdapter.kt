/*
 * Renders PaymentChannel items as list rows, each showing the channel name and a logo that Glide
 * loads from the item's logo value.
 */
package com.ixmedex.tdapassport.ui.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.model.PaymentChannel

class PaymentAdapter(context: Context, resource: Int, objects: List<PaymentChannel>) : ArrayAdapter<PaymentChannel>(context, resource, objects) {
    var listPayment: ArrayList<PaymentChannel> = ArrayList<PaymentChannel>()

    /**
     * These hold the views of the row built most recently; each getView call overwrites them.
     */
    lateinit var tv_name: TextView
    lateinit var iv_image: ImageView
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Every call inflates a new row; convertView is never reused.
        val view = layoutInflater.inflate(R.layout.item_list_payment, parent, false)

        tv_name = view.findViewById(R.id.item_payment_tv)
        iv_image = view.findViewById(R.id.item_payment_iv)

        val item: PaymentChannel? = getItem(position)

        // A null item makes `item?.name` null, and toString turns it into the text "null".
        tv_name.text = item?.name.toString()
        Glide.with(parent.context).load(item?.logo).into(iv_image)

        return view
    }
}
