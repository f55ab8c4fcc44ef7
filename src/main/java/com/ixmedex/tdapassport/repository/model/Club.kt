package com.ixmedex.tdapassport.repository.model

/**
 * A TDA club with its web address.
 */
data class Club(
    var name: String? = null,
    var pictures: String? = null,
    var url: String? = null
)
