package com.ixmedex.tdapassport.repository.service

/**
 * Holds one integer, which is 1 unless the caller passes another.
 */
data class DaerahService(
        var daerah: Int = 1,
)
