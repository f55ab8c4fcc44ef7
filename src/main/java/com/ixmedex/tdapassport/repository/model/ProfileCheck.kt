/*
 * Status text with an integer progress, where message and url default to null when omitted.
 */
package com.ixmedex.tdapassport.repository.model

data class ProfileCheck(
    var status: String,
    var progress: Int,
    var message: String? = null,
    var url: String? = null
)
