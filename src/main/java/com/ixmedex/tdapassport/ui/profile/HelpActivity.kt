/*
 * Shows the help screen's contact links. On creation it binds the views, makes the toolbar's
 * navigation button close the screen, starts an asynchronous request for the stored user's contact
 * data, and attaches tap handlers to three text views. The request's callback fills three URL
 * fields and the regional label; the tap handlers read those fields only when tapped. A loading
 * overlay is shown before the request and hidden on every response and on failure.
 */
package com.ixmedex.tdapassport.ui.profile

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.MaterialToolbar
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Contact
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HelpActivity : AppCompatActivity() {

    lateinit var sharedPreferences: SharedPreferences
    lateinit var topAppBar: MaterialToolbar
    lateinit var loading: ConstraintLayout
    /**
     * These start empty and change only after a response with HTTP 200 and status "SUCCESS".
     */
    private var string_url_telegram: String = ""
    private var string_url_wa_pusat: String = ""
    private var string_url_wa_daerah: String = ""

    lateinit var tv_telegram: TextView
    lateinit var tv_daerah: TextView
    lateinit var tv_pusat: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help)

        // The "login" preferences hold the user "id" sent with the contact request.
        sharedPreferences = getSharedPreferences("login", Context.MODE_PRIVATE)
        topAppBar = findViewById(R.id.topAppBar)
        loading = findViewById(R.id.loading_page)
        tv_telegram = findViewById(R.id.textView30)
        tv_daerah = findViewById(R.id.help_tv_daerah)
        tv_pusat = findViewById(R.id.help_tv_pusat)

        // Calling getContact before clickListener is harmless, because the listeners read the URL
        // fields only when tapped, not when attached.
        topAppBar_config()
        getContact()
        clickListener()
    }

    fun topAppBar_config() {
        topAppBar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * A link that has not arrived (request still running or failed) is still empty: no app opens
     * an empty address, so the tap does nothing.
     */
    fun clickListener() {
        tv_telegram.setOnClickListener {
            if (string_url_telegram != "") startActivity(Intent(
                Intent.ACTION_VIEW, Uri.parse(string_url_telegram)))
        }
        tv_daerah.setOnClickListener {
            if (string_url_wa_daerah != "") startActivity(Intent(
                Intent.ACTION_VIEW, Uri.parse(string_url_wa_daerah)))
        }
        tv_pusat.setOnClickListener {
            if (string_url_wa_pusat != "") startActivity(Intent(
                Intent.ACTION_VIEW, Uri.parse(string_url_wa_pusat)))
        }
    }

    fun getContact() {
        // The overlay stays visible until one of the two callbacks below runs.
        loading.visibility = View.VISIBLE
        RestService.getRetrofitInstance()
            .create(RestInterface::class.java)
            .contact(
                sharedPreferences.getString("id", "").toString()
            )
            .enqueue(object : Callback<Contact> {
                override fun onResponse(
                    call: Call<Contact>,
                    response: Response<Contact>
                ) {
                    // Any other HTTP code or status leaves the fields as they are and only hides
                    // the overlay below.
                    if (response.code() == 200) {
                        if (response.body()?.status == "SUCCESS") {
                            // The `!!` makes each of the three link fields required here; a null
                            // value throws inside this callback.
                            string_url_telegram = response.body()?.telegram_link!!
                            string_url_wa_daerah = response.body()?.whatsapp_daerah_link!!
                            string_url_wa_pusat = response.body()?.whatsapp_pusat_link!!
                            // This label is the only view whose text comes from the response; a
                            // null whatsapp_daerah shows as the text "null".
                            tv_daerah.text = response.body()?.whatsapp_daerah.toString()
                        }
                    }
                    // Reached on every response, whatever its code or status.
                    loading.visibility = View.INVISIBLE
                }

                override fun onFailure(call: Call<Contact>, t: Throwable) {
                    loading.visibility = View.INVISIBLE
                    // On failure only the message is logged, so all three links stay empty.
                    Log.e("contact", t.message.toString())
                }
            })
    }
}
