/*
 * Packs a fixed set of identity-card fields into one OkHttp multipart form body. The caller fills
 * the constructor values, then calls form(), which copies each value into a named part in a fixed
 * order and returns the built body. No value is checked or trimmed before it is sent.
 */
package com.ixmedex.tdapassport.repository.service

import okhttp3.MultipartBody
import okhttp3.RequestBody

class UpdateDataKtpService(
    var nama: String,
    var phone: String,
    var nomor_ktp: String,
    var nama_ktp: String? = "",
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

    /**
     * Every field is always sent, even when blank: a field left at its default becomes an empty
     * part, and a field set to null becomes the text "null", because toString() on a nullable
     * String returns that.
     */
    fun form(): RequestBody {

        val form = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("nama", nama)
            .addFormDataPart("phone", phone)
            .addFormDataPart("nomor_ktp", nomor_ktp)
            .addFormDataPart("nama_ktp", nama_ktp.toString())
            .addFormDataPart("tempat_lahir", tempat_lahir.toString())
            .addFormDataPart("tanggal_lahir", tanggal_lahir.toString())
            .addFormDataPart("golongan_darah", golongan_darah.toString())
            .addFormDataPart("agama", agama.toString())
            .addFormDataPart("status_kawin", status_kawin.toString())
            .addFormDataPart("jenis_kelamin", jenis_kelamin.toString())
            .addFormDataPart("alamat_ktp", alamat_ktp.toString())
            .addFormDataPart("rt_rw_ktp", rt_rw_ktp.toString())
            .addFormDataPart("provinces_id_ktp", provinces_id_ktp.toString())
            .addFormDataPart("regencies_id_ktp", regencies_id_ktp.toString())
            .addFormDataPart("districts_id_ktp", districts_id_ktp.toString())
            .addFormDataPart("villages_id_ktp", villages_id_ktp.toString())

        return form.build()

    }
}
