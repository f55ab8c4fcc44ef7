/*
 * Puts the email, password and oauth strings into a three-part multipart form body, one part per
 * property under the same name, built fresh on each form() call.
 */
package com.ixmedex.tdapassport.repository.service

import okhttp3.MultipartBody
import okhttp3.RequestBody

class LoginRequestBody(
        var email: String,
        var password: String,
        var oauth: String
)
{
    fun form(): RequestBody
    {
        return MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("email", email)
                .addFormDataPart("password", password)
                .addFormDataPart("oauth", oauth)
                .build()
    }
}
