/*
 * Lets a signed-in user change their password. formValidation checks the old, new and confirmation
 * fields and copies them into string_old, string_new and string_con. changePassword then sends
 * them with the user id stored in the "login" preferences. The inputs stay locked and a loading
 * overlay shows until the call returns. The reply is shown in a dialog, and pressing OK on a
 * "SUCCESS" reply closes the screen.
 */
package com.ixmedex.tdapassport.ui.profile

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.response.DefaultResponse
import com.ixmedex.tdapassport.repository.service.ChangePasswordService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordActivity : AppCompatActivity() {

    lateinit var sharedPreferences: SharedPreferences
    lateinit var topAppBar: MaterialToolbar
    lateinit var loading: ConstraintLayout

    lateinit var et_password_old: TextInputEditText
    lateinit var et_password_new: TextInputEditText
    lateinit var et_password_con: TextInputEditText
    lateinit var layout_password_old: TextInputLayout
    lateinit var layout_password_new: TextInputLayout
    lateinit var layout_password_con: TextInputLayout
    lateinit var btn_submit: Button

    /**
     * Set only by formValidation, so reading these before a validation pass throws
     * UninitializedPropertyAccessException.
     */
    lateinit var string_old: String
    lateinit var string_new: String
    lateinit var string_con: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        sharedPreferences = getSharedPreferences("login",Context.MODE_PRIVATE)
        topAppBar = findViewById(R.id.topAppBar)
        loading = findViewById(R.id.loading_page)

        layout_password_old = findViewById(R.id.change_password_layout_pold)
        layout_password_new = findViewById(R.id.change_password_layout_pnew)
        layout_password_con = findViewById(R.id.change_password_layout_pconf)
        et_password_old = findViewById(R.id.change_et_password_old)
        et_password_new = findViewById(R.id.change_et_password_new)
        et_password_con = findViewById(R.id.change_et_password_conf)
        btn_submit = findViewById(R.id.change_btn_submit)

        topAppBar_config()
        clickListener()
    }

    fun topAppBar_config() {
        topAppBar.setNavigationOnClickListener { finish() }
    }

    fun clickListener(){
        btn_submit.setOnClickListener {
            // Validation runs first because it is what fills string_old, string_new and
            // string_con.
            if (formValidation()){
                changePassword(string_old, string_new, string_con)
            }
        }
    }

    fun changePassword(old: String, new: String, conf: String){
        // Locking the form while the request is pending keeps repeated taps from sending duplicate
        // requests.
        this.isViewEnable(false)
        val rest = RestService.retrofitInstance.create(RestInterface::class.java)
        val changePasswordService = ChangePasswordService(old, new, conf)

        // The user id falls back to an empty string when no "id" is stored.
        rest.changePassword(changePasswordService.form(),
            sharedPreferences.getString("id","").toString()).enqueue(object :
            Callback<DefaultResponse> {
            override fun onResponse(
                call: Call<DefaultResponse>,
                response: Response<DefaultResponse>
            ) {
                // A missing body makes both values the text "null", so the dialog shows the error
                // icon and the message "null".
                val code = response.body()?.status.toString()
                val msg = response.body()?.message.toString()

                // Only HTTP 200 opens a dialog; any other status just unlocks the form with no
                // message.
                when(response.code()){
                    200 -> {
                        alertDialog(code,msg)
                    }
                }
                isViewEnable(true)
            }

            // Network or parsing failures unlock the form and show the exception message under the
            // "ERROR" state.
            override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                isViewEnable(true)
                alertDialog("ERROR",t.message.toString())
            }
        })
    }

    fun formValidation(): Boolean{
        // Errors from the previous attempt are cleared first, so only the field that fails now is
        // marked.
        layout_password_old.error = null
        layout_password_old.isErrorEnabled = false
        layout_password_new.error = null
        layout_password_new.isErrorEnabled = false
        layout_password_con.error = null
        layout_password_con.isErrorEnabled = false

        string_old = et_password_old.text.toString()
        string_new = et_password_new.text.toString()
        string_con = et_password_con.text.toString()

        // Checks run in order old, new, confirm and stop at the first failure, which also gets
        // focus.
        if (string_old.trim().isEmpty()){
            layout_password_old.error = "Password Lama tidak boleh kosong"
            et_password_old.requestFocus()
            return false
        }
        if (string_new.trim().isEmpty()){
            layout_password_new.error = "Password Baru tidak boleh kosong"
            et_password_new.requestFocus()
            return false
        }
        if (string_con.trim().isEmpty()){
            layout_password_con.error = "Konfirmasi Password tidak boleh kosong"
            et_password_con.requestFocus()
            return false
        }
        // The fields are compared after trimming, but the untrimmed text is sent, so "abc " and
        // "abc" pass here yet reach the server as different values.
        if (string_new.trim() != string_con.trim()){
            layout_password_con.error = "Password tidak sama"
            et_password_con.requestFocus()
            return false
        }

        return true
    }

    fun isViewEnable(state: Boolean) {
        et_password_old.isEnabled = state
        et_password_new.isEnabled = state
        et_password_con.isEnabled = state
        btn_submit.isEnabled = state

        // The overlay becomes INVISIBLE rather than GONE, so it keeps its layout space.
        if (state){
            loading.visibility = View.INVISIBLE
        } else {
            loading.visibility = View.VISIBLE
        }
    }

    //dialog alert
    private fun alertDialog(state: String, message: String = "") {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_alert, null)
        val dialogIcon = dialogView.findViewById<ImageView>(R.id.dialog_iv)
        val dialogMessage = dialogView.findViewById<TextView>(R.id.dialog_msg)


        // Only the exact status "SUCCESS" picks the check icon; any other status, including
        // "null", picks the error icon.
        if (state == "SUCCESS"){
            dialogIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_check_circle_success))
        } else {
            dialogIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_error_outline_64))
        }
        dialogMessage.setText(message)

        dialogBuilder.setView(dialogView)
        // The dialog cannot be cancelled, so OK is the only way out, and it closes the screen only
        // on success.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setNegativeButton("OK") { dialog, whichButton ->
            if (state == "SUCCESS"){
                finish()
            }
        }

        dialogBuilder.create().show()
    }
}
