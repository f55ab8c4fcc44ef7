/*
 * Holds one event as the API returns it, with its prices, quota and registration dates, and the
 * registered participants in the nested Attendance class. Several fields default to "" or 0
 * instead of null. The registration dates default to the text "null", so an absent key reads the
 * same as an explicit "null" string. Both classes are Parcelable, and each writes and reads its
 * fields in matching order.
 */
package com.ixmedex.tdapassport.repository.response

import android.os.Parcel
import android.os.Parcelable

/**
 * An event. Dates are "yyyy-MM-dd HH:mm:ss"; registration dates are "null" when there is none.
 */
data class KegiatanResult(
    var id: String = "",
    var name: String? = null,
    var pictures: String? = null,
    var penyelenggara: String? = null,
    var tda_daerah: String? = null,
    var description: String? = null,
    var event_type: String? = null,
    var placement: String? = null,
    var contact: String = "",
    var start_date: String = "",
    var end_date: String = "",
    var registration_start_date: String = "null",
    var registration_end_date: String = "null",
    var quota: Int = 0,
    var member_price: Int = 0,
    var nonmember_price: Int = 0,
    var paid_price: Int = 0,
    var attendance: ArrayList<Attendance>? = null,
    private var is_registered: Int = 0,
    private var is_loket: Int = 0
) : Parcelable {
    /**
     * Mirrors writeToParcel: thirteen strings, the quota and three price ints, the attendance
     * list, then the two private flags. A non-null string field falls back to "" when the parcel
     * gives null, even for the registration dates. attendance always comes back as a list, empty
     * when null was written, because readList adds nothing for a size of -1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        ArrayList<Attendance>().apply { parcel.readList(this, Attendance::class.java.classLoader) },
        parcel.readInt(),
        parcel.readInt())

    /**
     * The flags are private, so only these accessors expose them; each returns the raw Int, which
     * is 0 when the key was absent.
     */
    fun is_registered(): Int = is_registered
    fun is_loket(): Int = is_loket

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(pictures)
        parcel.writeString(penyelenggara)
        parcel.writeString(tda_daerah)
        parcel.writeString(description)
        parcel.writeString(event_type)
        parcel.writeString(placement)
        parcel.writeString(contact)
        parcel.writeString(start_date)
        parcel.writeString(end_date)
        parcel.writeString(registration_start_date)
        parcel.writeString(registration_end_date)
        parcel.writeInt(quota)
        parcel.writeInt(member_price)
        parcel.writeInt(nonmember_price)
        parcel.writeInt(paid_price)
        parcel.writeList(attendance)
        parcel.writeInt(is_registered)
        parcel.writeInt(is_loket)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<KegiatanResult> {
        override fun createFromParcel(parcel: Parcel): KegiatanResult = KegiatanResult(parcel)
        override fun newArray(size: Int): Array<KegiatanResult?> = arrayOfNulls(size)
    }

    /**
     * One registered participant.
     */
    data class Attendance(
        var username: String? = null,
        var tda_no: String? = null,
        var tda_daerah: String? = null
    ) : Parcelable {
        /**
         * Reads the three participant strings in the order writeToParcel writes them; tda_no is
         * text here.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(username)
            parcel.writeString(tda_no)
            parcel.writeString(tda_daerah)
        }

        override fun describeContents(): Int = 0

        /**
         * This nested CREATOR becomes a static field of Attendance, which readList finds through
         * the given class loader to rebuild each participant.
         */
        companion object CREATOR : Parcelable.Creator<Attendance> {
            override fun createFromParcel(parcel: Parcel): Attendance = Attendance(parcel)
            override fun newArray(size: Int): Array<Attendance?> = arrayOfNulls(size)
        }
    }
}
