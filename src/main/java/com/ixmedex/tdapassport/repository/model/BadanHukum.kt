/*
 * Holds a legal form as an id and a name that can travel in a Bundle or Intent as a Parcelable.
 * The parcel constructor reads the int and then the string, in the order writeToParcel writes
 * them, and a null string read back becomes empty.
 */
package com.ixmedex.tdapassport.repository.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A legal form.
 */
data class BadanHukum(
    var id: Int = 0,
    var nama: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(nama)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BadanHukum> {
        override fun createFromParcel(parcel: Parcel): BadanHukum = BadanHukum(parcel)
        override fun newArray(size: Int): Array<BadanHukum?> = arrayOfNulls(size)
    }
}
