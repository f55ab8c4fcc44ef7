package com.ixmedex.tdapassport.repository.model

/**
 * A business transaction kind.
 */
data class TransaksiBisnis(
    var id: String = "",
    var name: String = ""
)
