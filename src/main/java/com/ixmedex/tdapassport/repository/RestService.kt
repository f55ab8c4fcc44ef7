package com.ixmedex.tdapassport.repository

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit instance. The base URL is the system property "tda.base_url", read on first use.
 * Answers are handed to the main looper, as Retrofit does on a device, on any JVM.
 */
object RestService {
    @get:JvmName("retrofitInstanceProperty")
    val retrofitInstance: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("tda.base_url", "https://service.example/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
    }

    fun getRetrofitInstance(): Retrofit = retrofitInstance

    /** The configured server's root (the "tda.base_url" setting without "api/") when that setting is given, else [host]. */
    fun serverRoot(host: String): String = System.getProperty("tda.base_url")?.removeSuffix("api/") ?: host
}
