/*
 * Holds a business type, parcelled as three strings in the order id, name, code, and nested in the
 * jenis_usaha list of Bisnis, which writes each entry through this writeToParcel. id is non-null,
 * so a null read for it falls back to empty, while name and code keep null.
 */
package com.ixmedex.tdapassport.repository.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A business type; inside a Bisnis it carries code and name.
 */
data class JenisUsaha(
    var id: String = "",
    var name: String? = null,
    var code: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(code)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JenisUsaha> {
        override fun createFromParcel(parcel: Parcel): JenisUsaha = JenisUsaha(parcel)
        override fun newArray(size: Int): Array<JenisUsaha?> = arrayOfNulls(size)
    }
}
