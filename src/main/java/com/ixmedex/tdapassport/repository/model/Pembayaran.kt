/*
 * Holds one payment record as nullable text fields plus a list of PembayaranDetail lines. It is
 * Parcelable so Android can pass it between components. writeToParcel writes the nineteen strings
 * in declaration order and then the details. The Parcel constructor, reached through CREATOR,
 * reads them back in that same order. No amount here is parsed or checked.
 */
package com.ixmedex.tdapassport.repository.model

import android.os.Parcel
import android.os.Parcelable

data class Pembayaran(
        var paymentno: String?,
        var paymentdate: String?,
        var user_id: String?,

        var checkout_url : String?,
        var payment_channel: String?,
        var payment_channel_name: String?,
        var refno: String?,

        var subtotal: String?,
        var fee_merchant: String?,
        var fee_customer: String?,
        var total_fee: String?,
        var total: String?,

        var payment_status: String?,
        var payment_status_text: String?,
        var paid_at: String?,

        var transtype: String?,
        var transtype_name: String?,

        var created_at: String?,
        var note : String?,
        var details : ArrayList<PembayaranDetail>

) : Parcelable {
    /**
     * Rebuilds an object that writeToParcel wrote. Each readString takes the next value by
     * position, so adding or reordering a field on one side only moves every later value into the
     * wrong property.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            ArrayList<PembayaranDetail>().apply {
                // Fills the new empty list in place. The PembayaranDetail class loader lets each
                // element's class be found, and an empty written list comes back as an empty,
                // non-null details.
                parcel.readList(this, PembayaranDetail::class.java.classLoader)
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentno)
        parcel.writeString(paymentdate)
        parcel.writeString(user_id)
        parcel.writeString(checkout_url)
        parcel.writeString(payment_channel)
        parcel.writeString(payment_channel_name)
        parcel.writeString(refno)
        parcel.writeString(subtotal)
        parcel.writeString(fee_merchant)
        parcel.writeString(fee_customer)
        parcel.writeString(total_fee)
        parcel.writeString(total)
        parcel.writeString(payment_status)
        parcel.writeString(payment_status_text)
        parcel.writeString(paid_at)
        parcel.writeString(transtype)
        parcel.writeString(transtype_name)
        parcel.writeString(created_at)
        parcel.writeString(note)
        // This goes last because the constructor reads the list after all nineteen strings.
        parcel.writeList(details)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pembayaran> {
        override fun createFromParcel(parcel: Parcel): Pembayaran {
            return Pembayaran(parcel)
        }

        override fun newArray(size: Int): Array<Pembayaran?> {
            return arrayOfNulls(size)
        }
    }

}
