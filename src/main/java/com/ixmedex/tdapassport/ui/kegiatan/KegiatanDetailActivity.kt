/*
 * Shows one event (kegiatan) passed in through the intent and lets the user share it, contact the
 * organiser and register for it. onCreate binds the views, and getStringExtra then reads the
 * intent, the saved profile and the login preferences to fill the screen and start a refresh of
 * the event from the server. Registration goes through a branch on membership status, price and
 * is_loket(), then through confirmation dialogs, and finally into checkoutFree or checkout. The
 * paid route needs confirmRegist to run first, because it binds the channel views and fills the
 * channel list that checkout reads. Every network call is queued asynchronously and toggles the
 * loading overlay.
 */
package com.ixmedex.tdapassport.ui.kegiatan

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.ixmedex.tdapassport.MainActivity
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.IndonesianDate
import com.ixmedex.tdapassport.repository.NumberFormatId
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.PaymentChannel
import com.ixmedex.tdapassport.repository.model.UserProfile
import com.ixmedex.tdapassport.repository.response.DefaultResponse
import com.ixmedex.tdapassport.repository.response.KegiatanResult
import com.ixmedex.tdapassport.repository.response.PaymentResponse
import com.ixmedex.tdapassport.repository.service.KegiatanCheckoutService
import com.ixmedex.tdapassport.ui.home.WebActivity
import com.ixmedex.tdapassport.ui.profile.PaymentAdapter
import com.ixmedex.tdapassport.ui.profile.UpgradeMemberActivity

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KegiatanDetailActivity : AppCompatActivity() {

    /**
     * Set only by picking an item in the channel dropdown of confirmRegist. It is read by
     * checkout, and formValidation checks whether it has been initialized.
     */
    lateinit var tempChannel: PaymentChannel

    /**
     * Replaced by getPaymentChannel whenever a 200 response carries a non-empty list. Dropdown
     * positions index into this list.
     */
    private var listChannel: ArrayList<PaymentChannel> = arrayListOf()

    lateinit var sharedPreferences: SharedPreferences
    /**
     * Comes first from the intent extra and may later be replaced by the result of
     * getKegiatanSingle. Every click handler reads whatever object is current at click time.
     */
    lateinit var kegiatan: KegiatanResult
    /**
     * Parsed from the "userProfile" JSON in preferences. Its status_anggota of "BRONZE" selects
     * non-member prices everywhere in this class.
     */
    lateinit var userProfile: UserProfile

    lateinit var topAppBar: MaterialToolbar
    lateinit var loading: ConstraintLayout

    lateinit var topAppBar_image: ImageView
    lateinit var tv_title: TextView
    lateinit var iv_verified: ImageView
    lateinit var tv_daerah: TextView
    lateinit var tv_daerahnya: TextView
    lateinit var tv_peserta: TextView
    lateinit var tv_kuota: TextView
    lateinit var progres: ProgressBar
    lateinit var tv_harga: TextView
    lateinit var tv_detail: TextView
    lateinit var tv_model: TextView
    lateinit var tv_waktu: TextView
    lateinit var tv_waktu_daftar: TextView
    lateinit var tv_tempat: TextView
    lateinit var tv_total_kuota: TextView
    lateinit var tv_call: TextView
    lateinit var btn_call: Button
    lateinit var btn_peserta: Button
    lateinit var btn_regist: Button
    /**
     * This field and et_channel are bound to a freshly inflated payment dialog on each
     * confirmRegist call. They must be bound before setDataChannel or formValidation runs.
     */
    lateinit var layout_channel: TextInputLayout
    lateinit var et_channel: AutoCompleteTextView
    /**
     * Holds the channel text last read by formValidation.
     */
    lateinit var string_channel: String

    /**
     * Read from the "fromUrl" extra. It changes how finish leaves this screen.
     */
    private var fromUrl: Boolean = false

    /**
     * The views must be bound before getStringExtra fills them. getStringExtra must run before
     * topAppBar_config, because the toolbar title and menu handlers read kegiatan, which
     * getStringExtra assigns.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kegiatan_detail)
        sharedPreferences = getSharedPreferences("login", MODE_PRIVATE)

        topAppBar = findViewById(R.id.topAppBar)
        loading = findViewById(R.id.loading_page)

        topAppBar_image = findViewById(R.id.topAppBar_image)
        tv_title = findViewById(R.id.kegiatan_tv_title)
        iv_verified = findViewById(R.id.icon_verified)
        tv_daerah = findViewById(R.id.kegiatan_tv_daerah)
        tv_daerahnya = findViewById(R.id.kegiatan_tv_daerahnya)
        tv_peserta = findViewById(R.id.kegiatan_tv_peserta)
        tv_kuota = findViewById(R.id.kegiatan_tv_kuota)
        progres = findViewById(R.id.progressBar)
        tv_harga = findViewById(R.id.kegiatan_tv_harga)
        tv_detail = findViewById(R.id.kegiatan_detail_tv_deskripsi)
        tv_model = findViewById(R.id.kegiatan_tv_model)
        tv_waktu = findViewById(R.id.kegiatan_tv_waktu)
        tv_waktu_daftar = findViewById(R.id.kegiatan_tv_waktu_pendaftaran)
        tv_tempat = findViewById(R.id.kegiatan_tv_tempat)
        tv_total_kuota = findViewById(R.id.kegiatan_tv_total_kuota)
        tv_call = findViewById(R.id.kegiatan_tv_call)
        btn_call = findViewById(R.id.kegiatan_btn_call)
        btn_peserta = findViewById(R.id.kegiatan_btn_peserta)
        btn_regist = findViewById(R.id.kegiatan_btn_regist)

        getStringExtra()
        topAppBar_config()
        clickListener()
    }

    /**
     * When the screen was opened with fromUrl set, leaving it starts MainActivity and calls
     * finishAffinity, so going back lands on the main screen instead of closing to whatever task
     * launched the link. Otherwise it finishes normally. The toolbar navigation button also goes
     * through here.
     */
    override fun finish() {
        if (fromUrl) {
            val i = Intent(this, MainActivity::class.java)
            startActivity(i)
            finishAffinity()
        } else {
            super.finish()
        }
    }

    /**
     * Wires the toolbar navigation, title, share and copy menu items, and the header image tap.
     * Since kegiatan is read when each item is tapped, a refresh from getKegiatanSingle is picked
     * up by later taps, but the title is set once from the intent copy.
     */
    fun topAppBar_config() {
        topAppBar.setNavigationOnClickListener {
            finish()
        }
        topAppBar.title = kegiatan.name.toString()
        // Returns true for the three handled items and false for anything else, so other menu
        // handling can still run.
        topAppBar.setOnMenuItemClickListener { item ->
            return@setOnMenuItemClickListener when (item.itemId) {
                R.id.menu_kegiatan_telegram -> {
                    // The share starts only once the bitmap is ready. This target overrides no
                    // failure callback, so a failed image load simply produces no share.
                    Glide.with(this)
                        .asBitmap()
                        .load(kegiatan.pictures)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                                // The bitmap is written to cacheDir/images/image.png under the
                                // same name on every share, so each share overwrites the previous
                                // file. FileProvider.getUriForFile throws IllegalArgumentException
                                // unless this directory is covered by the paths declared for the
                                // "com.ixmedex.tdapassport.provider" authority.
                                val cachePath = File(getApplicationContext().cacheDir, "images")
                                cachePath.mkdirs() // don't forget to make the directory
                                val stream = FileOutputStream("$cachePath/image.png") // overwrites this image every time
                                // PNG is lossless, so the quality argument of 100 has no effect on
                                // the output. The stream is closed before the URI is handed out so
                                // the receiver reads a complete file.
                                resource.compress(Bitmap.CompressFormat.PNG, 100, stream)
                                stream.close()

                                // This points at the same cacheDir/images/image.png just written.
                                // The URI is built from this file.
                                val imagePath = File(getApplicationContext().cacheDir, "images")
                                val newFile = File(imagePath, "image.png")
                                val contentUri: Uri =
                                    FileProvider.getUriForFile(
                                        this@KegiatanDetailActivity,
                                        "com.ixmedex.tdapassport.provider",
                                        newFile
                                    )

                                // The shared text is the event name followed by an event page
                                // address built from kegiatan.id. For an event named "Expo" with
                                // id 7, Html.fromHtml turns the three <br> tags into line breaks,
                                // so the text reads "Expo", a gap, "Lihat selengkapnya di:", then
                                // the address ending in id=7.
                                val id = kegiatan.id
                                val url = "https://events.example/event/view?id=$id"
                                val msg = "${kegiatan.name}<br><br><br>Lihat selengkapnya di:<br>$url"

                                val telegramIntent = Intent(Intent.ACTION_SEND)
                                telegramIntent.setPackage("org.telegram.messenger")
                                telegramIntent.type = "image/*"
                                // This flag lets the receiving app read the content URI without
                                // holding storage permission of its own.
                                telegramIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                telegramIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                telegramIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(msg).toString())
                                telegramIntent.putExtra(Intent.EXTRA_STREAM, contentUri)

                                try {
                                    // The catch shows a toast if no activity can take the intent.
                                    startActivity(Intent.createChooser(telegramIntent, "Choose..."))
                                } catch (ex: ActivityNotFoundException) {
                                    Toast.makeText(this@KegiatanDetailActivity, "Telegram tidak ditemukan", Toast.LENGTH_SHORT).show()

                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                    true
                }
                R.id.menu_kegiatan_whatsapp -> {
                    Glide.with(this)
                        .asBitmap()
                        .load(kegiatan.pictures)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                                val cachePath = File(getApplicationContext().cacheDir, "images")
                                cachePath.mkdirs() // don't forget to make the directory
                                val stream = FileOutputStream("$cachePath/image.png") // overwrites this image every time
                                resource.compress(Bitmap.CompressFormat.PNG, 100, stream)
                                stream.close()

                                val imagePath = File(getApplicationContext().cacheDir, "images")
                                val newFile = File(imagePath, "image.png")
                                val contentUri: Uri =
                                    FileProvider.getUriForFile(
                                        this@KegiatanDetailActivity,
                                        "com.ixmedex.tdapassport.provider",
                                        newFile
                                    )

                                val id = kegiatan.id
                                val url = "https://events.example/event/view?id=$id"
                                val msg = "${kegiatan.name}<br><br><br>Lihat selengkapnya di:<br>$url"

                                val whatsAppIntent = Intent(Intent.ACTION_SEND)
                                whatsAppIntent.setPackage("com.whatsapp")
                                whatsAppIntent.type = "text/plain"
                                whatsAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(msg).toString())
                                whatsAppIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                                whatsAppIntent.type = "image/*"
                                whatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                                try {
                                    startActivity(Intent.createChooser(whatsAppIntent, "Choose..."))
                                } catch (ex: ActivityNotFoundException) {
                                    Toast.makeText(this@KegiatanDetailActivity, "Whatsapp tidak ditemukan", Toast.LENGTH_SHORT).show()
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                    true
                }
                // Copies only the event page address, labelled "url", to the clipboard. Nothing is
                // downloaded for this item.
                R.id.menu_kegiatan_copy -> {
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val id = kegiatan.id
                    val url = "https://events.example/event/view?id=$id"
                    val clip = ClipData.newPlainText("url", url)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(this, "berhasil disalin", Toast.LENGTH_SHORT).show()
                    true
                }
                else -> false
            }
        }
        // Tapping the header image opens it full size through showImage.
        topAppBar_image.setOnClickListener {
            showImage()
        }
    }

    /**
     * Fills the screen from the intent's copy of the event. The refresh started by
     * getKegiatanSingle finishes later and does not rewrite these views. The "kegiatan" extra must
     * be present, because the !! throws otherwise.
     */
    @SuppressLint("SetTextI18n")
    fun getStringExtra() {
        // Defaults to false when the extra is absent, so finish behaves normally.
        fromUrl = intent.getBooleanExtra("fromUrl", false)

        val prefUserProfile = sharedPreferences.getString("userProfile","")
        val gson = Gson()
        userProfile = gson.fromJson(prefUserProfile, UserProfile::class.java)

        kegiatan = intent.getParcelableExtra("kegiatan")!!
        getKegiatanSingle()
        Glide.with(this).load(kegiatan.pictures).into(topAppBar_image)
        tv_title.text = kegiatan.name
        tv_daerah.text = kegiatan.penyelenggara
        if (kegiatan.penyelenggara == "null"){
            tv_daerah.visibility = View.GONE
            iv_verified.visibility = View.GONE
        }
        tv_daerahnya.text = kegiatan.tda_daerah
        // attendance must be non-null, or the !! throws. For example, with 12 attendees and a
        // quota of 50, the labels read "12 " and "pendaftar dari 50 kuota", and the bar shows 12
        // of 50.
        tv_peserta.text = "${kegiatan.attendance?.size!!} "
        tv_kuota.text = "pendaftar dari ${kegiatan.quota} kuota"
        progres.max = kegiatan.quota
        progres.progress = kegiatan.attendance?.size!!

        // "BRONZE" users see nonmember_price and everyone else sees member_price. A price of 0
        // shows "Gratis"; any other price is formatted by NumberFormatId with the "Rp." prefix.
        // The register button uses the same branch.
        when (userProfile.status_anggota) {
            "BRONZE" -> {
                if (kegiatan.nonmember_price == 0) {
                    tv_harga.text = "Gratis"
                } else {
                    tv_harga.text = NumberFormatId(kegiatan.nonmember_price.toString(), "Rp.").toString()
                }
            }
            else -> {
                if (kegiatan.member_price == 0) {
                    tv_harga.text = "Gratis"
                } else {
                    tv_harga.text = NumberFormatId(kegiatan.member_price.toString(), "Rp.").toString()
                }
            }
        }


        tv_detail.text = Html.fromHtml(kegiatan.description)
        tv_model.text = kegiatan.event_type

        // tanggal event
        val startDate = kegiatan.start_date.split(" ")
        val startDateId = IndonesianDate(startDate[0]).toString()
        val endDate = kegiatan.end_date.split(" ")
        val endDateId = IndonesianDate(endDate[0]).toString()
        tv_waktu.text = "$startDateId ${startDate[1]} s/d $endDateId ${endDate[1]}"

        tv_tempat.text = kegiatan.placement
        tv_total_kuota.text = "${kegiatan.quota} orang"
        tv_call.text = kegiatan.contact

        val rsd = kegiatan.registration_start_date
        val red = kegiatan.registration_end_date

        // When either registration date is the literal text "null", the registration-time label
        // stays as laid out and the register button keeps its layout state.
        if (rsd != "null" && red != "null") {
            // tanggal daftar
            val registration_start_date = rsd.split(" ")
            val registration_start_date_id = IndonesianDate(registration_start_date[0]).toString()
            val registration_end_date = red.split(" ")
            val registration_end_date_id = IndonesianDate(registration_end_date[0]).toString()
            tv_waktu_daftar.text =
                "$registration_start_date_id ${registration_start_date[1]} s/d $registration_end_date_id ${registration_end_date[1]}"

            // validasi enable daftar
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val start_date_registration = dateFormat.parse(rsd)
            val end_date_registration = dateFormat.parse(red)
            val currDateStr = dateFormat.format(Date())
            val currDate = dateFormat.parse(currDateStr)
            // Both bounds are strict, so the button is enabled only strictly between them. A
            // current time exactly equal to either bound disables it.
            btn_regist.isEnabled = currDate.after(start_date_registration) && currDate.before(end_date_registration)
        }
    }

    /**
     * Disabling shows the loading overlay and enabling hides it. Enabling turns all three buttons
     * on regardless of the registration window, so after any call that re-enables views,
     * btn_regist is enabled even outside the window.
     */
    fun isViewEnable(state: Boolean) {
        btn_call.isEnabled = state
        btn_peserta.isEnabled = state
        btn_regist.isEnabled = state

        if (state) {
            loading.visibility = View.INVISIBLE
        } else loading.visibility = View.VISIBLE
    }

    /**
     * The registration branch below is repeated in alertDialogIsRegistered, and both must stay in
     * step when the rules change.
     */
    fun clickListener() {
        btn_call.setOnClickListener {
            var nomor = kegiatan.contact
            // A contact starting with "0" has that digit replaced by "62", and dashes are removed
            // afterwards. For example, "0812-3456" becomes "628123456". An empty contact makes
            // first() throw.
            if (nomor.first().toString() == "0") {
                nomor = kegiatan.contact.substring(1)
                nomor = "62$nomor"
            }
            nomor = nomor.replace("-", "")
            val textMsg = "Halo kak, saya tanya untuk kegiatan ${kegiatan.name} dong"
            // The message is put into the chat link unencoded and left to Uri.parse. startActivity
            // is not guarded here, so a device with no app for the link throws.
            val url = "https://wa.me/$nomor?text=$textMsg"
            val webIntent: Intent =
                Uri.parse(url).let { webpage ->
                    Intent(Intent.ACTION_VIEW, webpage)
                }
            startActivity(webIntent)
        }

        btn_peserta.setOnClickListener {
            // Hands the attendance list to PesertaActivity.
            val intent = Intent(this, PesertaActivity::class.java)
            // The attendance list goes in as a Serializable. PesertaActivity receives it under
            // the "peserta" key.
            intent.putExtra("peserta", kegiatan.attendance)
            startActivity(intent)
        }

        btn_regist.setOnClickListener {
            // An earlier registration only adds the confirmation step in alertDialogIsRegistered,
            // which then applies the same branch as below.
            if (kegiatan.is_registered() == 1) {
                alertDialogIsRegistered()
            } else {
                when (userProfile.status_anggota) {
                    "BRONZE" -> {
                        // A free price goes to the free confirmation. When is_loket() is 0, the
                        // user is sent to chat with the organiser instead of checking out.
                        // Otherwise, "BRONZE" users are first offered an upgrade.
                        if (kegiatan.nonmember_price == 0) {
                            confirmRegistFree()
                        } else if (kegiatan.is_loket() == 0) {

                            // This builds the same chat link as btn_call, with the same number
                            // rewriting.
                            var nomor = kegiatan.contact
                            if (nomor.first().toString() == "0") {
                                nomor = kegiatan.contact.substring(1)
                                nomor = "62$nomor"
                            }
                            nomor = nomor.replace("-", "")
                            val textMsg = "Halo kak, saya tanya untuk kegiatan ${kegiatan.name} dong"
                            val url = "https://wa.me/$nomor?text=$textMsg"
                            val webIntent: Intent =
                                Uri.parse(url).let { webpage ->
                                    Intent(Intent.ACTION_VIEW, webpage)
                                }
                            startActivity(webIntent)
                        } else {
                            alertDialogUpgradeMember()
                        }
                    }

                    else -> {
                        // Non-"BRONZE" users go straight to paid checkout through confirmRegist
                        // when the event is paid and is_loket() is not 0.
                        if (kegiatan.member_price == 0) {
                            confirmRegistFree()
                        } else if (kegiatan.is_loket() == 0) {

                            var nomor = kegiatan.contact
                            if (nomor.first().toString() == "0") {
                                nomor = kegiatan.contact.substring(1)
                                nomor = "62$nomor"
                            }
                            nomor = nomor.replace("-", "")
                            val textMsg = "Halo kak, saya tanya untuk kegiatan ${kegiatan.name} dong"
                            val url = "https://wa.me/$nomor?text=$textMsg"
                            val webIntent: Intent =
                                Uri.parse(url).let { webpage ->
                                    Intent(Intent.ACTION_VIEW, webpage)
                                }
                            startActivity(webIntent)
                        } else {
                            confirmRegist()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a paid registration with the event id, paid_price and chosen channel id, then shows
     * the server's status in alertDialog. Reaching here with tempChannel never assigned throws.
     */
    private fun checkout() {
        isViewEnable(false)
        // tempChannel is assigned only when a channel is picked from the dropdown in
        // confirmRegist; formValidation lets no checkout start before that.
        val kegiatanCheckoutService = KegiatanCheckoutService(kegiatan.id, kegiatan.paid_price, tempChannel.id)
        val retrofit = RestService.getRetrofitInstance().create(RestInterface::class.java)
        // The user id comes from preferences and becomes an empty string when missing.
        val prefId = "${sharedPreferences.getString("id", "")}"

        val prefUserProfile = sharedPreferences.getString("userProfile","")
        val gson = Gson()
        // This local profile shadows the field and is read from preferences again on each
        // checkout.
        val userProfile = gson.fromJson(prefUserProfile, UserProfile::class.java)
        val status = "${userProfile.status_anggota}"

        retrofit.kegiatanCheckout(kegiatanCheckoutService.form(), prefId).enqueue(object : Callback<PaymentResponse> {
            override fun onResponse(
                call: Call<PaymentResponse>, response: Response<PaymentResponse>) {

                // Only a 200 response shows a dialog. Any other code just restores the views. A
                // null body turns into the text "null", which alertDialog treats as a failure.
                if (response.code() == 200) {
                    val status = "${response.body()?.status}"
                    val message = "${response.body()?.message}"
                    val payment_url = response.body()?.checkout_url
                    alertDialog(status, message, payment_url)
                }
                // This runs after the dialog is shown, so the buttons come back even while the
                // result dialog is open.
                isViewEnable(true)
            }

            // Network failures are only logged, with nothing shown to the user.
            override fun onFailure(call: Call<PaymentResponse>, t: Throwable) {
                isViewEnable(true)
                Log.e("checkout", "${t.message}")
            }
        })
    }

    /**
     * Sends a free registration with no channel id. It handles the response like checkout, but no
     * payment URL is passed, so the result dialog never opens a page.
     */
    private fun checkoutFree() {
        isViewEnable(false)
        val kegiatanCheckoutService = KegiatanCheckoutService(kegiatan.id, kegiatan.paid_price)
        val retrofit = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val prefId = "${sharedPreferences.getString("id", "")}"

        retrofit.kegiatanCheckoutFree(kegiatanCheckoutService.form(), prefId).enqueue(object : Callback<DefaultResponse> {
            override fun onResponse(
                call: Call<DefaultResponse>, response: Response<DefaultResponse>) {

                if (response.code() == 200) {
                    val status = "${response.body()?.status}"
                    val message = "${response.body()?.message}"
                    alertDialog(status, message)
                }
                isViewEnable(true)
            }

            override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                isViewEnable(true)
                Log.e("checkoutFree", "${t.message}")
            }
        })
    }

    /**
     * The dialog cannot be dismissed by back or outside taps. OK opens WebActivity only when
     * status is "SUCCESS" and payment_url is non-null. Html.fromHtml first decodes entities such
     * as &amp; in the URL.
     */
    private fun alertDialog(status: String, msg: String = "", payment_url: String? = null) {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_alert, null)
        val dialogIcon = dialogLayout.findViewById<ImageView>(R.id.dialog_iv)
        val dialogMessage = dialogLayout.findViewById<TextView>(R.id.dialog_msg)

        // Any status other than exactly "SUCCESS" gets the error icon, including the "ERROR"
        // passed for a failed channel check.
        if (status == "SUCCESS") {
            val resImage = resources.getDrawable(R.drawable.ic_baseline_check_circle_success)
            dialogIcon.setImageDrawable(resImage)
        } else {
            val resImage = resources.getDrawable(R.drawable.ic_baseline_error_outline_64)
            dialogIcon.setImageDrawable(resImage)
        }

        dialogMessage.text = msg

        builder.setView(dialogLayout)

        // The only way out is the OK button.
        builder.setCancelable(false)
        builder.setNegativeButton("OK") { _, _ ->
            if (status == "SUCCESS") {
                if (payment_url != null) {
                    val url = Html.fromHtml(payment_url).toString()
                    val intent = Intent(this, WebActivity::class.java)
                    intent.putExtra("url", url)
                    startActivity(intent)
                }
            }
        }

        builder.show()
    }

    /**
     * Offers two non-cancelable choices. "Daftar" continues to paid checkout at the current price
     * through confirmRegist, and "Upgrade" opens UpgradeMemberActivity without registering.
     */
    private fun alertDialogUpgradeMember() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_alert, null)
        val dialogIcon = dialogLayout.findViewById<ImageView>(R.id.dialog_iv)
        val dialogMessage = dialogLayout.findViewById<TextView>(R.id.dialog_msg)

        val resImage = resources.getDrawable(R.drawable.tda_ic_upgrade)
        dialogIcon.setImageDrawable(resImage)

        dialogMessage.text = "Lakukan upgrade member untuk mendapatkan penawaran harga yang menarik!"

        builder.setView(dialogLayout)

        builder.setCancelable(false)
        builder.setPositiveButton("Daftar") { _, _ ->
            confirmRegist()
        }
        builder.setNegativeButton("Upgrade") { _, _ ->
            val intent = Intent(this, UpgradeMemberActivity::class.java)
            startActivity(intent)
        }

        builder.show()
    }

    private fun alertDialogIsRegistered() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_alert, null)
        val dialogIcon = dialogLayout.findViewById<ImageView>(R.id.dialog_iv)
        val dialogMessage = dialogLayout.findViewById<TextView>(R.id.dialog_msg)

        val resImage = resources.getDrawable(R.drawable.ic_baseline_contact_support_24)
        dialogIcon.setImageDrawable(resImage)

        dialogMessage.text = "Anda telah terdaftar di kegiatan ini sebelumnya, Yakin daftar lagi?"

        builder.setView(dialogLayout)

        builder.setCancelable(false)
        // "Ya" runs the same price and is_loket() branch as btn_regist, starting from membership
        // status.
        builder.setPositiveButton("Ya") { _, _ ->
            when (userProfile.status_anggota) {
                "BRONZE" -> {
                    if (kegiatan.nonmember_price == 0) {
                        confirmRegistFree()
                    } else if (kegiatan.is_loket() == 0) {

                        var nomor = kegiatan.contact
                        if (nomor.first().toString() == "0") {
                            nomor = kegiatan.contact.substring(1)
                            nomor = "62$nomor"
                        }
                        nomor = nomor.replace("-", "")
                        val textMsg = "Halo kak, saya tanya untuk kegiatan ${kegiatan.name} dong"
                        val url = "https://wa.me/$nomor?text=$textMsg"
                        val webIntent: Intent =
                            Uri.parse(url).let { webpage ->
                                Intent(Intent.ACTION_VIEW, webpage)
                            }
                        startActivity(webIntent)
                    } else {
                        alertDialogUpgradeMember()
                    }
                }

                else -> {
                    if (kegiatan.member_price == 0) {
                        confirmRegistFree()
                    } else if (kegiatan.is_loket() == 0) {

                        var nomor = kegiatan.contact
                        if (nomor.first().toString() == "0") {
                            nomor = kegiatan.contact.substring(1)
                            nomor = "62$nomor"
                        }
                        nomor = nomor.replace("-", "")
                        val textMsg = "Halo kak, saya tanya untuk kegiatan ${kegiatan.name} dong"
                        val url = "https://wa.me/$nomor?text=$textMsg"
                        val webIntent: Intent =
                            Uri.parse(url).let { webpage ->
                                Intent(Intent.ACTION_VIEW, webpage)
                            }
                        startActivity(webIntent)
                    } else {
                        confirmRegist()
                    }
                }
            }
        }
        // "Tidak" only closes the dialog.
        builder.setNegativeButton("Tidak") { _, _ -> }

        builder.show()
    }

    /**
     * Asks for confirmation before checkoutFree runs. "Batal" sends nothing.
     */
    private fun confirmRegistFree() {
        MaterialAlertDialogBuilder(this)
            .setTitle("Konfirmasi")
            .setMessage("Apakah anda yakin ingin mendaftar ?")
            .setNegativeButton("Batal") { _, _ ->
            }
            .setPositiveButton("Daftar") { _, _ ->
                checkoutFree()
            }
            .show()
    }

    /**
     * Opens the payment dialog and starts loading channels in the same call. The list arrives
     * asynchronously, so the dropdown may be empty for a moment after the dialog appears.
     */
    private fun confirmRegist() {
        val inflater = layoutInflater
        val builder = AlertDialog.Builder(this)

        val dialogView = inflater.inflate(R.layout.dialog_payment, null)

        // These fields now point at this dialog's views, which setDataChannel and formValidation
        // use later.
        layout_channel = dialogView.findViewById(R.id.layout_channel)
        et_channel = dialogView.findViewById(R.id.payment_et_channel)

        getPaymentChannel()
        // position indexes listChannel directly, which works because setDataChannel gives the
        // adapter that same list. tempChannel keeps its value after the dialog closes and cannot
        // be unset.
        et_channel.setOnItemClickListener { _, _, position, _ ->
            tempChannel = listChannel[position]
        }

        builder.setView(dialogView)
        builder.setCancelable(false)
        builder.setNegativeButton("Batal") { _, _ -> }
        // Dialog buttons close the dialog before this handler's result is known, so a failed check
        // is reported in a separate alertDialog.
        builder.setPositiveButton("Daftar") { _, _ ->
            if (formValidation()) {
                checkout()
            } else {
                alertDialog("ERROR", "Channel Pembayaran wajib dipilih")
            }
        }

        builder.show()
    }

    /**
     * Fetches the payment channels and fills the dropdown of the dialog that confirmRegist bound
     * last. It disables the buttons and shows the overlay until the response or a failure.
     */
    fun getPaymentChannel(){
        isViewEnable(false)
        val retrofit = RestService.getRetrofitInstance().create(RestInterface::class.java)
        retrofit.paymentChannel().enqueue(
            object : Callback<ArrayList<PaymentChannel>> {
                override fun onResponse(
                    call: Call<ArrayList<PaymentChannel>>, response: Response<ArrayList<PaymentChannel>>
                ) {
                    when(response.code()){
                        200 -> {
                            val itemsResponse = response.body()
                            // An empty list leaves the previous listChannel and adapter in place.
                            if (itemsResponse?.size != 0) {
                                listChannel = itemsResponse!!
                                setDataChannel()
                            }
                        }
                    }
                    isViewEnable(true)
                }

                override fun onFailure(call: Call<ArrayList<PaymentChannel>>, t: Throwable) {
                    isViewEnable(true)
                    Log.e("paymentChannel", "${t.message}")
                }
            })
    }

    fun setDataChannel() {
        val dropdownChannel = arrayListOf<String>()
        for (channel in listChannel) {
            dropdownChannel.add(channel.name.toString())
        }
        // The adapter is built on listChannel itself, so dropdown positions match the list used by
        // the item click handler.
        val adapter = PaymentAdapter(this, R.layout.item_list_payment, listChannel)
        et_channel.setAdapter(adapter)
    }

    /**
     * Clears any earlier error before checking, then requires non-blank text in the channel field
     * and a channel picked from its dropdown. On failure the field shows the error and takes focus.
     */
    fun formValidation(): Boolean {
        // Errors are reset on every call, so an error from an earlier attempt does not stay
        // visible.
        layout_channel.error = null
        layout_channel.isErrorEnabled = false
        string_channel = et_channel.text.toString()
        when {
            // Since tempChannel stays set after an earlier pick, the blank-text check is what
            // rejects an empty field in a newly inflated dialog.
            string_channel.trim().isEmpty() || !::tempChannel.isInitialized -> {
                layout_channel.error = "Pilih channel pembayaran"
                et_channel.requestFocus()
                return false
            }
        }
        return true
    }

    fun showImage() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent background and missing title leave only the image visible in the dialog.
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        val imageView = ImageView(this)
        // Both caches are skipped, so the picture is downloaded again each time this opens.
        Glide.with(dialog.context)
            .load(kegiatan.pictures)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(imageView)

        // The image is shown at its natural size, wrapping its content.
        dialog.addContentView(
            imageView, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        )
        dialog.setOnDismissListener {
        }
        dialog.show()
    }

    /**
     * Refreshes the event from the server using its id and the stored user id. It shows the
     * overlay but leaves the buttons enabled while waiting.
     */
    fun getKegiatanSingle() {
        loading.visibility = View.VISIBLE
        val retrofit = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val prefId = "${sharedPreferences.getString("id", "")}"
        // The path passed in is "event/" followed by the current kegiatan.id.
        retrofit.kegiatanDetail("event/${kegiatan.id}",prefId).enqueue(
            object : Callback<KegiatanResult> {
                override fun onResponse(
                    call: Call<KegiatanResult>, response: Response<KegiatanResult>
                ) {
                    when (response.code()) {
                        200 -> {
                            val result = response.body()
                            if (result != null) {
                                // A 200 response with a body replaces kegiatan for later taps. Any
                                // other outcome keeps the intent copy.
                                kegiatan = result
                            }
                        }
                    }
                    // The overlay is hidden whatever the response code, and also on failure.
                    loading.visibility = View.INVISIBLE

                }

                override fun onFailure(call: Call<KegiatanResult>, t: Throwable) {
                    loading.visibility = View.INVISIBLE

                }
            })
    }
}
