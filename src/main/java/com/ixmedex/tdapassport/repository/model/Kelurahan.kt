package com.ixmedex.tdapassport.repository.model

/**
 * A village.
 */
data class Kelurahan(
    var id: String = "",
    var name: String = ""
)
