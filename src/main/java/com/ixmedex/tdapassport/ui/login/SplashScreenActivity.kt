/*
 * Runs the launch screen: it shows the caption cached from the previous launch, plays the caption
 * and logo animations, and after three seconds decides where to go. getVersion reads the required
 * version and tagline from the system settings endpoint, or uses local values when not on
 * production. appSetting then stores the tagline and routes to the update screen, login, a
 * deep-linked event or inbox, or the main screen. Every step shares the sharedPreferences and
 * editor fields, and string_version and string_caption must be set before appSetting runs. Each
 * branch that navigates finishes this activity so Back does not return to it.
 */
package com.ixmedex.tdapassport.ui.login

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.ixmedex.tdapassport.MainActivity
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.SystemSetting
import com.ixmedex.tdapassport.repository.response.KegiatanResult
import com.ixmedex.tdapassport.ui.kegiatan.KegiatanDetailActivity
import com.ixmedex.tdapassport.ui.pesan.PesanActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashScreenActivity : AppCompatActivity() {

    lateinit var sharedPreferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    lateinit var tv_caption: TextView
    lateinit var iv_image: ImageView
    lateinit var tv_version: TextView
    lateinit var string_version: String
    lateinit var string_caption: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        sharedPreferences = getSharedPreferences("login", MODE_PRIVATE)
        editor = sharedPreferences.edit()

        // Resets the popup_home flag to 1 on every launch; commit writes it synchronously before
        // the views are set up.
        editor.putInt("popup_home", 1)
        editor.commit()

        tv_caption = findViewById(R.id.textView3)
        // Shows the tagline that appSetting cached on an earlier launch, which is empty on first
        // run; a freshly fetched tagline is only stored, so it appears from the next launch on.
        tv_caption.text = sharedPreferences.getString("splash_caption", "").toString()
        iv_image = findViewById(R.id.splash_logo)
        tv_version = findViewById(R.id.splash_version)
        tv_version.text = "Versi 8.0.0"

        viewAnimation()

        val handler = Handler()
        // Waits three seconds so the animations can play before the version check and navigation
        // start.
        handler.postDelayed({

            getVersion()

        }, 3000)


    }
    fun viewAnimation() {
        val animCaption = AnimationUtils.loadAnimation(this, R.anim.slide_splash_caption)
        animCaption.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // Keeps the caption hidden once its slide animation has finished.
                tv_caption.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        tv_caption.startAnimation(animCaption)

        val animIcon = AnimationUtils.loadAnimation(this, R.anim.slide_splash_icon)
        iv_image.startAnimation(animIcon)

    }

    fun getVersion() {
        val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val urlApi = RestService.getRetrofitInstance().baseUrl().toString()
        // Only the production API is asked for the required version and tagline
        if(urlApi == "https://service.example/api/") {
            ri.systemSetting().enqueue(object : Callback<ArrayList<SystemSetting>> {
                override fun onResponse(call: Call<ArrayList<SystemSetting>>, response: Response<ArrayList<SystemSetting>>) {
                    if (response.code() == 200) {
                        val res = response.body()
                        // single needs exactly one setting with each code, and zero or several
                        // matches throw. A null body yields the string "null", which never equals
                        // the expected version.
                        string_version = res?.single { it.code=="APPS_VERSION" }?.value.toString()
                        string_caption = res?.single { it.code=="TAGLINE_APPS" }?.value.toString()
                        appSetting()
                    }
                }

                // On failure the error is only logged and no navigation happens.
                override fun onFailure(call: Call<ArrayList<SystemSetting>>, t: Throwable) {
                    Log.e("getVersion", t.message.toString())
                }
            })
        } else {
            // Outside production the version is set to the expected value, so appSetting always
            // passes the version check, and the caption stays the cached one.
            string_version = "8.0.0"
            string_caption = sharedPreferences.getString("splash_caption", "").toString()
            appSetting()
        }
    }

    fun appSetting() {
        val id = sharedPreferences.getString("id", "").toString()
        editor.putString("splash_caption", string_caption)
        editor.commit()
        // Only an exact string match passes; for example, a server value of "8.1.0" or "8.0"
        // routes to VersionActivity.
        if(string_version == "8.0.0") {
            // An empty stored id means no user is logged in, so login comes first.
            if (id == "") {
                val launchActivity = Intent(this, LoginActivity::class.java)
                startActivity(launchActivity)
                finish()
            } else {
                val intent = getIntent()
                val data: Uri? = intent.data
                if(data != null) {
                    val kegiatanLink = data.toString()

                    // This is checked before the inbox case, so a link containing both words opens
                    // the event.
                    if(kegiatanLink.contains("event")) {
                        getKegiatanSingle(kegiatanLink)
                    } else if (kegiatanLink.contains("inbox")) {
                        val intentPesan = Intent(this, PesanActivity::class.java)
                        intentPesan.putExtra("fromUrl", true)
                        startActivity(intentPesan)
                        finish()
                    } else {
                        val intentMain = Intent(this, MainActivity::class.java)
                        startActivity(intentMain)
                        finish()
                    }

                } else {
                    val intentMain = Intent(this, MainActivity::class.java)
                    startActivity(intentMain)
                    finish()
                }
            }
        } else {
            val launchActivity = Intent(this, VersionActivity::class.java)
            startActivity(launchActivity)
            finish()
        }
    }

    fun getKegiatanSingle(kegiatanLink: String) {
        val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val id = sharedPreferences.getString("id", "").toString()
        // Takes the text after the first "id=", so "...event?id=42" gives "42"; a link without
        // "id=" throws here.
        var link = kegiatanLink.split("id=")[1]
        ri.kegiatanDetail("event/$link", id).enqueue(object: Callback<KegiatanResult> {
            override fun onResponse(
                call: Call<KegiatanResult>,
                response: Response<KegiatanResult>
            ) {
                // Any non-200 status, and any network failure below, falls back to the main
                // screen.
                if (response.code() == 200) {
                    val res = response.body()
                    val intent = Intent(this@SplashScreenActivity, KegiatanDetailActivity::class.java)
                    intent.putExtra("kegiatan", res)
                    intent.putExtra("fromUrl", true)
                    this@SplashScreenActivity.startActivity(intent)
                    this@SplashScreenActivity.finish()
                } else {
                    val intent = Intent(this@SplashScreenActivity, MainActivity::class.java)
                    this@SplashScreenActivity.startActivity(intent)
                    this@SplashScreenActivity.finish()
                }
            }

            override fun onFailure(call: Call<KegiatanResult>, t: Throwable) {
                val intent = Intent(this@SplashScreenActivity, MainActivity::class.java)
                this@SplashScreenActivity.startActivity(intent)
                this@SplashScreenActivity.finish()
            }
        })
    }
}
