/*
 * Holds a marketplace product as the API returns it and as it is passed between screens. The
 * nullable Int fields id, category_id, business_id and daerah_id go through writeValue and
 * readValue so that null survives the parcel; all other fields are strings.
 */
package com.ixmedex.tdapassport.repository.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A marketplace product. price is a decimal text such as "15000.00".
 */
data class Product(
    var id: Int? = null,
    var user_id: String? = null,
    var name: String? = null,
    var price: String? = null,
    var pictures: String? = null,
    var description: String? = null,
    var category_id: Int? = null,
    var category_name: String? = null,
    var business_id: Int? = null,
    var business_name: String? = null,
    var website: String? = null,
    var whatsapp: String? = null,
    var facebook: String? = null,
    var instagram: String? = null,
    var youtube: String? = null,
    var tiktok: String? = null,
    var tokopedia: String? = null,
    var shopee: String? = null,
    var tda_daerah: String? = null,
    var daerah_id: Int? = null
) : Parcelable {
    /**
     * Reads the twenty values in the exact order writeToParcel writes them. The Int slots sit at
     * positions 1, 7, 9 and 20, so a new field must go in at the same position on both sides.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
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
        parcel.readValue(Int::class.java.classLoader) as Int?)

    /**
     * Writes the fields in declaration order, matching the constructor. price is written as its
     * text, so its decimals survive unchanged and no number parsing happens here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(user_id)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(pictures)
        parcel.writeString(description)
        parcel.writeValue(category_id)
        parcel.writeString(category_name)
        parcel.writeValue(business_id)
        parcel.writeString(business_name)
        parcel.writeString(website)
        parcel.writeString(whatsapp)
        parcel.writeString(facebook)
        parcel.writeString(instagram)
        parcel.writeString(youtube)
        parcel.writeString(tiktok)
        parcel.writeString(tokopedia)
        parcel.writeString(shopee)
        parcel.writeString(tda_daerah)
        parcel.writeValue(daerah_id)
    }

    override fun describeContents(): Int = 0

    /**
     * A static CREATOR through the named companion; newArray returns an array of the requested
     * size, filled with nulls, for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product = Product(parcel)
        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }
}
