/*
 * Sends one id string as a lone multipart part named "id", rebuilt on every form() call.
 */
package com.ixmedex.tdapassport.repository.service

import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProductDeleteService(
        var id: String
)
{
    fun form(): RequestBody
    {
        return MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("id", id)
                .build()
    }
}
