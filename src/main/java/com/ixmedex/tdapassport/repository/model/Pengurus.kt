/*
 * Mutable value holder with eleven non-null fields: the ids and the verified flag are Int, and
 * every other field is String.
 */
package com.ixmedex.tdapassport.repository.model

data class Pengurus(
    var nama: String,
    var level: String,
    var nomor_tda: Int,
    var status_keanggotaan: String,
    var jabatan: String,
    var daerah_id: Int,
    var daerah: String,
    var bio: String,
    var verified: Int,
    var instagram: String,
    var pictures: String,
)
