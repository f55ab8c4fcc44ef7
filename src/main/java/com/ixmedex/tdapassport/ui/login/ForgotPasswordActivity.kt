/*
 * Lets a user ask for a password reset by email. A button click runs formValidation, which reads
 * the email field, checks it and stores it in string_email. If it passes, resetPassword locks the
 * form, shows the loading overlay and sends the address through a Retrofit call. The asynchronous
 * callback unlocks the form and, for an HTTP 200 reply, shows a non-cancelable dialog whose icon
 * depends on the returned status.
 */
package com.ixmedex.tdapassport.ui.login

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.response.DefaultResponse
import com.ixmedex.tdapassport.repository.service.ResetPasswordService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPasswordActivity : AppCompatActivity() {

    lateinit var loading : ConstraintLayout
    lateinit var layout_email: TextInputLayout
    lateinit var et_email: TextInputEditText
    lateinit var btn_submit : Button

    /**
     * Only formValidation sets this, so it must run before anything reads the field; as a lateinit
     * property, reading it earlier throws.
     */
    lateinit var string_email : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)

        loading = findViewById(R.id.loading_page)
        layout_email = findViewById(R.id.fotgot_layout_email)
        et_email = findViewById(R.id.forgot_et_email)
        btn_submit = findViewById(R.id.forgot_btn_submit)

        clickListener()

    }

    private fun clickListener() {
        // resetPassword runs only when validation passes, and it gets the untrimmed text even
        // though validation checked the trimmed form.
        btn_submit.setOnClickListener {
            if (formValidation()){
                resetPassword(string_email)
            }
        }
    }

    /**
     * Passing false locks input and shows the loading overlay while a request is running, so the
     * button cannot send a second request; passing true undoes both.
     */
    fun isViewEnable(state : Boolean){
        et_email.isEnabled = state
        btn_submit.isEnabled = state

        if (state){
            loading.visibility = ConstraintLayout.INVISIBLE
        }else{
            loading.visibility = ConstraintLayout.VISIBLE
        }
    }

    fun formValidation() : Boolean {
        // Clearing the old error first means a corrected entry no longer shows its earlier
        // message.
        layout_email.error = null
        layout_email.isErrorEnabled = false

        string_email = et_email.text.toString()

        // Blank input, such as three spaces, fails here before the pattern check; an entry like
        // "a@b" passes this check but fails the pattern, which needs a dot in the domain.
        if (string_email.trim().isEmpty()){
            layout_email.error = "Email tidak boleh kosong"
            et_email.requestFocus()

            return false
        }else if (!Patterns.EMAIL_ADDRESS.matcher(string_email.trim()).matches()){
            layout_email.error = "Masukkan format email yang valid"
            et_email.requestFocus()

            return false
        }else{
            return true
        }

    }

    private fun resetPassword(email: String){
        isViewEnable(false)

        val restInterface: RestInterface = RestService.getRetrofitInstance().create(RestInterface::class.java)

        val resetPasswordService: ResetPasswordService = ResetPasswordService(email)

        restInterface.resetPassword(resetPasswordService.form()).enqueue(object : Callback<DefaultResponse?> {
            override fun onResponse(
                call: Call<DefaultResponse?>,
                response: Response<DefaultResponse?>
            ) {
                // Only a 200 reply shows a dialog; any other code just unlocks the form with no
                // message.
                if (response.code() == 200){
                    // A missing body or null status turns into the text "null", which is not
                    // "SUCCESS", so the dialog shows the error icon.
                    val state: String = response.body()?.status.toString()
                    val message: String = response.body()?.message.toString()

                    alertDialog(state, message)
                }

                isViewEnable(true)
            }

            // Network errors and replies that cannot be parsed land here; the form is unlocked and
            // the cause is only logged.
            override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {
                isViewEnable(true)
                Log.e("reset onFailure", t.message.toString())
            }
        })
    }

    private fun alertDialog(state: String, message: String = ""){
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)

        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_alert, null)
        val dialogIcon = dialogLayout.findViewById<ImageView>(R.id.dialog_iv)
        val dialogMessage = dialogLayout.findViewById<TextView>(R.id.dialog_msg)

        // The comparison is exact and case-sensitive, so "success" gets the error icon.
        if (state == "SUCCESS"){
            dialogIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_check_circle_success))

        }else{
            dialogIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_error_outline_64))
        }

        dialogMessage.text = message
        builder.setView(dialogLayout)
        // Because the dialog cannot be cancelled, the OK button is the only way to close it.
        builder.setCancelable(false)
        // Closing the dialog after a successful reset also leaves this screen
        builder.setNegativeButton("OK") { _, _ ->
            if (state == "SUCCESS"){
                finish()
            }
        }

        builder.show()
    }
}
