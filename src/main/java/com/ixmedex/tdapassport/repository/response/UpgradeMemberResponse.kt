/*
 * A plain data holder of six fields that, as a data class, compares by value.
 */
package com.ixmedex.tdapassport.repository.response

data class UpgradeMemberResponse(
        var id: String,
        var tda_no: Int,
        var tda_daerah: String,
        var status_anggota: String,
        var masa_aktif: String,
        var upgrade_price: Int
)
