/*
 * Holds one line of a payment, with a paymentno, a paymentdno, a transaction number, its type and
 * an amount, all as nullable text. It is Parcelable so it can travel inside Pembayaran.details.
 * writeToParcel writes the eight strings in declaration order, and the Parcel constructor reads
 * them back in that order.
 */
package com.ixmedex.tdapassport.repository.model

import android.os.Parcel
import android.os.Parcelable

data class PembayaranDetail(
        var paymentno : String?,
        var paymentdno : String?,
        var user_id : String?,

        var transno : String?,

        var transtype : String?,
        var transtype_name : String?,

        var amount : String?,

        var note : String?
) : Parcelable {
    /**
     * The eight reads must stay in the same order as the writes in writeToParcel. A string written
     * as null is read back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentno)
        parcel.writeString(paymentdno)
        parcel.writeString(user_id)
        parcel.writeString(transno)
        parcel.writeString(transtype)
        parcel.writeString(transtype_name)
        parcel.writeString(amount)
        parcel.writeString(note)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PembayaranDetail> {
        override fun createFromParcel(parcel: Parcel): PembayaranDetail {
            return PembayaranDetail(parcel)
        }

        override fun newArray(size: Int): Array<PembayaranDetail?> {
            return arrayOfNulls(size)
        }
    }

}
