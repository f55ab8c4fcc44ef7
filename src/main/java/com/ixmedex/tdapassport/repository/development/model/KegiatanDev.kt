package com.ixmedex.tdapassport.repository.development.model

/**
 * A hard-coded dummy event.
 */
data class KegiatanDev(
    var name: String = "",
    var description: String = "",
    var start_date: String = "",
    var end_date: String = "",
    var pictures: String = ""
)
