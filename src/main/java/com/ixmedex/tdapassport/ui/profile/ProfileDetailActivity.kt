/*
 * Shows the signed-in user's profile on one screen. onCreate binds the toolbar, the loading
 * overlay, the text and image views and three cards, wires navigation, then fills the views from a
 * UserProfile saved as JSON under "userProfile" in the "login" preferences. Each card opens its
 * own screen and finishes this one, so coming back means launching it again. getDataUser can
 * request the profile over Retrofit with the stored "id" and then call setViewData, which reads
 * the preferences again; onCreate does not call it.
 */
package com.ixmedex.tdapassport.ui.profile

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.IndonesianDate
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.UserProfile
import de.hdodenhof.circleimageview.CircleImageView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileDetailActivity : AppCompatActivity() {
    lateinit var sharedPreferences: SharedPreferences
    lateinit var topAppBar: MaterialToolbar
    lateinit var loading: ConstraintLayout

    // inisialisasi view data diri
    lateinit var iv_gambar: CircleImageView
    lateinit var tv_name: TextView
    lateinit var iv_verified: ImageView
    lateinit var tv_status: TextView
    lateinit var tv_nomor: TextView
    lateinit var tv_email: TextView
    lateinit var tv_jabatan: TextView
    lateinit var tv_daerah: TextView
    lateinit var tv_aktif: TextView

    lateinit var card_personal: CardView
    lateinit var card_ktp: CardView
    lateinit var card_bisnis: CardView

    /**
     * Assigned in setViewData from the stored JSON; as a lateinit field it throws if read before
     * that first assignment.
     */
    lateinit var userProfile: UserProfile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_detail)

        // init shared preferences
        sharedPreferences = getSharedPreferences("login", Context.MODE_PRIVATE)

        // inisialisasi topappbar
        topAppBar = findViewById(R.id.topAppBar)

        // inisialisasi loading
        loading = findViewById(R.id.loading_page)

        // inisialisasi view detail
        iv_gambar = findViewById(R.id.profile_iv_foto)
        tv_name = findViewById(R.id.profile_tv_name)
        iv_verified = findViewById(R.id.icon_verified)
        tv_status = findViewById(R.id.profile_tv_status)
        tv_nomor = findViewById(R.id.profile_tv_nomor)
        tv_email = findViewById(R.id.profile_tv_email)
        tv_jabatan = findViewById(R.id.profile_tv_jabatan)
        tv_daerah = findViewById(R.id.profile_tv_daerah)
        tv_aktif = findViewById(R.id.profile_tv_aktif)

        card_personal = findViewById(R.id.profile_card_personal)
        card_ktp = findViewById(R.id.profile_card_ktp)
        card_bisnis = findViewById(R.id.profile_card_bisnis)

        // Runs only after every findViewById above, because both methods touch lateinit view
        // fields.
        topAppBar_config()
        clickListener()

        setViewData()
    }

    fun topAppBar_config() {
        // configurasi topappbar
        // fungsi untuk close activity
        topAppBar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Every listener starts its activity and then calls finish(), so this screen is removed and
     * Back does not return to it.
     */
    fun clickListener() {
        // listener click
        card_personal.setOnClickListener {
            // buka activity data personal
            val intent = Intent(this, BiodataPersonalActivity::class.java)
            this.startActivity(intent)
            finish()
        }

        card_ktp.setOnClickListener {
            // buka activity data ktp
            val intent = Intent(this, DataKtpActivity::class.java)
            this.startActivity(intent)
            finish()
        }

        card_bisnis.setOnClickListener {
            // buka activity data bisnis
            val intent = Intent(this, DataBisnisActivity::class.java)
            this.startActivity(intent)
            finish()
        }
    }

    fun getDataUser() {
        loading.visibility = View.VISIBLE
        // get data user tda passport
        val retrofit = RestService.getRetrofitInstance().create(RestInterface::class.java)

        // The path is "user/" followed by the stored id; when no id is stored the default empty
        // string makes the path just "user/".
        val call = retrofit.user(
            "user/" + sharedPreferences.getString("id", "")
        )

        call.enqueue(object:
            Callback<UserProfile> {
            override fun onResponse(call: Call<UserProfile>, response: Response<UserProfile>) {
                // Only a 200 replaces userProfile and calls setViewData; any other status leaves
                // the views as they were, and body()!! throws if a 200 arrives with no body.
                if (response.code() == 200) {
                    // berhasil, data json hasil response
                    userProfile = response.body()!!

                    setViewData()
                }

                // Hides the overlay for every HTTP response, whatever the code; onFailure hides it
                // too, so the overlay never stays shown after the call ends.
                loading.visibility = View.INVISIBLE
            }

            override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                loading.visibility = View.INVISIBLE
                Log.e("getUser", t.message.toString())
            }
        })
    }

    fun setViewData() {
        // Needs a profile already saved under "userProfile", because the default here is an empty
        // string and Gson has nothing to parse from it.
        val json = sharedPreferences.getString("userProfile", "")
        userProfile = Gson().fromJson(json, UserProfile::class.java)
        // Turning off both the disk and the memory cache makes Glide fetch the picture again each
        // time, so a new photo at the same URL still shows.
        Glide.with(this)
            .load(userProfile.pictures)
            .placeholder(R.drawable.ic_baseline_person_24)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(iv_gambar)

        tv_name.text = userProfile.name.toString()
        tv_status.text = userProfile.status_anggota.toString()
        tv_nomor.text = userProfile.tda_no.toString()
        tv_email.text = userProfile.email.toString()

        // A null jabatan leaves the text view as the layout set it; masa_aktif below follows the
        // same rule.
        if (userProfile.jabatan != null) {
            tv_jabatan.text = userProfile.jabatan.toString()
        }

        tv_daerah.text = userProfile.tda_daerah.toString()

        if (userProfile.masa_aktif != null) {
            // Splits on a space and keeps only the first piece, so a value "A B" becomes "A"
            // before IndonesianDate formats it.
            var tanggal = userProfile.masa_aktif.toString().split(" ")

            tv_aktif.text = IndonesianDate(tanggal[0]).toString()
        }

        // Only a value of exactly 1 shows the icon; any other value leaves its visibility
        // unchanged.
        if (userProfile.verified == 1) {
            iv_verified.visibility = View.VISIBLE
        }
    }
}
