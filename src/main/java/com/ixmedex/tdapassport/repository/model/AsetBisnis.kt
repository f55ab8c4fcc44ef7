package com.ixmedex.tdapassport.repository.model

/**
 * A business asset bracket.
 */
data class AsetBisnis(
    var id: String = "",
    var name: String = ""
)
