/*
 * Holds an education video's name, author, thumbnail, description and video_url, and parcels all
 * five as strings in declaration order. The parcel constructor reads them back in that same order,
 * and any of them may be null.
 */
package com.ixmedex.tdapassport.repository.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An education video; video_url is a YouTube watch URL.
 */
data class VideoEducation(
    var name: String? = null,
    var author: String? = null,
    var video_thumbnail: String? = null,
    var description: String? = null,
    var video_url: String? = null
) : Parcelable {
    /**
     * The order matters: every slot is a string, so swapping two reads here would exchange those
     * fields without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(author)
        parcel.writeString(video_thumbnail)
        parcel.writeString(description)
        parcel.writeString(video_url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoEducation> {
        override fun createFromParcel(parcel: Parcel): VideoEducation = VideoEducation(parcel)
        override fun newArray(size: Int): Array<VideoEducation?> = arrayOfNulls(size)
    }
}
