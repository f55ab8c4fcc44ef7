/*
 * Collects twelve registration values and turns them into one multipart form body. form() reads
 * the current mutable properties, so edits made before the call are what get sent.
 */
package com.ixmedex.tdapassport.repository.service

import okhttp3.MultipartBody
import okhttp3.RequestBody

class RegisterService (
    var nama: String,
    var email: String,
    var nomor_ktp: String,
    var daerah_id: Int,
    var phone: String,
    var password: String,
    var nama_usaha: String,
    var badan_hukum: String,
    var alamat: String,
    var omset: Int,
    var karyawan: Int,
    var jenis_usaha: String
)
{
    fun form(): RequestBody
    {
        // Each part is named after its property. The three Int values daerah_id, omset and
        // karyawan go out as decimal text, so karyawan 12 becomes "12", and the strings go as
        // given.
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("nama", nama)
            .addFormDataPart("email", email)
            .addFormDataPart("nomor_ktp", nomor_ktp)
            .addFormDataPart("daerah_id", daerah_id.toString())
            .addFormDataPart("phone", phone)
            .addFormDataPart("password", password)
            .addFormDataPart("nama_usaha", nama_usaha)
            .addFormDataPart("badan_hukum", badan_hukum)
            .addFormDataPart("alamat", alamat)
            .addFormDataPart("omset", omset.toString())
            .addFormDataPart("karyawan", karyawan.toString())
            .addFormDataPart("jenis_usaha", jenis_usaha)
            .build()
    }
}
