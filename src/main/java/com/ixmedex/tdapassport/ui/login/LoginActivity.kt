/*
 * Signs a user in with an email and password or with a Google account's email, then runs a chain
 * of network calls before opening MainActivity. A successful login writes the user's fields to the
 * private "login" preferences, and the later steps read the user id back from there: notif_config
 * tags the device in OneSignal and registers it through addDevice, while getDataUser stores the
 * profile and hands off to getPusatId, which opens the main screen. Controls stay disabled from
 * the start of login until a step fails or the screen is left. A failure at login, profile fetch
 * or the fixed-name lookup in getPusatId re-enables the form.
 */
package com.ixmedex.tdapassport.ui.login

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.ixmedex.tdapassport.MainActivity
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Daerah
import com.ixmedex.tdapassport.repository.model.User
import com.ixmedex.tdapassport.repository.model.UserProfile
import com.ixmedex.tdapassport.repository.response.DefaultResponse
import com.ixmedex.tdapassport.repository.response.LoginResponse
import com.ixmedex.tdapassport.repository.service.AddDevice
import com.ixmedex.tdapassport.repository.service.LoginRequestBody
import com.onesignal.OneSignal

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : AppCompatActivity() {

    /**
     * Each click handler sets this to "", "GOOGLE" or "FACEBOOK" before acting.
     */
    var STATE_SIGN_IN = ""
    /**
     * The same field is passed to startActivityForResult and compared in onActivityResult, so the
     * Google result is matched to its request.
     */
    var RC_SIGN_IN = 0
    /**
     * Every write through this editor is followed by commit(), which stores the values
     * synchronously before the next step reads them.
     */
    lateinit var editor: SharedPreferences.Editor
    lateinit var sharedPreferences: SharedPreferences

    lateinit var et_email: TextInputEditText
    lateinit var et_password: TextInputEditText
    lateinit var layout_email: TextInputLayout
    lateinit var layout_password: TextInputLayout
    lateinit var btn_login: Button
    lateinit var btn_register: Button
    lateinit var btn_google: MaterialCardView
    lateinit var btn_facebook: MaterialCardView
    lateinit var btn_forgot: TextView
    lateinit var loading: ConstraintLayout

    /**
     * These fields are filled only by formValidation, and the login button reads them only after
     * validation returns true. Reading them earlier would throw because they are lateinit.
     */
    lateinit var string_email: String
    lateinit var string_password: String

    /**
     * Set from the fetched profile in getDataUser, and used as the name filter in getDaerahId.
     */
    lateinit var string_daerah: String
    lateinit var userProfile: UserProfile

    /**
     * The Facebook LoginManager reports results to this manager once FacebookSignIn registers a
     * callback with it.
     */
    lateinit var callbackManager: CallbackManager
    lateinit var loginManager: LoginManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        sharedPreferences = getSharedPreferences("login", MODE_PRIVATE)
        editor = sharedPreferences.edit()

        callbackManager = CallbackManager.Factory.create()
        loginManager = LoginManager.getInstance()

        loading = findViewById(R.id.loading_page)
        layout_email = findViewById(R.id.textInputLayout)
        layout_password = findViewById(R.id.textInputLayout2)
        et_email = findViewById(R.id.login_et_email)
        et_password = findViewById(R.id.login_et_password)
        btn_login = findViewById(R.id.login_btn_login)
        btn_register = findViewById(R.id.login_btn_register)
        btn_google = findViewById(R.id.login_card_google)
        btn_facebook = findViewById(R.id.login_card_facebook)
        btn_forgot = findViewById(R.id.login_tv_forgot)

        // The listeners are attached only after every view field above is bound, because each
        // handler uses those fields.
        clickListener()
    }

    fun clickListener(){
        btn_login.setOnClickListener {
            STATE_SIGN_IN = ""
            // Validation both checks the fields and stores their text. The "false" oauth flag
            // marks a password login, whereas the Google path sends "true" with an empty password.
            if (formValidation()){
                login(string_email, string_password, "false")
            }
        }

        btn_register.setOnClickListener {
            STATE_SIGN_IN = ""
            startActivity(Intent(this@LoginActivity, RegisterActivity::class.java))
        }

        btn_google.setOnClickListener {
            STATE_SIGN_IN = "GOOGLE"
            GoogleSignIn()
        }

        btn_facebook.setOnClickListener {
            STATE_SIGN_IN = "FACEBOOK"
            // The Facebook button opens a separate activity rather than calling FacebookSignIn in
            // this class.
            startActivity(Intent(this@LoginActivity, LoginFacebookActivity::class.java))
        }

        btn_forgot.setOnClickListener {
            startActivity(Intent(this@LoginActivity, ForgotPasswordActivity::class.java))
        }
    }

    /**
     * Clearing the old errors first keeps a corrected field from showing a stale message. The
     * checks then run in order and stop at the first failure, which also focuses that field.
     */
    fun formValidation(): Boolean{
        layout_email.error = null
        layout_email.isErrorEnabled = false
        layout_password.error = null
        layout_password.isErrorEnabled = false

        string_email = et_email.text.toString()
        string_password = et_password.text.toString()

        if (string_email.trim().isEmpty()){
            layout_email.error = "Email tidak boleh kosong"
            et_email.requestFocus()
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(string_email.trim()).matches()){
            layout_email.error = "Masukkan format email yang valid"
            et_email.requestFocus()
            return false
        } else if (string_password.trim().isEmpty()){
            layout_password.error = "Password tidak boleh kosong"
            et_password.requestFocus()
            return false
        } else {
            return true
        }
    }

    /**
     * Passing false disables every input and shows the loading overlay, and passing true reverses
     * both. The forgot link is toggled through isClickable rather than isEnabled.
     */
    fun isViewEnable(state: Boolean){
        et_email.isEnabled = state
        et_password.isEnabled = state
        btn_login.isEnabled = state
        btn_register.isEnabled = state
        btn_google.isEnabled = state
        btn_facebook.isEnabled = state
        btn_forgot.isClickable = state
        if(state){ loading.visibility = View.INVISIBLE }else{ loading.visibility = View.VISIBLE }
    }

    /**
     * Disables the form, posts the credentials and, on SUCCESS, saves the user and continues to
     * getDataUser. On any other status the form is re-enabled and the server's message is shown in
     * a dialog.
     */
    fun login(email:String, password:String, oauth:String){
        isViewEnable(false)
        val api = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val request = LoginRequestBody(email, password,oauth)
        api.login(request.form())
            .enqueue(object : Callback<LoginResponse>{
                override fun onResponse(
                    call: Call<LoginResponse>,
                    response: Response<LoginResponse>
                ) {
                    // A null body, which Retrofit gives for non-2xx responses, counts as "FAILED".
                    // In that case the message falls back to the HTTP reason phrase.
                    val status = response.body()?.status ?: "FAILED"
                    val message = response.body()?.message ?: response.message()
                    if (status == "SUCCESS"){
                        /** save user **/
                        val user: User = response.body()!!.user!!
                        // A SUCCESS response is expected to include a non-null user object.
                        editor.putString("id", user.id)
                        editor.putInt("tda_no", user.tda_no)
                        editor.putString("email", user.email)
                        editor.putString("name", user.name)
                        editor.putInt("daerah_id", user.daerah_id)
                        editor.putString("tda_daerah", user.tda_daerah)
                        editor.putString("status_anggota", user.status_anggota)
                        // The commit must happen before notif_config and getDataUser, because both
                        // read the id, and notif_config also reads daerah_id and status_anggota,
                        // from these preferences.
                        editor.commit()
                        notif_config()

                        // The form stays disabled here because the chain continues through
                        // getDataUser.
                        getDataUser()
                    } else {
                        isViewEnable(true)
                        // Signing out drops the cached Google account, so the next Google tap
                        // opens the account picker instead of retrying with the same email.
                        googleSignOut()

                        alertDialog(status, message)
                    }
                }

                // A network failure only clears the Google session and re-enables the form,
                // without showing a dialog.
                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    googleSignOut()
                    isViewEnable(true)
                }
            })
    }

    //
    //  login with google
    //
    // check if an account is already logged in
    private fun isUserSignedIn(): Boolean {
        // Returns true exactly when Google has a cached signed-in account on this device.
        val account = GoogleSignIn.getLastSignedInAccount(this)
        return account?.run { true } ?: kotlin.run { false }
    }

    // building the intent for User login through Google
    private fun GoogleSignIn() {
        // If no account is cached, the picker is launched and asked for the email. Otherwise login
        // runs at once with the cached account's email and an empty password.
        if (!isUserSignedIn()) {
            val gsc: GoogleSignInOptions =
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build()
            val mGoogleSignInClient = GoogleSignIn.getClient(this, gsc)
            val signInIntent = mGoogleSignInClient.signInIntent
            startActivityForResult(signInIntent, RC_SIGN_IN)
        } else login(GoogleSignIn.getLastSignedInAccount(this)!!.email.toString(), "", "true")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying RC_SIGN_IN are treated as Google sign-in data.
        if (requestCode == RC_SIGN_IN) {
            handleSignData(data)
        }
    }

    // method to handle google signIn data
    private fun handleSignData(data: Intent?) {
        // The Task resolves the picked account. On success its email goes to login with oauth
        // "true". On failure the error is only logged, and since the form was never disabled on
        // this path there is nothing to restore.
        GoogleSignIn.getSignedInAccountFromIntent(data).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // data handling on successful sign in
                login(task.result.email.toString(), "", "true")
            } else {
                // handling the failure of Google SignIn
                Log.e("google Failed",task.exception?.message.toString())
                Log.e("google Failed",task.exception.toString())

            }
        }
    }

    //
    //  login with facebook
    //
    private fun FacebookSignIn(){
        // Registers a Facebook login callback. On success it requests the user's Graph "me" object
        // and shows the email in a toast, while cancel and error are only logged.
        Toast.makeText(this,"on",Toast.LENGTH_SHORT).show()
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() { Log.e("FB Login","onCancel") }

            override fun onError(error: FacebookException) {
                Log.e("FB Login","onError: ${error.message}")
            }

            override fun onSuccess(result: LoginResult) {
                val request = GraphRequest.newMeRequest(result.accessToken, object: GraphRequest.GraphJSONObjectCallback{
                    override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
                        obj?.let {
                            try{
                                // getString throws JSONException when the key is absent, for
                                // example when no email is granted, and that exception is shown as
                                // a toast instead.
                                val email = obj.getString("email")
                                Toast.makeText(this@LoginActivity,"$email",Toast.LENGTH_SHORT).show()
                            } catch (e: JSONException){
                                Toast.makeText(this@LoginActivity,"${e.message}",Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                })

                val parameters = Bundle()
                // The Graph request returns only the fields named in this comma-separated list.
                parameters.putString("fields", "id, name, email, gender, birthday")
                request.setParameters(parameters)
                request.executeAsync()
            }
        })
    }

    private fun googleSignOut() {
        // Signs out only when an account is cached, building the same options that the sign-in
        // uses.
        if (isUserSignedIn()) {
            val gso = GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
            val googleSignInClient = GoogleSignIn.getClient(this, gso)
            googleSignInClient.signOut()
        }
    }

    /**
     * Chooses a success icon only for state "SUCCESS" and an error icon for anything else. The
     * dialog cannot be cancelled, so only the OK button dismisses it.
     */
    private fun alertDialog(state: String, message: String? = ""){
        val builder= AlertDialog.Builder(this)
        val layoutInflater = this.layoutInflater
        val dialogView = layoutInflater.inflate(R.layout.dialog_alert, null)
        val iv_icon = dialogView.findViewById<ImageView>(R.id.dialog_iv)
        val tv_msg = dialogView.findViewById<TextView>(R.id.dialog_msg)

        if(state == "SUCCESS"){
            iv_icon.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_baseline_check_circle_success))
        }else{
            iv_icon.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_baseline_error_outline_64))
        }

        // The message is rendered as HTML, so server markup such as line breaks shows formatted.
        tv_msg.text = Html.fromHtml(message)
        builder.setView(dialogView)
        builder.setCancelable(false)
        builder.setNegativeButton("OK"){dialogInterface, which ->
        }
        builder.show()
    }

    /**
     * Fetches "user/<id>" using the id saved during login. On HTTP 200 it stores the profile as a
     * Gson JSON string under "userProfile", records its region name and calls getPusatId. Any
     * other code re-enables the form.
     */
    fun getDataUser(){
        loading.visibility = View.VISIBLE
        RestService.getRetrofitInstance().create(RestInterface::class.java)
            .user("user/${sharedPreferences.getString("id", "")}")
            .enqueue(object : Callback<UserProfile>{
                override fun onResponse(
                    call: Call<UserProfile>,
                    response: Response<UserProfile>
                ) {
                    if (response.code() == 200){
                        userProfile = response.body()!!
                        string_daerah = userProfile.tda_daerah.toString()
                        val data = Gson().toJson(userProfile)
                        editor.putString("userProfile", data)
                        editor.commit()
                        getPusatId()
                    } else isViewEnable(true)

                    // This runs after both branches, so the overlay is hidden even while
                    // getPusatId is still pending.
                    loading.visibility = View.INVISIBLE
                }

                override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                    isViewEnable(true)
                    Log.e("getUser", t.message.toString())
                }
            })
    }

    /**
     * Looks up regions by the profile's region name. The id of the first match overwrites
     * "daerah_id" from login, then the chain moves on to getPusatId.
     */
    fun getDaerahId(){
        RestService.getRetrofitInstance().create(RestInterface::class.java)
            .daerah("data/daerah?filter[name]="+string_daerah)
            .enqueue(object : Callback<ArrayList<Daerah>>{
                override fun onResponse(
                    call: Call<ArrayList<Daerah>>,
                    response: Response<ArrayList<Daerah>>
                ) {
                    if (response.code() == 200){
                        val daerah = response.body()
                        // An empty list, or a response that is not 200, stops the chain here
                        // without re-enabling the form.
                        if (daerah?.size != 0){
                            val id = daerah!!.get(0).id
                            editor.putInt("daerah_id", id)
                            editor.commit()
                            getPusatId()
                        }
                    }
                }

                override fun onFailure(call: Call<ArrayList<Daerah>>, t: Throwable) {
                    Log.e("daerah onFailure", t.message.toString())
                }
            })
    }

    /**
     * Looks up the region with the fixed name "TDA Pusat" and saves the first match's id as
     * "pusat_id". It then opens MainActivity and calls finish(), so Back does not return to login.
     * An empty list, a response other than 200 or a failure re-enables the form.
     */
    fun getPusatId(){
        RestService.getRetrofitInstance().create(RestInterface::class.java)
            .daerah("data/daerah?filter[name]=TDA Pusat")
            .enqueue(object : Callback<ArrayList<Daerah>>{
                override fun onResponse(
                    call: Call<ArrayList<Daerah>>,
                    response: Response<ArrayList<Daerah>>
                ) {
                    if (response.code() == 200){
                        val daerah = response.body()
                        if (daerah?.size != 0){
                            val id = daerah!!.get(0).id
                            editor.putInt("pusat_id", id)
                            editor.commit()
                            val intent = Intent(this@LoginActivity, MainActivity::class.java)
                            startActivity(intent)
                            finish()
                        } else isViewEnable(true)
                    } else isViewEnable(true)
                }

                override fun onFailure(call: Call<ArrayList<Daerah>>, t: Throwable) {
                    isViewEnable(true)
                    Log.e("pusat onFailure", t.message.toString())
                }
            })
    }

    //    notif
    private fun notif_config(){
        // These values were committed by login just before this call. A missing daerah_id reads as
        // 0 and is tagged as "0".
        val userId = sharedPreferences.getString("id","").toString()
        val daerahId = sharedPreferences.getInt("daerah_id", 0).toString()
        val statusAnggota = sharedPreferences.getString("status_anggota","").toString()

        // Enable verbose OneSignal logging to debug issues if needed
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE); // DEBUG
        // OneSignal is initialised with the context before the app id is set. Tags and the
        // external id are sent only after both steps.
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.onesignal_app_id));
        // Tags
        OneSignal.sendTag("daerah_id",daerahId)
        OneSignal.sendTag("member",statusAnggota)

        // Ties this device's OneSignal record to the app's user id, and the completion handler
        // then triggers addDevice.
        setExternalId(userId)
    }

    private fun setExternalId(external_user_id: String){
        OneSignal.setExternalUserId(
            external_user_id,
            object : OneSignal.OSExternalUserIdUpdateCompletionHandler{
                override fun onSuccess(results: JSONObject?) {
                    try {
                        // addDevice runs only when the result contains push.success. If either key
                        // is absent, nothing is registered and nothing is logged.
                        if(results!!.has("push") &&
                            results!!.getJSONObject("push").has("success")){
                            val externalSuccess = results!!.getJSONObject("push").getBoolean("success")
                            OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "Set external user id for push status: $externalSuccess")
                            Log.e("OneSignal","Set external user id for push status: $externalSuccess")
                            addDevice()
                        }
                    }catch (e: JSONException){
                        e.printStackTrace()

                        Log.e("OneSignal","${e.message}")
                    }
                }

                // A failure is only logged, so the device is not registered with the backend on
                // this path.
                override fun onFailure(error: OneSignal.ExternalIdError?) {
                    OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "Set external user id done with error: $error")

                    Log.e("OneSignal",error.toString())
                }
            })
    }

    //    add device
    fun addDevice(){
        // Combines OneSignal's device state, namely its user id and push token, with Build
        // properties into an AddDevice form, and posts the form for the stored user id.
        val userId = sharedPreferences.getString("id","").toString()
        val device = OneSignal.getDeviceState()
        // The device state is expected to exist once OneSignal has been initialised in
        // notif_config.
        val deviceId = device!!.userId
        val pushToken= device!!.pushToken
        val deviceMake = Build.MODEL
        val deviceBrand = Build.BRAND
        val deviceManufacturer = Build.MANUFACTURER
        val deviceSerial = Build.SERIAL
        val os = "Android"
        val osVer = Build.VERSION.RELEASE

        val form= AddDevice(
            deviceId,
            pushToken,
            deviceMake,
            deviceBrand,
            deviceManufacturer,
            deviceSerial,
            os,
            osVer
        )
        val api = RestService.getRetrofitInstance().create(RestInterface::class.java)
        api.addDevice(form.form(),userId)
            .enqueue(object : Callback<DefaultResponse>{
                // The response is not inspected, so a rejected registration is not noticed and
                // only transport failures are logged.
                override fun onResponse(
                    call: Call<DefaultResponse>,
                    response: Response<DefaultResponse>
                ) { }

                override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                    Log.e("add device", t.message.toString())
                }
            })
    }
}
