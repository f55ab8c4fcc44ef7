/*
 * Builds a checkout form from an event number, a price and an optional payment method.
 */
package com.ixmedex.tdapassport.repository.service

import okhttp3.MultipartBody
import okhttp3.RequestBody

class KegiatanCheckoutService(
        var eventno: String,
        var price: Int,
        var payment_method: String? = null
)
{
    fun form(): RequestBody
    {
        var body = MultipartBody.Builder()
        body.setType(MultipartBody.FORM)

        body.addFormDataPart("eventno", eventno)
        // The Int is sent as its decimal text, so 25000 becomes "25000".
        body.addFormDataPart("price", price.toString())

        // A null method leaves the part out rather than sending an empty value, and toString is
        // used because a mutable property is not smart-cast.
        if(payment_method != null) {
            body.addFormDataPart(
                    "payment_method",
                    payment_method.toString()
            )
        }

        return body.build()
    }
}
