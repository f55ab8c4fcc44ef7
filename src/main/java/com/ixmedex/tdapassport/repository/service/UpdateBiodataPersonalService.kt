/*
 * Turns fourteen string properties into a multipart form body, one text part each, in declaration
 * order. The first three are required; the other eleven are nullable and default to empty strings.
 */
package com.ixmedex.tdapassport.repository.service

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Callers may pass only nama, phone and nomor_ktp; any optional field left out is sent as an empty
 * part.
 */
class UpdateBiodataPersonalService(
    var nama:String,
    var phone: String,
    var nomor_ktp:String,
    var bio: String? = "",
    var facebook:String? = "",
    var instagram:String? = "",
    var twitter:String? = "",
    var website:String? = "",
    var alamat_domisili: String? = "",
    var rt_rw_domisili: String? = "",
    var provinces_id_domisili: String? = "",
    var regencies_id_domisili: String? = "",
    var districts_id_domisili: String? = "",
    var villages_id_domisili: String? = ""
) {
    fun form(): RequestBody {
       return MultipartBody.Builder().setType(MultipartBody.FORM)
           .addFormDataPart("nama", nama)
           .addFormDataPart("phone", phone)
           .addFormDataPart("nomor_ktp", nomor_ktp)
           .addFormDataPart("bio", bio.toString())
           .addFormDataPart("facebook", facebook.toString())
           .addFormDataPart("instagram", instagram.toString())
           .addFormDataPart("twitter", twitter.toString())
           .addFormDataPart("website", website.toString())
           .addFormDataPart("alamat_domisili", alamat_domisili.toString())
           .addFormDataPart("rt_rw_domisili", rt_rw_domisili.toString())
           .addFormDataPart("provinces_id_domisili", provinces_id_domisili.toString())
           .addFormDataPart("regencies_id_domisili", regencies_id_domisili.toString())
           .addFormDataPart("districts_id_domisili", districts_id_domisili.toString())
           .addFormDataPart("villages_id_domisili", villages_id_domisili.toString())
           .build()
    }
}
