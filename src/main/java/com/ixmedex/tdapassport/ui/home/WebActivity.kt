/*
 * Shows the page whose address arrives in the "url" extra in a WebView. The toolbar can close the
 * screen, open the address in another app, reload the page or copy the address. onCreate binds the
 * views and reads the extra before calling topAppBar_config and openWeb, since both use URL_LINK
 * and the views. While loading, the toolbar title shows progress text.
 */
package com.ixmedex.tdapassport.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.ixmedex.tdapassport.R

class WebActivity : AppCompatActivity() {
    lateinit var topAppBar : MaterialToolbar
    lateinit var wv_web : WebView

    private var URL_LINK = ""

    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)

        sharedPreferences = getSharedPreferences("login", Context.MODE_PRIVATE)

        topAppBar = findViewById(R.id.topAppBar)
        wv_web = findViewById(R.id.wv_web)
        // If the extra is absent, getStringExtra gives null, and toString turns it into the text
        // "null".
        URL_LINK = intent.getStringExtra("url").toString()

        topAppBar_config()
        openWeb()
    }

    fun topAppBar_config(){
        topAppBar.setNavigationOnClickListener {
            finish()
        }
        topAppBar.setOnMenuItemClickListener { item->
            when(item.itemId) {
                R.id.menu_web_open -> {
                    // ACTION_VIEW hands the address to whatever app the system picks for it.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(URL_LINK)))
                    true
                }
                R.id.menu_web_refresh -> {
                    wv_web.reload()
                    true
                }
                R.id.menu_web_copy -> {
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // The label "url" names the clip; the copied text is the original address, not
                    // the WebView's current page.
                    val clip = ClipData.newPlainText("url", URL_LINK)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(this, "berhasil disalin",Toast.LENGTH_SHORT).show()
                    true
                }
                else -> false
            }
        }
    }

    fun openWeb(){
        wv_web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Every progress callback resets the title to "Loading...", and it changes to
                // "Pembayaran" only once progress reaches 100.
                topAppBar.title = "Loading..."
                // Activity progress runs from 0 to 10000, so WebView progress 45 becomes 4500.
                setProgress(newProgress * 100)
                if (newProgress == 100) {
                    topAppBar.title = "Pembayaran"
                }
            }
        }
        wv_web.loadUrl(URL_LINK)
        // JavaScript, DOM storage and script-opened windows are switched on for the loaded page.
        wv_web.settings.javaScriptEnabled = true
        wv_web.settings.allowContentAccess = true
        wv_web.settings.domStorageEnabled = true
        // A wide viewport lets the page's viewport meta tag set the layout width.
        wv_web.settings.useWideViewPort = true
        wv_web.settings.pluginState = WebSettings.PluginState.ON
        wv_web.settings.javaScriptCanOpenWindowsAutomatically = true
    }

}
