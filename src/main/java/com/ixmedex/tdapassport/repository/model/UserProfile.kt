/*
 * Holds one member profile as Gson reads it from the API, with separate _domisili and _ktp address
 * blocks that each give ids and names for province, regency, district and village. It is
 * Parcelable so that a profile can be handed between screens, and writeToParcel and the parcel
 * constructor walk all the fields in declaration order. Every field is nullable with a null
 * default, so JSON keys that are absent stay null and Kotlin supplies a no-argument constructor.
 */
package com.ixmedex.tdapassport.repository.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A member as the API returns it; also cached as JSON under "userProfile". Dates are yyyy-MM-dd.
 */
data class UserProfile(
    var id: String? = null,
    var tda_no: Int? = null,
    var email: String? = null,
    var name: String? = null,
    var tda_daerah: String? = null,
    var status_anggota: String? = null,
    var bio: String? = null,
    var phone: String? = null,
    var facebook: String? = null,
    var instagram: String? = null,
    var twitter: String? = null,
    var website: String? = null,
    var alamat_domisili: String? = null,
    var rt_rw_domisili: String? = null,
    var provinces_id_domisili: String? = null,
    var provinces_domisili: String? = null,
    var regencies_id_domisili: String? = null,
    var regencies_domisili: String? = null,
    var districts_id_domisili: String? = null,
    var districts_domisili: String? = null,
    var villages_id_domisili: String? = null,
    var villages_domisili: String? = null,
    var nama_ktp: String? = null,
    var nomor_ktp: String? = null,
    var tempat_lahir: String? = null,
    var tanggal_lahir: String? = null,
    var golongan_darah: String? = null,
    var agama: String? = null,
    var status_kawin: String? = null,
    var jenis_kelamin: String? = null,
    var alamat_ktp: String? = null,
    var rt_rw_ktp: String? = null,
    var provinces_id_ktp: String? = null,
    var provinces_ktp: String? = null,
    var regencies_id_ktp: String? = null,
    var regencies_ktp: String? = null,
    var districts_id_ktp: String? = null,
    var districts_ktp: String? = null,
    var villages_id_ktp: String? = null,
    var villages_ktp: String? = null,
    var masa_aktif: String? = null,
    var pictures: String? = null,
    var verified: Int? = null,
    var jabatan: String? = null
) : Parcelable {
    // The reads mirror writeToParcel one to one. Only tda_no, second in the list, and verified,
    // second to last, use readValue with an Int cast; every other slot is readString. A new field
    // must be added at the same position in both lists, or each field after it reads the wrong
    // value.
    constructor(parcel: Parcel) : this(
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
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString())

    // tda_no and verified go through writeValue, which records a type tag, so a null Int comes
    // back as null instead of failing to unbox.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(tda_no)
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(tda_daerah)
        parcel.writeString(status_anggota)
        parcel.writeString(bio)
        parcel.writeString(phone)
        parcel.writeString(facebook)
        parcel.writeString(instagram)
        parcel.writeString(twitter)
        parcel.writeString(website)
        parcel.writeString(alamat_domisili)
        parcel.writeString(rt_rw_domisili)
        parcel.writeString(provinces_id_domisili)
        parcel.writeString(provinces_domisili)
        parcel.writeString(regencies_id_domisili)
        parcel.writeString(regencies_domisili)
        parcel.writeString(districts_id_domisili)
        parcel.writeString(districts_domisili)
        parcel.writeString(villages_id_domisili)
        parcel.writeString(villages_domisili)
        parcel.writeString(nama_ktp)
        parcel.writeString(nomor_ktp)
        parcel.writeString(tempat_lahir)
        parcel.writeString(tanggal_lahir)
        parcel.writeString(golongan_darah)
        parcel.writeString(agama)
        parcel.writeString(status_kawin)
        parcel.writeString(jenis_kelamin)
        parcel.writeString(alamat_ktp)
        parcel.writeString(rt_rw_ktp)
        parcel.writeString(provinces_id_ktp)
        parcel.writeString(provinces_ktp)
        parcel.writeString(regencies_id_ktp)
        parcel.writeString(regencies_ktp)
        parcel.writeString(districts_id_ktp)
        parcel.writeString(districts_ktp)
        parcel.writeString(villages_id_ktp)
        parcel.writeString(villages_ktp)
        parcel.writeString(masa_aktif)
        parcel.writeString(pictures)
        parcel.writeValue(verified)
        parcel.writeString(jabatan)
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int = 0

    // CREATOR lets the framework rebuild the profile, for example from an Intent extra. Gson
    // leaves static fields out by default, so this field is not read from the API JSON.
    companion object CREATOR : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile = UserProfile(parcel)
        override fun newArray(size: Int): Array<UserProfile?> = arrayOfNulls(size)
    }
}
