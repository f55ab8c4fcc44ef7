/*
 * Wraps one email field in a multipart form body.
 */
package com.ixmedex.tdapassport.repository.service

import okhttp3.MultipartBody
import okhttp3.RequestBody

class ResetPasswordService(var email: String){
    /**
     * Each call builds a fresh body from the current email.
     */
    fun form(): RequestBody {
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("email", email)
            .build()
    }
}
