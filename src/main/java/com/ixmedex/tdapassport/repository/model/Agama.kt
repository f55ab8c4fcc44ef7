package com.ixmedex.tdapassport.repository.model

/**
 * A religion.
 */
data class Agama(
    var id: Int = 0,
    var nama: String = ""
)
