/*
 * Mutable id and name pair; data-class equality compares both fields.
 */
package com.ixmedex.tdapassport.repository.model

data class ProductCategory(
    var id: Int,
    var name: String,
)
