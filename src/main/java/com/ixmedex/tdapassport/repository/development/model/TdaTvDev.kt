package com.ixmedex.tdapassport.repository.development.model

/**
 * A hard-coded TDA TV item.
 */
data class TdaTvDev(
    var name: String = "",
    var url: String = ""
)
