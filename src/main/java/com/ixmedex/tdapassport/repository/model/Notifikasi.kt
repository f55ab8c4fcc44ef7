package com.ixmedex.tdapassport.repository.model

/**
 * A notification; is_read is 0 or 1.
 */
data class Notifikasi(
    var id: Int? = null,
    var title: String? = null,
    var body: String? = null,
    var picture: String? = null,
    var created_at: String? = null,
    var is_read: Int? = null
)
