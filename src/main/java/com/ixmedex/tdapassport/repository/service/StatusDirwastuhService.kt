/*
 * Wraps the id property alone in a multipart form body, built anew on every form() call.
 */
package com.ixmedex.tdapassport.repository.service

import okhttp3.MultipartBody
import okhttp3.RequestBody

class StatusDirwastuhService(var id: String){
    fun form(): RequestBody {
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("id",id)
            .build()
    }
}
