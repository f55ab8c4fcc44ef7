/*
 * Holds a business profile as mutable string properties and turns them into an OkHttp multipart
 * form body through form(). Only the first four values must be given at construction. Every other
 * value defaults to an empty string, or to "0" for pkp and the is_ flags. Callers set or change
 * properties first, then call form(). Each call builds a new body from the values current at that
 * moment.
 */
package com.ixmedex.tdapassport.repository.service

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Every property is a non-null String, so counts, years, ids and flags all travel as text. Nothing
 * here validates, trims or converts them. The separate pkp and is_pkp properties are sent as two
 * separate parts.
 */
class UpdateDataBisnisService(
    var nama_usaha: String,
    var badan_hukum: String,
    var alamat: String,
    var jenis_usaha: String,
    var bukalapak: String = "",
    var email: String = "",
    var facebook: String = "",
    var instagram: String = "",
    var jumlah_cabang: String = "",
    var jumlah_karyawan: String = "",
    var keterangan: String = "",
    var marketplace1: String = "",
    var merek: String = "",
    var nama_legal: String = "",
    var no_akta: String = "",
    var no_nib: String = "",
    var no_siup: String = "",
    var no_tdp: String = "",
    var no_npwp: String = "",
    var omset_id: String = "",
    var phone: String = "",
    var pkp: String = "0",
    var shopee: String = "",
    var tokopedia: String = "",
    var website: String = "",
    var whatsapp: String = "",
    var is_pirt: String = "0",
    var is_bpom: String = "0",
    var is_sni: String = "0",
    var is_halal: String = "0",
    var is_pkp: String = "0",
    var regency_id: String = "",
    var is_marketplace: String = "0",
    var founded_year: String = "",
    var financing_report: String = "",
    var asset_value: String = "",
    var bank_account_type: String = "",
    var structure: String = "",
    var id: String = ""
) {
    /**
     * Each of the 39 properties becomes one text part named exactly after it. The parts follow the
     * order of the builder calls, which differs slightly from the constructor order: no_nib is
     * added after no_tdp. Empty values still go out as empty parts, so the form always carries all
     * 39 names. OkHttp turns each value into a part as it is added, so changing a property after
     * form() returns does not alter a body already built.
     */
    fun form(): RequestBody =
        MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("nama_usaha", nama_usaha)
            .addFormDataPart("badan_hukum", badan_hukum)
            .addFormDataPart("alamat", alamat)
            .addFormDataPart("jenis_usaha", jenis_usaha)
            .addFormDataPart("bukalapak", bukalapak)
            .addFormDataPart("email", email)
            .addFormDataPart("facebook", facebook)
            .addFormDataPart("instagram", instagram)
            .addFormDataPart("jumlah_cabang", jumlah_cabang)
            .addFormDataPart("jumlah_karyawan", jumlah_karyawan)
            .addFormDataPart("keterangan", keterangan)
            .addFormDataPart("marketplace1", marketplace1)
            .addFormDataPart("merek", merek)
            .addFormDataPart("nama_legal", nama_legal)
            .addFormDataPart("no_akta", no_akta)
            .addFormDataPart("no_siup", no_siup)
            .addFormDataPart("no_tdp", no_tdp)
            .addFormDataPart("no_nib", no_nib)
            .addFormDataPart("no_npwp", no_npwp)
            .addFormDataPart("omset_id", omset_id)
            .addFormDataPart("phone", phone)
            .addFormDataPart("pkp", pkp)
            .addFormDataPart("shopee", shopee)
            .addFormDataPart("tokopedia", tokopedia)
            .addFormDataPart("website", website)
            .addFormDataPart("whatsapp", whatsapp)
            .addFormDataPart("is_pirt", is_pirt)
            .addFormDataPart("is_bpom", is_bpom)
            .addFormDataPart("is_sni", is_sni)
            .addFormDataPart("is_halal", is_halal)
            .addFormDataPart("is_pkp", is_pkp)
            .addFormDataPart("regency_id", regency_id)
            .addFormDataPart("is_marketplace", is_marketplace)
            .addFormDataPart("founded_year", founded_year)
            .addFormDataPart("financing_report", financing_report)
            .addFormDataPart("asset_value", asset_value)
            .addFormDataPart("bank_account_type", bank_account_type)
            .addFormDataPart("structure", structure)
            .addFormDataPart("id", id)
            .build()
}
