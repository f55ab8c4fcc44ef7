package com.ixmedex.tdapassport.repository

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit instance. The base URL is the system property "tda.base_url", read on first use.
 */
object RestService {
    @get:JvmName("retrofitInstanceProperty")
    val retrofitInstance: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("tda.base_url", "https://service.example/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun getRetrofitInstance(): Retrofit = retrofitInstance
}
