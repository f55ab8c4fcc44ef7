/*
 * Mutable id and name pair; two instances are equal only when both fields match.
 */
package com.ixmedex.tdapassport.repository.model

data class StatusKawin(
    var id: Int,
    var nama: String,
)
