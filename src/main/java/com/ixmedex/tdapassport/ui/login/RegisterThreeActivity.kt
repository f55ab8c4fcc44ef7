/*
 * Shows the last step of a registration flow. It reads the personal and business details passed in
 * through the Intent and renders them as two summary text blocks. After a confirmation dialog, it
 * posts the details to the register endpoint through Retrofit. onCreate binds the views, then runs
 * getStringExtra before setTextView, which also builds the comma-joined jenis_usaha id string that
 * register() later sends. Every network outcome ends in a result dialog whose single button opens
 * LoginActivity and closes the task's activities.
 */
package com.ixmedex.tdapassport.ui.login

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.BadanHukum
import com.ixmedex.tdapassport.repository.model.Daerah
import com.ixmedex.tdapassport.repository.model.JenisUsaha
import com.ixmedex.tdapassport.repository.model.Omset
import com.ixmedex.tdapassport.repository.response.RegisterResponse
import com.ixmedex.tdapassport.repository.service.RegisterService

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterThreeActivity : AppCompatActivity() {
    lateinit var topAppBar : MaterialToolbar
    lateinit var loading_page : ConstraintLayout

    // Field personal
    lateinit var tv_biodata : TextView

    // Field data usaha
    lateinit var tv_data_usaha : TextView

    lateinit var btn_back : Button
    lateinit var btn_next : Button

    // String field personal
    lateinit var data_daerah : Daerah
    lateinit var string_ktp : String
    lateinit var string_nama : String
    lateinit var string_email : String
    lateinit var string_telepon : String
    lateinit var string_password : String
    lateinit var string_password_conf : String

    // String field data usaha
    lateinit var string_nama_usaha : String
    lateinit var data_badan_hukum : BadanHukum
    lateinit var string_alamat : String
    /**
     * Holds the selected jenis usaha ids joined by "," with no spaces, for example ids 3 and 7
     * give "3,7"; it is only filled in setTextView, so register() depends on that having run.
     */
    lateinit var string_jenis_usaha : StringBuilder
    lateinit var data_jenis_usaha : ArrayList<JenisUsaha>
    lateinit var data_omset : Omset
    lateinit var string_jumlah_karyawan : String

    // override function
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_three)

        topAppBar = findViewById(R.id.topAppBar)
        loading_page = findViewById(R.id.loading_page)

        tv_biodata = findViewById(R.id.regist_tv_biodata)
        tv_data_usaha = findViewById(R.id.regist_tv_data_usaha)

        btn_back = findViewById(R.id.regist_btn_back)
        btn_next = findViewById(R.id.regist_btn_next)


        topAppBar_config()
        // Order matters: setTextView reads the lateinit fields filled here, and reading one before
        // assignment throws UninitializedPropertyAccessException.
        getStringExtra()
        setTextView()

        clickListener()
    }

    // Function
    fun topAppBar_config(){
        topAppBar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Passing false disables both buttons and shows the loading overlay; passing true re-enables
     * them and hides it with INVISIBLE, so the overlay keeps its layout space.
     */
    fun isViewEnable(state : Boolean){
        btn_back.isEnabled = state
        btn_next.isEnabled = state

        if (state) loading_page.visibility = View.INVISIBLE
        else loading_page.visibility = View.VISIBLE
    }

    fun getStringExtra() {
        // The parcelable extras use !!, so a missing "daerah", "badan_hukum", "jenis_usaha" or
        // "omset" throws NullPointerException here; a missing string extra becomes the text "null"
        // through toString().
        data_daerah = intent.getParcelableExtra("daerah")!!
        string_ktp = intent.getStringExtra("ktp").toString()
        string_nama = intent.getStringExtra("nama").toString()
        string_email = intent.getStringExtra("email").toString()
        string_telepon = intent.getStringExtra("telepon").toString()
        string_password = intent.getStringExtra("password").toString()
        string_password_conf = intent.getStringExtra("password_conf").toString()
        string_nama_usaha = intent.getStringExtra("nama_usaha").toString()
        data_badan_hukum = intent.getParcelableExtra("badan_hukum")!!
        string_alamat = intent.getStringExtra("alamat").toString()
        data_jenis_usaha = intent.getParcelableArrayListExtra("jenis_usaha")!!
        data_omset = intent.getParcelableExtra("omset")!!
        string_jumlah_karyawan = intent.getStringExtra("jumlah_karyawan").toString()
    }

    /**
     * Each summary line is a label, a tab, then the value, one field per line.
     */
    fun setTextView() {
        var biodata =
            "Daerah:\t${data_daerah.name}" +
            "\nKTP:\t$string_ktp" +
            "\nNama:\t$string_nama" +
            "\nEmail:\t$string_email" +
            "\nHandphone:\t$string_telepon"
        tv_biodata.text = biodata

        string_jenis_usaha = StringBuilder()
        val nama_jenis_usaha : StringBuilder = StringBuilder()
        // A separator is added after every item except the last, so two items give ids "3,7" and
        // names "A, B"; an empty list leaves both builders empty.
        for (i in data_jenis_usaha.indices) {
            string_jenis_usaha.append(data_jenis_usaha[i].id)
            nama_jenis_usaha.append(data_jenis_usaha[i].name)
            if (i != data_jenis_usaha.size - 1) {
                string_jenis_usaha.append(",")
                nama_jenis_usaha.append(", ")
            }
        }

        var data_usaha =
            "Nama Usaha:\t${string_nama_usaha}" +
            "\nBadan Hukum:\t${data_badan_hukum.nama}" +
            "\nAlamat:\t$string_alamat" +
            "\nJenis Usaha:\t$nama_jenis_usaha" +
            "\nOmset:\t${data_omset.name}" +
            "\nKaryawan:\t$string_jumlah_karyawan"

        tv_data_usaha.text = data_usaha
    }

    fun clickListener() {
        btn_back.setOnClickListener {
            finish()
        }
        btn_next.setOnClickListener {
            confirmationBox()
        }
    }

    // Function response
    fun register() {
        val api =
            RestService.getRetrofitInstance().create(RestInterface::class.java)

        // karyawan is parsed with toInt(), which throws NumberFormatException if the employee
        // count is not a whole number, such as "" or "null".
        val registerService = RegisterService(
            nama            = string_nama,
            email           = string_email,
            nomor_ktp       = string_ktp,
            daerah_id       = data_daerah.id,
            phone           = string_telepon,
            password        = string_password,
            nama_usaha      = string_nama_usaha,
            badan_hukum     = data_badan_hukum.nama,
            alamat          = string_alamat,
            omset           = data_omset.id,
            karyawan        = string_jumlah_karyawan.toInt(),
            jenis_usaha     = string_jenis_usaha.toString()
        )

        // enqueue returns at once and runs the call in the background; on Android, Retrofit
        // delivers these callbacks on the main thread, so they can show dialogs directly.
        api.register(registerService.form()).enqueue(
            object : Callback<RegisterResponse> {
                override fun onResponse(call: Call<RegisterResponse>, response: Response<RegisterResponse>) {
                    // A 200 response shows the answer's status and message; other codes show the error icon.
                    if (response.code() == 200) {
                        // If the body is null, the safe call yields null and toString() gives
                        // "null", so the dialog gets the error icon and "null" as its message.
                        val status = response.body()?.status.toString()
                        val message = response.body()?.message.toString()

                        // Both branches pass the server status through; alertDialog picks the icon
                        // by comparing it to "SUCCESS".
                        if (status == "SUCCESS") alertDialog(status, message)
                        else alertDialog(status, message)
                    } else alertDialog("ERROR", response.message())
                }

                override fun onFailure(call: Call<RegisterResponse>, t: Throwable) {
                    // Network or parsing failures are logged, and the throwable's message is shown
                    // in the same result dialog used for server errors.
                    Log.e("register onFailure", t.message.toString())
                    alertDialog("ERROR", t.message.toString())
                }
            }
        )
    }

    // Alert Dialog & Dialog page
    private fun alertDialog(state : String, message: String = "") {
        // Builds the result dialog from the dialog_alert layout; only the exact state "SUCCESS"
        // gets the check icon, and any other string gets the error icon.
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_alert, null)

        val dialogIcon = dialogView.findViewById<ImageView>(R.id.dialog_iv)
        val dialogMessage = dialogView.findViewById<TextView>(R.id.dialog_msg)

        // Status registrasi
        if (state == "SUCCESS") dialogIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_check_circle_success))
        else dialogIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_error_outline_64))

        dialogMessage.text = message

        builder.setView(dialogView)
        // Back presses and outside taps cannot dismiss the dialog, so OK is its only exit.
        builder.setCancelable(false)

        // OK opens LoginActivity and finishAffinity closes this activity and the ones below it in
        // the task, whether or not registration succeeded, so the earlier steps cannot be returned
        // to.
        builder.setNegativeButton("OK"){ _, _->
            startActivity(Intent(this, LoginActivity::class.java))
            finishAffinity()
        }

        builder.show()
    }

    private fun confirmationBox() {
        // Batal only dismisses the dialog; Submit is the only path that calls register().
        MaterialAlertDialogBuilder(this)
            .setTitle("Konfirmasi")
            .setMessage("Apakah anda yakin ingin melakukan registrasi?")
            .setNegativeButton("Batal") { dialog, which ->
            }
            .setPositiveButton("Submit") { dialog, which ->
                register()
            }
            .show()
    }
}
