/*
 * Holds one business profile as Gson fills it from the API, and carries it between screens as a
 * Parcelable. Every field is nullable with a null default, so Kotlin generates a no-argument
 * constructor and any JSON key that is absent stays null. writeToParcel and the parcel constructor
 * walk the same field order. Nullable Ints go through writeValue and readValue so that null
 * survives, strings go through writeString and readString, and jenis_usaha goes through writeList
 * and readList. The is_* flags are private fields read through functions of the same names.
 */
package com.ixmedex.tdapassport.repository.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A member's business. The is_* flags are 1 when set.
 */
data class Bisnis(
    var id: Int? = null,
    var nama_usaha: String? = null,
    var alamat: String? = null,
    var logo: String? = null,
    var merek: String? = null,
    var nama_legal: String? = null,
    var no_akta: String? = null,
    var no_nib: String? = null,
    var no_siup: String? = null,
    var no_npwp: String? = null,
    var no_tdp: String? = null,
    var phone: String? = null,
    var whatsapp: String? = null,
    var email: String? = null,
    var website: String? = null,
    var facebook: String? = null,
    var instagram: String? = null,
    var jumlah_karyawan: String? = null,
    var jumlah_cabang: String? = null,
    var keterangan: String? = null,
    var tokopedia: String? = null,
    var shopee: String? = null,
    var bukalapak: String? = null,
    var marketplace1: String? = null,
    var badan_hukum: String? = null,
    var omset_id: Int? = null,
    var regency_id: String? = null,
    var structure: String? = null,
    var founded_year: String? = null,
    var financing_report: String? = null,
    var bank_account_type: String? = null,
    var asset_value: String? = null,
    var jenis_usaha: ArrayList<JenisUsaha>? = null,
    private var is_pkp: Int? = null,
    private var is_pirt: Int? = null,
    private var is_bpom: Int? = null,
    private var is_sni: Int? = null,
    private var is_halal: Int? = null,
    private var is_marketplace: Int? = null
) : Parcelable {
    /**
     * Each read here must match writeToParcel one for one. Adding, removing or moving a field on
     * only one side shifts every later value, so readValue and readString land on the wrong data.
     * For example, omset_id is the twenty-sixth value and must be read with readValue. jenis_usaha
     * is rebuilt into a fresh list, so a null list comes back empty, not null.
     */
    constructor(parcel: Parcel) : this(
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
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ArrayList<JenisUsaha>().apply { parcel.readList(this, JenisUsaha::class.java.classLoader) },
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?)

    /**
     * These accessors return the raw Int of the private flags: 1 when set, as the class note says,
     * and null when the value was absent.
     */
    fun is_pkp(): Int? = is_pkp
    fun is_pirt(): Int? = is_pirt
    fun is_bpom(): Int? = is_bpom
    fun is_sni(): Int? = is_sni
    fun is_halal(): Int? = is_halal
    fun is_marketplace(): Int? = is_marketplace

    /**
     * Writes the fields in declaration order, and that order is what the parcel constructor
     * expects; the is_* flags come last, after the jenis_usaha list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(nama_usaha)
        parcel.writeString(alamat)
        parcel.writeString(logo)
        parcel.writeString(merek)
        parcel.writeString(nama_legal)
        parcel.writeString(no_akta)
        parcel.writeString(no_nib)
        parcel.writeString(no_siup)
        parcel.writeString(no_npwp)
        parcel.writeString(no_tdp)
        parcel.writeString(phone)
        parcel.writeString(whatsapp)
        parcel.writeString(email)
        parcel.writeString(website)
        parcel.writeString(facebook)
        parcel.writeString(instagram)
        parcel.writeString(jumlah_karyawan)
        parcel.writeString(jumlah_cabang)
        parcel.writeString(keterangan)
        parcel.writeString(tokopedia)
        parcel.writeString(shopee)
        parcel.writeString(bukalapak)
        parcel.writeString(marketplace1)
        parcel.writeString(badan_hukum)
        parcel.writeValue(omset_id)
        parcel.writeString(regency_id)
        parcel.writeString(structure)
        parcel.writeString(founded_year)
        parcel.writeString(financing_report)
        parcel.writeString(bank_account_type)
        parcel.writeString(asset_value)
        // writeList writes the size and then each JenisUsaha with its class name, or -1 for a null
        // list; reading -1 adds nothing to the new list.
        parcel.writeList(jenis_usaha)
        parcel.writeValue(is_pkp)
        parcel.writeValue(is_pirt)
        parcel.writeValue(is_bpom)
        parcel.writeValue(is_sni)
        parcel.writeValue(is_halal)
        parcel.writeValue(is_marketplace)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field the Android framework
     * needs to rebuild a Bisnis from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Bisnis> {
        override fun createFromParcel(parcel: Parcel): Bisnis = Bisnis(parcel)
        override fun newArray(size: Int): Array<Bisnis?> = arrayOfNulls(size)
    }
}
