/*
 * Shows a member-upgrade screen built from the profile JSON cached in the "login" preferences,
 * plus a price and a list of payment channels fetched over Retrofit. The user picks a channel from
 * a dropdown and the button sends a checkout request; on SUCCESS, the result dialog's OK button
 * opens WebActivity with the returned checkout url. A swipe refresh reloads the user from the
 * server, rewrites the cached JSON, redraws the views and repeats both fetches. The activity keeps
 * shared state: listChannel and the dropdown pick in tempChannel, and isViewEnable, which every
 * request except the user reload calls to lock the form and show the loading overlay.
 */
package com.ixmedex.tdapassport.ui.profile

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.NumberFormatId
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.PaymentChannel
import com.ixmedex.tdapassport.repository.model.UserProfile
import com.ixmedex.tdapassport.repository.response.MemberCheckoutResponse
import com.ixmedex.tdapassport.repository.response.UpgradeMemberResponse
import com.ixmedex.tdapassport.repository.service.UpgradeMemberCheckoutService
import com.ixmedex.tdapassport.ui.home.WebActivity

import de.hdodenhof.circleimageview.CircleImageView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpgradeMemberActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener  {
    lateinit var topAppBar: MaterialToolbar
    lateinit var loading: ConstraintLayout
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    lateinit var layout_channel: TextInputLayout
    lateinit var et_channel: AutoCompleteTextView
    /**
     * Holds the dropdown text last read by formValidation.
     */
    lateinit var string_channel: String
    /**
     * Replaced by getPaymentChannel with the server list; dropdown positions index straight into
     * it.
     */
    private var listChannel: ArrayList<PaymentChannel> = ArrayList()
    /**
     * Set only by a dropdown pick; its id is what upgradeMemberCheckout sends as the payment
     * method.
     */
    lateinit var tempChannel: PaymentChannel
    /**
     * Stays -1 until the first dropdown pick.
     */
    private var tempPositionChannel: Int = -1

    lateinit var userProfile: UserProfile
    lateinit var iv_image: CircleImageView
    lateinit var tv_nama: TextView
    lateinit var tv_status: TextView
    lateinit var tv_nomor: TextView
    lateinit var tv_daerah: TextView
    lateinit var tv_harga: TextView
    lateinit var tv_upgrade_title: TextView
    lateinit var btn_upgrade: Button
    lateinit var layout_after_upgrade: ConstraintLayout
    /**
     * Backed by the private "login" file, which holds the user "id" used in every request and the
     * "userProfile" JSON.
     */
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Kept open so getDataUser can rewrite the cached profile.
     */
    lateinit var editor: SharedPreferences.Editor


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade_member)

        // Set before the views are filled, since setItemView and every request read from it.
        sharedPreferences = getSharedPreferences("login", MODE_PRIVATE)
        editor = sharedPreferences.edit()

        topAppBar = findViewById(R.id.topAppBar)
        loading = findViewById(R.id.loading_page)
        swipeRefreshLayout = findViewById(R.id.swipe_refresh)
        swipeRefreshLayout.setOnRefreshListener(this)
        layout_channel = findViewById(R.id.textInputLayout3)
        iv_image = findViewById(R.id.upgrade_iv)
        et_channel = findViewById(R.id.upgrade_et_channel)
        tv_nama = findViewById(R.id.upgrade_tv_name)
        tv_status = findViewById(R.id.upgrade_tv_status)
        tv_nomor = findViewById(R.id.upgrade_tv_nomor)
        tv_daerah = findViewById(R.id.upgrade_tv_daerah)
        tv_harga = findViewById(R.id.upgrade_tv_harga)
        btn_upgrade = findViewById(R.id.upgrade_btn)
        tv_upgrade_title = findViewById(R.id.textView20)
        layout_after_upgrade = findViewById(R.id.upgrade_layout_after_upgrade)
        // All views are bound above before these run, because they touch lateinit view fields. The
        // two fetches then start together without waiting on each other.
        topAppBar_config()
        setItemView()
        clickListener()

        getUpgradeMemberView()
        getPaymentChannel()
    }

    /* custom top app bar */
    fun topAppBar_config() {
        topAppBar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Fills the header from the cached JSON, not from the network, so getDataUser must save a
     * fresh profile before calling this.
     */
    fun setItemView(){
        val strUser = sharedPreferences.getString("userProfile","")
        userProfile = Gson().fromJson(strUser, UserProfile::class.java)
        // DiskCacheStrategy.NONE skips Glide's disk cache, so each call fetches the picture again.
        // The placeholder shows until the image arrives.
        Glide.with(this)
            .load(userProfile.pictures)
            .placeholder(R.drawable.ic_baseline_person_24)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(iv_image)
        tv_nama.text = userProfile.name.toString()
        tv_status.text = userProfile.status_anggota.toString()
        tv_nomor.text = userProfile.tda_no.toString()
        tv_daerah.text = userProfile.tda_daerah.toString()

        // Only the exact string "BRONZE" shows the upgrade form. Any other value, including a null
        // status printed as "null", hides the title, the channel field and the button. Both sides
        // are set each time, since a refresh can bring a new status.
        if (userProfile.status_anggota.toString() == "BRONZE"){
            layout_after_upgrade.visibility = View.GONE
            tv_upgrade_title.visibility = View.VISIBLE
            layout_channel.visibility = View.VISIBLE
            btn_upgrade.visibility = View.VISIBLE
        } else {
            layout_after_upgrade.visibility = View.VISIBLE
            tv_upgrade_title.visibility = View.GONE
            layout_channel.visibility = View.GONE
            btn_upgrade.visibility = View.GONE
        }
    }

    /**
     * Binds both listeners once. A pick stores the position and the channel, and the button runs
     * validation before checkout.
     */
    fun clickListener () {
        et_channel.setOnItemClickListener { _, _, position, id ->
            tempPositionChannel = position
            tempChannel = listChannel[position]
        }
        btn_upgrade.setOnClickListener {
            if (formValidation()){
                upgradeMemberCheckout(tempChannel.id)
            }
        }
    }

    // VALIDATION
    fun formValidation() : Boolean{
        layout_channel.error = null
        layout_channel.isErrorEnabled = false // disabled
        string_channel = et_channel.text.toString()
        if (string_channel.trim().isEmpty()){
            layout_channel.error = "Pilih channel pembayaran"
            et_channel.requestFocus() // focus view item
            return false
        }

        return true
    }

    // view enabled & progress
    fun isViewEnable(state: Boolean){
        et_channel.isEnabled = state
        btn_upgrade.isEnabled = state

        if (state){
            loading.visibility = View.INVISIBLE
        } else {
            loading.visibility = View.VISIBLE
        }
    }

    // get view
    fun getUpgradeMemberView(){
        isViewEnable(false)
        val restService = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val call = restService.upgradeMemberView(sharedPreferences.getString("id", "").toString())
        call.enqueue(object : Callback<UpgradeMemberResponse?> {
            override fun onResponse(
                call: Call<UpgradeMemberResponse?>,
                response: Response<UpgradeMemberResponse?>,
            ) {
                if (response.code() == 200){
                    val data = response.body()
                    // The template turns a missing body or price into the text "null" before
                    // NumberFormatId gets it. Any code other than 200 leaves the old price shown.
                    val nf = NumberFormatId("${data?.upgrade_price}", "Rp.")
                    tv_harga.text = nf.toString()
                }

                isViewEnable(true)
            }
            // A failed call only unlocks the form; no message is shown.
            override fun onFailure(call: Call<UpgradeMemberResponse?>, t: Throwable) {
                isViewEnable(true)
            }

        })
    }

    // get payment channel
    fun getPaymentChannel(){
        isViewEnable(false)
        val restService = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val call = restService.paymentChannel()
        // The list is typed with nullable elements. The cast below changes only the declared type
        // and does not check the elements.
        call.enqueue(object : Callback<ArrayList<PaymentChannel?>?> {
            override fun onResponse(
                call: Call<ArrayList<PaymentChannel?>?>,
                response: Response<ArrayList<PaymentChannel?>?>,
            ) {
                if (response.code() == 200){
                    val body = response.body()
                    // A list with zero items keeps the previous channels and adapter.
                    if (body?.size != 0) {
                        listChannel = body!! as ArrayList<PaymentChannel>

                        setDataChannel()
                    }
                }

                isViewEnable(true)
            }
            override fun onFailure(call: Call<ArrayList<PaymentChannel?>?>, t: Throwable) {
                isViewEnable(true)
                Log.e("paymentChannel", t.message.toString())
            }
        })
    }

    // set data response
    fun setDataChannel(){
        val listdata = mutableListOf<String>()
        for (i in listChannel){
            listdata.add(i.name.toString())
        }

        val adapter = PaymentAdapter(this, R.layout.item_list_payment, listChannel)
        et_channel.setAdapter(adapter)
    }

    /* upgrade checkout */
    fun upgradeMemberCheckout(payment_method: String){
        isViewEnable(false)
        val restService = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val call = restService.upgradeMemberCheckout(UpgradeMemberCheckoutService(payment_method).form(), sharedPreferences.getString("id", "").toString())
        call.enqueue(object : Callback<MemberCheckoutResponse?> {
            override fun onResponse(
                call: Call<MemberCheckoutResponse?>,
                response: Response<MemberCheckoutResponse?>,
            ) {
                val body = response.body()

                // A missing body gives the status "null", which takes the non-success branch
                // below.
                val status = body?.status.toString()
                val message = body?.message
                val div = body?.div
                val checkout_url = body?.checkout_url
                // Only a 200 response opens a dialog. A SUCCESS status shows div and passes
                // checkout_url; any other status shows message and no url.
                if (response.code() == 200){
                    if (status == "SUCCESS"){
                        alertDialog(state = status, message = div.toString(), url = checkout_url)
                    } else {
                        alertDialog(state = status, message = message.toString())
                    }
                }

                isViewEnable(true)
            }
            override fun onFailure(call: Call<MemberCheckoutResponse?>, t: Throwable) {
                isViewEnable(true)
            }


        })
    }

    /* result alert dialog; on success opens the checkout url */
    private fun alertDialog(state: String, message: String = "", url: String? = null){
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_alert, null)

        val dialog_iv = dialogLayout.findViewById<ImageView>(R.id.dialog_iv)
        val dialog_msg = dialogLayout.findViewById<TextView>(R.id.dialog_msg)

        if (state == "SUCCESS"){
            dialog_iv.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_check_circle_success))
        } else {
            dialog_iv.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_error_outline_64))
        }

        dialog_msg.text = message

        builder.apply {
            setView(dialogLayout)
            setCancelable(false)
            setNegativeButton("OK",
                DialogInterface.OnClickListener { dialog, id ->
                    if (state == "SUCCESS"){
                        // With a null url, OK just closes the dialog.
                        if (url != null){
                            // Html.fromHtml decodes HTML entities in the URL, for example "&amp;"
                            // becomes "&", before it is handed to WebActivity.
                            val html =  Html.fromHtml(url)
                            val intent = Intent(this@UpgradeMemberActivity, WebActivity::class.java)

                            intent.putExtra("url", html.toString())
                            startActivity(intent)

                        }
                    }
                })
        }
        builder.show()
    }

    /* swipe refresh */
    override fun onRefresh() {
        getDataUser()
    }

    /* get data user */
    fun getDataUser(){
        if (swipeRefreshLayout.isRefreshing){
            loading.visibility = View.INVISIBLE
        } else {
            loading.visibility = View.VISIBLE
        }

        val restService = RestService.getRetrofitInstance().create(RestInterface::class.java)
        // The path is "user/" plus the stored id, so a missing id requests just "user/".
        val call = restService.user("user/" +sharedPreferences.getString("id", "").toString())
        call.enqueue(object : Callback<UserProfile?> {
            override fun onResponse(call: Call<UserProfile?>, response: Response<UserProfile?>) {

                if (response.code() == 200) {
                    // A 200 response is taken to carry a body.
                    userProfile = response.body()!!

                    val str = Gson().toJson(userProfile)
                    editor.putString("userProfile", str)
                    // commit writes the JSON before setItemView, which reads the profile back from
                    // the preferences rather than from userProfile.
                    editor.commit()

                    setItemView()

                    // These run only after a 200 response, so a failed reload leaves the price and
                    // channels as they were.
                    getUpgradeMemberView()
                    getPaymentChannel()
                }

                // This check runs before isRefreshing is cleared. A swipe-started reload therefore
                // leaves the overlay hidden.
                if (swipeRefreshLayout.isRefreshing){
                    loading.visibility = View.INVISIBLE
                } else {
                    loading.visibility = View.VISIBLE
                }
                // Stops the swipe spinner on a response of any code.
                swipeRefreshLayout.isRefreshing = false
            }

            override fun onFailure(call: Call<UserProfile?>, t: Throwable) {
                if (swipeRefreshLayout.isRefreshing){
                    loading.visibility = View.INVISIBLE
                } else {
                    loading.visibility = View.VISIBLE
                }
                // A failure also stops the spinner so the user can pull again.
                swipeRefreshLayout.isRefreshing = false
                Log.e("getUser", t.message.toString())
            }
        })
    }

    /**
     * Calls onRestart each time the activity resumes, before super.onResume.
     */
    override fun onResume() {
        onRestart()
        super.onResume()
    }
}
