package com.ixmedex.tdapassport.repository.model

/**
 * A server setting by code.
 */
data class SystemSetting(
    var code: String? = null,
    var value: String = "",
    var value_html: String = ""
)
