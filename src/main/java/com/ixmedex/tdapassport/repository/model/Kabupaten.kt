package com.ixmedex.tdapassport.repository.model

/**
 * A regency.
 */
data class Kabupaten(
    var id: String = "",
    var name: String = ""
)
