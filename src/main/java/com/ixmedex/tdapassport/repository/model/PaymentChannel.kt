package com.ixmedex.tdapassport.repository.model

/**
 * A payment channel.
 */
data class PaymentChannel(
    var id: String = "",
    var name: String? = null,
    var logo: String? = null
) {
    /** The text a picked channel leaves in the dropdown field. */
    override fun toString(): String = name.toString()
}
