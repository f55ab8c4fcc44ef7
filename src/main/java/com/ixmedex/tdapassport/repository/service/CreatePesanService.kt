/*
 * Builds a three-part multipart form from a receiver id, a title and a body, read from the mutable
 * properties each time form() runs.
 */
package com.ixmedex.tdapassport.repository.service

import okhttp3.MultipartBody
import okhttp3.RequestBody

class CreatePesanService(
        var receiver_user_id: String,
        var title: String,
        var body: String
)
{
    fun form(): RequestBody
    {
        // The part names repeat the property names exactly.
        return MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("receiver_user_id", receiver_user_id)
                .addFormDataPart("title", title)
                .addFormDataPart("body", body)
                .build()
    }
}
