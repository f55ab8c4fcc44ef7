/*
 * Builds a multipart form request body from the inbox_id and body properties.
 */
package com.ixmedex.tdapassport.repository.service

import okhttp3.MultipartBody
import okhttp3.RequestBody

class ReplyPesanService(
    var inbox_id: String,
    var body: String
){
    /**
     * Reads the var properties at call time, so later changes appear.
     */
    fun form(): RequestBody {
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("inbox_id", inbox_id)
            .addFormDataPart("body", body)
            .build()
    }
}
