/*
 * Packs eight device strings into a multipart form body. The constructor keeps them as mutable
 * properties, and form() reads them when it is called, so any change made before the call shows up
 * in the body.
 */
package com.ixmedex.tdapassport.repository.service

import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddDevice(
        var onesignal_id: String,
        var token: String,
        var model: String,
        var brand: String,
        var manufacturer: String,
        var device_id: String,
        var platform: String,
        var os_version: String
)
{
    fun form(): RequestBody
    {
        // Each part is named after its property and is added in the same order as the constructor
        // parameters.
        return MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("onesignal_id", onesignal_id)
                .addFormDataPart("token", token)
                .addFormDataPart("model", model)
                .addFormDataPart("brand", brand)
                .addFormDataPart("manufacturer", manufacturer)
                .addFormDataPart("device_id", device_id)
                .addFormDataPart("platform", platform)
                .addFormDataPart("os_version", os_version)
                .build()
    }
}
