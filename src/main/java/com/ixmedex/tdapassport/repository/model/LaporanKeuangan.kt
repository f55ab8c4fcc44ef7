package com.ixmedex.tdapassport.repository.model

/**
 * A financial report kind.
 */
data class LaporanKeuangan(
    var id: String = "",
    var name: String = ""
)
