/*
 * Builds the multipart form body for a user profile update, covering contact and social fields, a
 * domicile address and identity-card data. The caller sets the constructor values and calls
 * form(). form() always adds the three required parts, then adds each optional field only when it
 * is not null. Parts appear in the order the code adds them.
 */
package com.ixmedex.tdapassport.repository.service

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Optional fields default to an empty string, not null, so leaving one out of the constructor
 * still sends it as an empty part; only an explicit null drops it from the form.
 */
class UpdateUserService(

    var nama: String,
    var phone: String,
    var nomor_ktp: String,
    var nama_ktp: String? = "",
    var bio: String? = "",
    var facebook: String? = "",
    var instagram: String? = "",
    var twitter: String? = "",
    var website: String? = "",

    // Alamat domisili
    var alamat_domisili: String? = "",
    var rt_rw_domisili: String? = "",
    var provinces_id_domisili: String? = "",
    var regencies_id_domisili: String? = "",
    var districts_id_domisili: String? = "",
    var villages_id_domisili: String? = "",

    // Data KTP
    var tempat_lahir: String? = "",
    var tanggal_lahir: String? = "",
    var golongan_darah: String? = "",
    var agama: String? = "",
    var status_kawin: String? = "",
    var jenis_kelamin: String? = "",
    var alamat_ktp: String? = "",
    var rt_rw_ktp: String? = "",
    var provinces_id_ktp: String? = "",
    var regencies_id_ktp: String? = "",
    var districts_id_ktp: String? = "",
    var villages_id_ktp: String? = "",

    ) {

    fun form(): RequestBody {

        // The builder is kept in a local so the conditional steps below can keep appending to it
        // before build().
        val form = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("nama", nama)
            .addFormDataPart("phone", phone)
            .addFormDataPart("nomor_ktp", nomor_ktp)

        // Each optional field follows this pattern: let runs only for a non-null value. For
        // example, bio = null adds no part, bio = "" adds an empty part, and bio = "hi" adds
        // bio=hi.
        bio?.let {
            form.addFormDataPart("bio", it)
        }

        nama_ktp?.let {
            // toString() turns the nullable property into the String that addFormDataPart needs,
            // because a var property is not smart-cast inside the block.
            form.addFormDataPart("nama_ktp", nama_ktp.toString())
        }

        facebook?.let {
            form.addFormDataPart("facebook", facebook.toString())
        }

        instagram?.let {
            form.addFormDataPart("instagram", instagram.toString())
        }

        twitter?.let {
            form.addFormDataPart("twitter", twitter.toString())
        }

        website?.let {
            form.addFormDataPart("website", website.toString())
        }

        // Alamat domisili
        alamat_domisili?.let {
            // The six domicile parts are independent, so any subset may be sent, such as an
            // address without its region ids.
            form.addFormDataPart("alamat_domisili", alamat_domisili.toString())
        }

        rt_rw_domisili?.let {
            form.addFormDataPart("rt_rw_domisili", rt_rw_domisili.toString())
        }

        provinces_id_domisili?.let {
            form.addFormDataPart("provinces_id_domisili", provinces_id_domisili.toString())
        }

        regencies_id_domisili?.let {
            form.addFormDataPart("regencies_id_domisili", regencies_id_domisili.toString())
        }

        districts_id_domisili?.let {
            form.addFormDataPart("districts_id_domisili", districts_id_domisili.toString())
        }

        villages_id_domisili?.let {
            form.addFormDataPart("villages_id_domisili", villages_id_domisili.toString())
        }

        // Data KTP
        tempat_lahir?.let {
            // Identity-card fields follow the same null-skip rule, so null values are left out
            // here, whereas UpdateDataKtpService sends them as the text "null".
            form.addFormDataPart("tempat_lahir", tempat_lahir.toString())
        }

        tanggal_lahir?.let {
            form.addFormDataPart("tanggal_lahir", tanggal_lahir.toString())
        }

        golongan_darah?.let {
            form.addFormDataPart("golongan_darah", golongan_darah.toString())
        }

        agama?.let {
            form.addFormDataPart("agama", agama.toString())
        }

        status_kawin?.let {
            form.addFormDataPart("status_kawin", status_kawin.toString())
        }

        jenis_kelamin?.let {
            form.addFormDataPart("jenis_kelamin", jenis_kelamin.toString())
        }

        alamat_ktp?.let {
            form.addFormDataPart("alamat_ktp", alamat_ktp.toString())
        }

        rt_rw_ktp?.let {
            form.addFormDataPart("rt_rw_ktp", rt_rw_ktp.toString())
        }

        provinces_id_ktp?.let {
            form.addFormDataPart("provinces_id_ktp", provinces_id_ktp.toString())
        }

        regencies_id_ktp?.let {
            form.addFormDataPart("regencies_id_ktp", regencies_id_ktp.toString())
        }

        districts_id_ktp?.let {
            form.addFormDataPart("districts_id_ktp", districts_id_ktp.toString())
        }

        villages_id_ktp?.let {
            form.addFormDataPart("villages_id_ktp", villages_id_ktp.toString())
        }

        return form.build()

    }
}
