package com.ixmedex.tdapassport.repository.model

/**
 * A payment channel. The channel dropdowns (an ArrayAdapter) write the picked item's toString into the field.
 */
data class PaymentChannel(
    var id: String = "",
    var name: String? = null,
    var logo: String? = null
) {
    override fun toString(): String = name.toString()
}
