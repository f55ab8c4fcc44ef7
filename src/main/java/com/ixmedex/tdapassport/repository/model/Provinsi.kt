package com.ixmedex.tdapassport.repository.model

/**
 * A province.
 */
data class Provinsi(
    var id: String = "",
    var name: String = ""
)
