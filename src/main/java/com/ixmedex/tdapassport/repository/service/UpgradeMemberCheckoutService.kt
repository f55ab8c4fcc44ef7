/*
 * Wraps the chosen payment method in a one-part multipart form body, built anew on each form()
 * call.
 */
package com.ixmedex.tdapassport.repository.service

import okhttp3.MultipartBody
import okhttp3.RequestBody

class UpgradeMemberCheckoutService(
    var payment_method: String
) {
    fun form(): RequestBody {
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("payment_method", payment_method)
            .build()
    }
}
