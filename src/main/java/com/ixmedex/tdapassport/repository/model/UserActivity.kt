package com.ixmedex.tdapassport.repository.model

/**
 * A history entry; created_at is "yyyy-MM-dd HH:mm:ss".
 */
data class UserActivity(
    var note: String? = null,
    var created_at: String = "",
    var picture: String? = null
)
