/*
 * Wraps one id string as a lone multipart part named "id", built anew each time form() is called.
 */
package com.ixmedex.tdapassport.repository.service

import okhttp3.MultipartBody
import okhttp3.RequestBody

class BisnisDeleteService(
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
