/*
 * Sets up the main screen: it loads the layout, opens the "login" preferences, registers the
 * device with OneSignal push using values stored there, and then links the bottom navigation bar
 * to the navigation controller. notif_config reads the stored id, region and membership values,
 * sends the region and membership as tags, and passes the id to setExternalId. That call's
 * callback only writes the outcome to the logs.
 */
package com.ixmedex.tdapassport

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.onesignal.OneSignal
import org.json.JSONException
import org.json.JSONObject

class MainActivity : AppCompatActivity() {
    lateinit var sharedPreferences: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        sharedPreferences = this.getSharedPreferences("login", Context.MODE_PRIVATE)
        // This must run after sharedPreferences is assigned above, because reading a lateinit
        // field before it is set throws.
        notif_config()
        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        val navController = findNavController(R.id.nav_host_fragment)
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.navigation_home, R.id.navigation_history, R.id.navigation_beli_tda, R.id.navigation_profile
            )
        )
        navView.setupWithNavController(navController)
    }

    private fun notif_config() {
        // A missing id or status becomes an empty string, and a missing daerah_id becomes "0". The
        // int is turned into a string because the tags are sent as text.
        var ex_userId = sharedPreferences.getString("id", "").toString()
        var daerah_id = sharedPreferences.getInt("daerah_id", 0).toString()
        var member = sharedPreferences.getString("status_anggota", "").toString()
        // The first level is for logcat output and the second for on-screen alerts, so the SDK
        // logs verbosely but shows nothing to the user.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        // The SDK is initialised with the context before the app id is set, and tags and the
        // external id are sent only after both steps.
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.onesignal_app_id))
        OneSignal.sendTag("daerah_id", daerah_id)
        OneSignal.sendTag("member", member)
        setExternalId(ex_userId)
    }

    private fun setExternalId(external_user_id: String) {
        OneSignal.setExternalUserId(external_user_id, object : OneSignal.OSExternalUserIdUpdateCompletionHandler {

            override fun onSuccess(results: JSONObject?) {
                try {
                    // A result is logged only when it holds a "push" object with a "success" key;
                    // any other result shape is ignored.
                    if (results?.has("push")!! && results.getJSONObject("push").has("success")) {
                        val isPushSuccess = results.getJSONObject("push").getBoolean("success")
                        OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "Set external user id for push status: $isPushSuccess")
                        Log.e("OneSignal", "Set external user id for push status: $isPushSuccess")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("OneSignal", e.message.toString())
                }
            }

            // A failure is only logged, and the external id is not sent again.
            override fun onFailure(error: OneSignal.ExternalIdError?) {
                OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "Set external user id done with error: $error")
                Log.e("OneSignal", error.toString())
            }
        })
    }
}
