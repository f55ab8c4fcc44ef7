package com.ixmedex.tdapassport.repository.model

/**
 * A gender.
 */
data class JenisKelamin(
    var id: Int = 0,
    var nama: String = ""
)
