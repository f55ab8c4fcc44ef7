/*
 * Holds a region as an id and a name, parcelled as an int followed by a string. The reading
 * constructor must keep that order, and it turns a null name into an empty one so the non-null
 * field holds.
 */
package com.ixmedex.tdapassport.repository.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A TDA region.
 */
data class Daerah(
    var id: Int = 0,
    var name: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Daerah> {
        override fun createFromParcel(parcel: Parcel): Daerah = Daerah(parcel)
        override fun newArray(size: Int): Array<Daerah?> = arrayOfNulls(size)
    }
}
