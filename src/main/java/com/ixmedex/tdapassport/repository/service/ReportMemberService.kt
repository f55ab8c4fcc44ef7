/*
 * Turns id, phone and note into a three-part multipart form body.
 */
package com.ixmedex.tdapassport.repository.service

import okhttp3.MultipartBody
import okhttp3.RequestBody

class ReportMemberService(var id: String, var phone: String, var note: String) {
    /**
     * Parts appear in the order they are added: id, phone, note.
     */
    fun form(): RequestBody {
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("id",id)
            .addFormDataPart("phone", phone)
            .addFormDataPart("note", note)
            .build()
    }
}
