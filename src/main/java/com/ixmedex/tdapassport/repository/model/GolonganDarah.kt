package com.ixmedex.tdapassport.repository.model

/**
 * A blood type.
 */
data class GolonganDarah(
    var id: Int = 0,
    var nama: String = ""
)
