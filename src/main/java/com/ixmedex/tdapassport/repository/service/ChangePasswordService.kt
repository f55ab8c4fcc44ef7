/*
 * Sends three password strings as a multipart form body, read from the mutable properties when
 * form() runs.
 */
package com.ixmedex.tdapassport.repository.service

import okhttp3.MultipartBody
import okhttp3.RequestBody

class ChangePasswordService(
        var old: String,
        var new: String,
        var conf: String
)
{
    fun form(): RequestBody
    {
        // Part names differ from property names: old, new and conf become old_password,
        // new_password and confirmation_password.
        return MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("old_password", old)
                .addFormDataPart("new_password", new)
                .addFormDataPart("confirmation_password", conf)
                .build()
    }
}
