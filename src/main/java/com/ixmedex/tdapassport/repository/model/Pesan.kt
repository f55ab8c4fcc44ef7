/*
 * Mutable message record holding both raw sender and receiver ids and their nested UserProfile
 * objects.
 */
package com.ixmedex.tdapassport.repository.model

data class Pesan(
    var id: Int,
    var inbox_parent_id: Int,
    var title: String,
    var body: String,
    var receiver_user_id: String,
    var created_at: String,
    var created_by: String,
    var last_created_at: String,
    var last_received_message: String?,
    var createdBy: UserProfile,
    var receiverUser: UserProfile
)
