package com.ixmedex.tdapassport.repository.model

/**
 * A district.
 */
data class Kecamatan(
    var id: String = "",
    var name: String = ""
)
