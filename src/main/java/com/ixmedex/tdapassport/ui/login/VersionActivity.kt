/*
 * Shows the update-required screen that SplashScreenActivity opens when the required version
 * differs; its button opens this app's listing in the Play Store app.
 */
package com.ixmedex.tdapassport.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.ixmedex.tdapassport.R

class VersionActivity : AppCompatActivity() {

    lateinit var btn_version: Button
    lateinit var tv_version: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_version)

        btn_version = findViewById(R.id.version_btn)
        tv_version = findViewById(R.id.tv_version)
        tv_version.text = "Versi 8.0.0"
        btn_version.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getApplicationContext().getPackageName())
            )
            // Restricts the market link to the Play Store app instead of letting the system choose
            // a handler.
            intent.setPackage("com.android.vending")
            startActivity(intent)

        }
    }
}
