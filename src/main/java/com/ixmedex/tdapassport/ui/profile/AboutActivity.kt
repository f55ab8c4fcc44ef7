/*
 * Screen that shows the app's about text, fetched as HTML from the server's system settings.
 * onCreate binds the views and the toolbar before getAbout starts the request. The loading overlay
 * stays visible from the moment the request is enqueued until either callback runs.
 */
package com.ixmedex.tdapassport.ui.profile

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.appbar.MaterialToolbar
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.SystemSetting

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AboutActivity : AppCompatActivity() {
    lateinit var sharedPreferences: SharedPreferences
    lateinit var topAppBar: MaterialToolbar
    lateinit var tv_tentang: TextView
    lateinit var loading : ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        sharedPreferences = getSharedPreferences("login", Context.MODE_PRIVATE)
        topAppBar = findViewById(R.id.topAppBar)
        loading = findViewById(R.id.loading_page)
        tv_tentang = findViewById(R.id.about_tv_tentang)
        topAppBar_config()
        getAbout()
    }

    fun topAppBar_config() {
        topAppBar.setNavigationOnClickListener {
            // Back navigation simply closes this screen.
            finish()
        }
    }

    fun getAbout() {
        val ri = RestService.retrofitInstance.create(RestInterface::class.java)
        // The configured base URL decides whether any request is made; for other servers nothing
        // is fetched and the loading overlay is never shown.
        val base_url = RestService.retrofitInstance.baseUrl().toString()
        // the about text is only loaded when pointed at this server
        if (base_url == "https://app.example/api/"){
            loading.visibility = View.VISIBLE
            val dataSystemSetting = ri.systemSetting()
            dataSystemSetting.enqueue(object: Callback<ArrayList<SystemSetting>>{
                override fun onResponse(
                    call: Call<ArrayList<SystemSetting>>,
                    response: Response<ArrayList<SystemSetting>>
                ) {
                    // Only status 200 fills in the text; any other status just hides the loading
                    // overlay.
                    if (response.code() == 200){
                        // Picks the setting whose code is ABOUT_TDA; single requires exactly one
                        // such entry in the returned list.
                        val systemSetting = response.body()?.filter { it.code == "ABOUT_TDA" }?.single()
                        tv_tentang.text = Html.fromHtml(systemSetting?.value_html.toString())
                    }
                    loading.visibility = View.INVISIBLE
                }

                // Network or conversion failures hide the overlay and only log the message,
                // leaving the text unchanged.
                override fun onFailure(call: Call<ArrayList<SystemSetting>>, t: Throwable) {
                    loading.visibility = View.INVISIBLE
                    Log.e("system setting", t.message.toString())
                }

            })
        }
    }
}
