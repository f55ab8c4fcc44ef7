/*
 * Signs a user in through Facebook, reads the account email with a Graph "me" request, and posts
 * it to the app's backend login with an empty password and the oauth flag "true". When the login
 * succeeds, the returned user fields are committed to the "login" SharedPreferences. OneSignal is
 * then set up with tags, an external user id and finally a device registration. In parallel the
 * full profile is fetched and cached as JSON, then the "TDA Pusat" region id is looked up, and
 * only after that does MainActivity open. The shared preferences and the single editor carry the
 * user id between these asynchronous callbacks, so each step reads what an earlier one committed.
 * A rejected login revokes the Facebook session and shows an error dialog.
 */
package com.ixmedex.tdapassport.ui.login

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.gson.Gson
import com.ixmedex.tdapassport.MainActivity
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Daerah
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

class LoginFacebookActivity : AppCompatActivity() {
    /**
     * Receives the Facebook login outcome that onActivityResult forwards to it; it is created in
     * onCreate before the button registers its callback.
     */
    lateinit var callbackManager : CallbackManager
    lateinit var btn_fb: LoginButton
    /**
     * Set from the cached profile's tda_daerah in getDataUser and used as the name filter by
     * getDaerahId.
     */
    lateinit var string_daerah: String


    //shared preferences
    lateinit var sharedPreferences: SharedPreferences
    /**
     * One editor is shared by every callback; each step commits so that later reads through
     * sharedPreferences see the new values.
     */
    lateinit var editor: SharedPreferences.Editor

    lateinit var userProfile: UserProfile
    lateinit var loginManager: LoginManager

    /**
     * Overlay shown while a request is in flight, toggled only through isViewEnable.
     */
    lateinit var loading_page : ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_facebook)

        //shared preferences
        sharedPreferences = getSharedPreferences("login", MODE_PRIVATE)
        // The editor must come from the same "login" file that getDataUser, notif_config and
        // addDevice read back from.
        editor = sharedPreferences.edit()

        callbackManager= CallbackManager.Factory.create()
        loginManager = LoginManager.getInstance()

        loading_page = findViewById(R.id.loading_page)

        btn_fb = findViewById(R.id.btn_fb)
        // Only "email" is requested; the Graph callback reads that field, and org.json's getString
        // throws JSONException if it is absent, which surfaces as a toast.
        btn_fb.setReadPermissions("email")
        btn_fb.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // Fetches the signed-in user's own profile with the fresh token; the callback runs
                // after executeAsync below.
                val graphRequest: GraphRequest =
                    GraphRequest.newMeRequest(loginResult.accessToken, object : GraphRequest.GraphJSONObjectCallback {
                        override fun onCompleted(jsonObject: JSONObject?, response: GraphResponse?) {
                            // A null object ends the flow quietly, and the button stays enabled
                            // because isViewEnable has not run yet.
                            if (jsonObject!=null) {
                                try {
                                    val email: String = jsonObject.getString("email")
                                    // The backend request carries only the email, an empty
                                    // password and the oauth flag "true".
                                    login(email, "", "true")
                                } catch (e: JSONException) {
                                    Toast.makeText(this@LoginFacebookActivity, e.message.toString(), Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    })
                val parameters: Bundle = Bundle()
                parameters.putString("fields", "id, name, email, gender, birthday")
                graphRequest.parameters = parameters
                graphRequest.executeAsync()
            }
            // Cancel and error are only logged; no dialog appears and the view state is left as it
            // was.
            override fun onCancel() {
                Log.e("FB Login", "onCancel")
            }
            override fun onError(exception: FacebookException) {
                Log.e("FB Login",  "onError: "+exception.message)
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forward, the registered FacebookCallback would never see the login result.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Disables the UI, posts the form built from LoginRequestBody, and branches on the status
     * string in the response body.
     */
    fun login(email: String, password: String, oauth: String) {
        //progressbar visible
        isViewEnable(false)
        val loginRequestBody= LoginRequestBody(email, password, oauth)
        RestService.getRetrofitInstance().create(RestInterface::class.java).login(loginRequestBody.form())
            .enqueue(object : Callback<LoginResponse> {
                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    isViewEnable(true)
                    alertDialog("ERROR", t.message.toString())
                    Log.e("Login onFailure", t.message.toString())
                }

                override fun onResponse(
                    call: Call<LoginResponse>,
                    response: Response<LoginResponse>
                ) {

                    // If there is no body, status is null and Kotlin's nullable equals returns
                    // false, so the else branch runs and msg falls back to the HTTP reason phrase.
                    val status: String? = response.body()?.status
                    val msg = response.body()?.message ?: response.message()

                    if (status.equals("SUCCESS")) {
                        //data user
                        val user = response.body()!!.user!!
                        val id = user.id
                        val tda_no = user.tda_no
                        val userEmail = user.email
                        val name = user.name
                        val daerah_id = user.daerah_id
                        val tda_daerah = user.tda_daerah
                        val status_anggota = user.status_anggota

                        //using shared preferences
                        editor.putString("id", id)
                        editor.putInt("tda_no", tda_no)
                        editor.putString("email", userEmail)
                        editor.putString("name", name)
                        editor.putInt("daerah_id", daerah_id)
                        editor.putString("tda_daerah", tda_daerah)
                        editor.putString("status_anggota", status_anggota)
                        // commit writes before returning, so notif_config and getDataUser, which
                        // read back through sharedPreferences, get the new id, daerah_id and
                        // status_anggota.
                        editor.commit()

                        // Push setup and the profile fetch run independently; neither waits for
                        // the other.
                        notif_config()

                        getDataUser()
                    }else{
                        isViewEnable(true)
                        // Revoking the Facebook session means the next tap starts a fresh Facebook
                        // login; a null status still gets the error icon in alertDialog.
                        facebookSignOut()
                        alertDialog(status, msg)
                    }
                }

            })
    }

    /**
     * false disables the button and shows the overlay, and true does the reverse; INVISIBLE keeps
     * the overlay's layout space.
     */
    fun isViewEnable(state: Boolean){
        btn_fb.isEnabled = state
        if (state){
            loading_page.visibility = View.INVISIBLE
        }else{
            loading_page.visibility = View.VISIBLE
        }
    }

    /**
     * A status of "SUCCESS" picks the check icon, while any other value, including null, picks the
     * error icon. The message is parsed as HTML, so tags in a server message render. The dialog
     * can only be closed with OK.
     */
    private fun alertDialog(status: String?, msg: String? = "") {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_alert, null)
        val image = dialogLayout.findViewById<ImageView>(R.id.dialog_iv)
        val text  = dialogLayout.findViewById<TextView>(R.id.dialog_msg)

        when(status) {
            "SUCCESS" -> {
                image.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_check_circle_success))
            }
            else -> {
                image.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_error_outline_64))
            }
        }
        text.text = Html.fromHtml(msg)
        builder.setView(dialogLayout)
        builder.setCancelable(false)
        builder.setNegativeButton("OK") { _, _ ->
        }
        builder.show()
    }

    fun getDataUser() {
        //progressbar visible
        isViewEnable(false)

        // With id "42" the request path becomes "user/42", and a missing id gives "user/".
        val userId = sharedPreferences.getString("id", "").toString()
        RestService.getRetrofitInstance().create(RestInterface::class.java).user("user/$userId")
            .enqueue(object : Callback<UserProfile> {
                override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                    //progressbar gone
                    isViewEnable(true)

                    Log.e("getUser", t.message.toString())
                }

                override fun onResponse(
                    call: Call<UserProfile>,
                    response: Response<UserProfile>
                ) {
                    // Only a 200 response caches the profile and continues the chain; any other
                    // code just re-enables the view and no navigation happens.
                    if (response.code() == 200){
                        userProfile = response.body()!!
                        string_daerah = userProfile.tda_daerah.toString()

                        //convert object json to string
                        val gson = Gson()
                        // The profile is stored as a JSON string because SharedPreferences holds
                        // only primitives and strings.
                        val userProfile_string: String = gson.toJson(userProfile)

                        //using shared preferences
                        editor.putString("userProfile", userProfile_string)
                        editor.commit()

                        // The central region lookup that ends the chain follows directly; the
                        // overlay is hidden right after this, while that request is still pending.
                        getPusatId()
                    }

                    //progressbar gone
                    isViewEnable(true)

                }
            })
    }

    /**
     * Looks up the region named in string_daerah and overwrites daerah_id with the first match's
     * id before calling getPusatId.
     */
    fun getDaerahId() {
        RestService.getRetrofitInstance().create(RestInterface::class.java).daerah("data/daerah?filter[name]=$string_daerah")
            .enqueue(object : Callback<ArrayList<Daerah>> {
                override fun onFailure(call: Call<ArrayList<Daerah>>, t: Throwable) {
                    Log.e("daerah onFailure", t.message.toString())
                }

                override fun onResponse(
                    call: Call<ArrayList<Daerah>>,
                    response: Response<ArrayList<Daerah>>
                ) {
                    if (response.code() == 200){
                        val data: List<Daerah>? = response.body()
                        // An empty list stops the chain here; only a non-empty list goes on to
                        // store an id and continue.
                        if (data?.size == 0){
                        }else{
                            val daerah_id: Int? = data?.get(0)?.id

                            //using shared preferences
                            editor.putInt("daerah_id", daerah_id!!)
                            editor.commit()

                            getPusatId()
                        }
                    }
                }
            })
    }

    fun getPusatId() {
        // Uses a fixed region name instead of the user's own region, and takes the first match as
        // pusat_id.
        RestService.getRetrofitInstance().create(RestInterface::class.java).daerah("data/daerah?filter[name]=TDA Pusat")
            .enqueue(object : Callback<ArrayList<Daerah>> {
                override fun onFailure(call: Call<ArrayList<Daerah>>, t: Throwable) {
                    Log.e("pusat onFailure", t.message.toString())
                }

                override fun onResponse(
                    call: Call<ArrayList<Daerah>>,
                    response: Response<ArrayList<Daerah>>
                ) {
                    if (response.code() == 200){
                        val data: List<Daerah>? = response.body()
                        if (data?.size == 0){
                        }else{
                            val pusat_id: Int? = data?.get(0)?.id

                            //using shared preferences
                            editor.putInt("pusat_id", pusat_id!!)
                            editor.commit()

                            //redirect to main activity
                            val intent = Intent(this@LoginFacebookActivity, MainActivity::class.java)
                            startActivity(intent)
                            // finishAffinity closes this activity and any below it in the task, so
                            // Back from MainActivity does not return to login.
                            finishAffinity()
                        }
                    }
                }
            })
    }

    /**
     * Does nothing when no token exists. Otherwise a DELETE on /me/permissions revokes the app's
     * grants, and only once that request completes does logOut clear the local session.
     */
    fun facebookSignOut() {
        if (AccessToken.getCurrentAccessToken() == null) {
            return  // already logged out
        }

        GraphRequest(AccessToken.getCurrentAccessToken(),
            "/me/permissions/", null, HttpMethod.DELETE,
            {
                loginManager.logOut()
            }).executeAsync()
    }

    private fun notif_config() {
        val userId: String = sharedPreferences.getString("id", "").toString()
        // A missing daerah_id defaults to 0, which becomes the tag value "0".
        val daerahId: String = sharedPreferences.getInt("daerah_id", 0).toString()
        val memberStatus = sharedPreferences.getString("status_anggota", "").toString()

        // OneSignal Initialization
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        // Initialisation takes the context before the app id from resources is set. The tags sent
        // next let notifications target users by region and member status.
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.onesignal_app_id))

        // segment
        OneSignal.sendTag("daerah_id", daerahId)
        OneSignal.sendTag("member", memberStatus)

        // setExternalUserId
        setExternalId(userId)
    }

    /**
     * Links this OneSignal subscription to the backend user id. addDevice runs only when the
     * result carries push.success, whatever that boolean's value is; otherwise nothing more
     * happens.
     */
    private fun setExternalId(external_id: String) {
        OneSignal.setExternalUserId(external_id, object : OneSignal.OSExternalUserIdUpdateCompletionHandler {
            override fun onSuccess(results: JSONObject?) {
                try {
                    if (results!!.has("push") && results.getJSONObject("push").has("success")) {
                        val pushSuccess = results.getJSONObject("push").getBoolean("success")
                        OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "Set external user id for push status: $pushSuccess")
                        Log.e("OneSignal", "Set external user id for push status: $pushSuccess")

                        addDevice()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("OneSignal",e.message.toString())

                }
            }

            // A failure is only logged, so the device is never registered with the backend.
            override fun onFailure(error: OneSignal.ExternalIdError?) {
                OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "Set external user id done with error: $error")
                Log.e("OneSignal", error.toString())
            }
        })
    }

    /**
     * Collects the OneSignal subscription id and push token plus the build model, brand,
     * manufacturer, serial and OS version, then posts them through AddDevice.form() under the
     * stored user id.
     */
    fun addDevice() {
        val userId = sharedPreferences.getString("id", "").toString()

        val deviceState = OneSignal.getDeviceState()

        val onesignal_id = deviceState!!.userId
        val onesignal_token = deviceState.pushToken
        val model = Build.MODEL
        val brand = Build.BRAND
        val device = Build.MANUFACTURER
        val identifier = Build.SERIAL
        val os = "Android"

        val osVersion = Build.VERSION.RELEASE

        val addDeviceBody = AddDevice(onesignal_id,onesignal_token,model, brand, device, identifier, os, osVersion)

        RestService.getRetrofitInstance().create(RestInterface::class.java).addDevice(addDeviceBody.form(), userId)
            .enqueue(object : Callback<DefaultResponse> {
                override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {

                    Log.e("add device", t.message.toString())
                }

                // The response is not inspected; only transport failures are logged above.
                override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
                }
            })
    }
}
