/*
 * Shows a form for creating or editing one business record and sends it to the server as a
 * multipart request. onCreate binds the views, then setItemView reads the "state" and "bisnis"
 * extras that choose create or edit mode, and the set* and get* methods fill the pick lists,
 * preselecting saved values into the temp* fields when editing. Dropdown taps, the searchable
 * dialogs and the date picker keep those temp* fields and the business-type index lists in step
 * with the visible text. On save, formValidation copies field text into the string_* properties,
 * and uploadImage combines them with settingBisnisInfo into the parts sent to the create or update
 * endpoint. Image picking runs through mGetContent to a cropper, whose returned path becomes the
 * optional "picture" part.
 */
package com.ixmedex.tdapassport.ui.profile

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Nullable
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.IndonesianDate
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.AsetBisnis
import com.ixmedex.tdapassport.repository.model.BadanHukum
import com.ixmedex.tdapassport.repository.model.Bisnis
import com.ixmedex.tdapassport.repository.model.JenisUsaha
import com.ixmedex.tdapassport.repository.model.Kabupaten
import com.ixmedex.tdapassport.repository.model.LaporanKeuangan
import com.ixmedex.tdapassport.repository.model.Omset
import com.ixmedex.tdapassport.repository.model.TransaksiBisnis
import com.ixmedex.tdapassport.repository.response.DefaultResponse
import com.ixmedex.tdapassport.repository.service.UpdateDataBisnisService
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All form state lives in this activity's own fields, and several of them are lateinit. A lateinit
 * value read before its first assignment throws UninitializedPropertyAccessException. The save
 * code avoids this by reading a temp* selection only when the matching field has text, because
 * that text and the selection are always set in the same step.
 */
class TambahBisnisActivity : AppCompatActivity() {

    lateinit var topAppBar: MaterialToolbar

    /**
     * These wrappers display the validation messages. formValidation clears all of them at the
     * start of each attempt, so an error from an earlier attempt never stays on screen after the
     * user has fixed the field.
     */
    lateinit var layout_nama_usaha: TextInputLayout
    lateinit var layout_nama_legal: TextInputLayout
    lateinit var layout_badan_hukum: TextInputLayout
    lateinit var layout_laporan_keuangan: TextInputLayout
    lateinit var layout_transaksi_bisnis: TextInputLayout
    lateinit var layout_alamat: TextInputLayout
    lateinit var layout_omset: TextInputLayout
    lateinit var layout_email: TextInputLayout
    lateinit var layout_jenis_usaha: TextInputLayout
    lateinit var layout_jumlah_karyawan: TextInputLayout
    lateinit var layout_tahun_berdiri: TextInputLayout
    lateinit var layout_aset_bisnis: TextInputLayout

    lateinit var layoutLaporanKeuangan: TextInputLayout
    lateinit var layoutTransaksiBisnis: TextInputLayout
    lateinit var layoutTahunBerdiri: TextInputLayout
    lateinit var layoutAsetBisnis: TextInputLayout

    lateinit var et_nama_usaha: TextInputEditText
    lateinit var et_merek_usaha: TextInputEditText
    lateinit var et_nama_legal: TextInputEditText

    lateinit var et_badan_hukum: AutoCompleteTextView
    lateinit var et_laporan_keuangan: AutoCompleteTextView
    lateinit var et_transaksi_bisnis: AutoCompleteTextView
    lateinit var et_aset_bisnis: AutoCompleteTextView
    lateinit var radioGroupStrukturOrg: RadioGroup
    lateinit var radioButtonStruktur1: MaterialRadioButton
    lateinit var radioButtonStruktur2: MaterialRadioButton
    lateinit var radioButtonStruktur3: MaterialRadioButton
    lateinit var et_no_akta: TextInputEditText
    lateinit var et_no_nib: TextInputEditText
    lateinit var et_no_siup: TextInputEditText
    lateinit var et_no_tdp: TextInputEditText
    lateinit var et_no_npwp: TextInputEditText
    lateinit var cb_pkp: CheckBox
    lateinit var cb_pirt: CheckBox
    lateinit var cb_bpom: CheckBox
    lateinit var cb_sni: CheckBox
    lateinit var cb_halal: CheckBox

    lateinit var et_jenis_usaha: TextInputEditText
    lateinit var et_jenis_usaha_lainnya: TextInputEditText
    lateinit var et_alamat: TextInputEditText
    lateinit var et_kota: TextInputEditText
    lateinit var et_handphone: TextInputEditText
    lateinit var et_whatsapp: TextInputEditText
    lateinit var et_email: TextInputEditText
    lateinit var et_website: TextInputEditText
    lateinit var et_facebook: TextInputEditText
    lateinit var et_instagram: TextInputEditText
    lateinit var et_jumlah_karyawan: TextInputEditText
    lateinit var et_jumlah_cabang: TextInputEditText
    lateinit var et_omset: TextInputEditText
    lateinit var et_tahun_berdiri: TextInputEditText

    lateinit var et_keterangan: TextInputEditText

    lateinit var et_tokopedia: TextInputEditText
    lateinit var et_shopee: TextInputEditText
    lateinit var et_bukalapak: TextInputEditText
    lateinit var et_marketplace_lain: TextInputEditText
    lateinit var cb_usaha_marketplace: CheckBox

    lateinit var iv_logo: CircleImageView
    lateinit var btn_logo: ImageView
    lateinit var btn_save: Button

    /**
     * These are the options behind the pick fields. Each one is assigned in the same listener,
     * dialog or preload step that writes the matching field's text. A non-empty field therefore
     * means its temp* value is ready to be read.
     */
    lateinit var tempBadanHukum: BadanHukum
    lateinit var tempJenisUsaha: JenisUsaha
    lateinit var tempOmset: Omset
    lateinit var tempKabupaten: Kabupaten
    lateinit var tempStrukturOrg: Nullable
    lateinit var tempLaporanKeuangan: LaporanKeuangan
    lateinit var tempTransaksiBisnis: TransaksiBisnis
    lateinit var tempAsetBisnis: AsetBisnis

    lateinit var loading: ConstraintLayout

    lateinit var sharedPreferences: SharedPreferences
    /**
     * This code must differ from the cropper's 101 and from the permission request's 1, because
     * onActivityResult and onRequestPermissionsResult use the code to tell the different results
     * apart.
     */
    private var GALLERY_REQUEST_CODE = 123
    /**
     * This stays false until setItemView reads the "state" extra. The set* and get* methods that
     * onCreate calls after setItemView depend on it already being set when they decide whether to
     * preselect saved values.
     */
    private var state_edit: Boolean = false
    /**
     * This is assigned only in edit mode, and every read of it is guarded by state_edit.
     */
    lateinit var dataBisnis : Bisnis

    /**
     * Each list keeps the same order as the adapter or name array built from it. That is what lets
     * a position from a dropdown, or an index from the type dialog, point straight back into the
     * list.
     */
    private var listBadanHukum = ArrayList<BadanHukum>()
    private var listJenisUsaha = ArrayList<JenisUsaha>()
    private var listOmset = ArrayList<Omset>()
    private var listKabupaten = ArrayList<Kabupaten>()
    private var listLaporanKeuangan = ArrayList<LaporanKeuangan>()
    private var listTransaksiBisnis = ArrayList<TransaksiBisnis>()
    private var listAsetBisnis = ArrayList<AsetBisnis>()

    /**
     * formValidation fills these on every save attempt, and the upload code reads them only after
     * validation passes. Calling the upload before a validation pass would hit an uninitialized
     * lateinit property.
     */
    lateinit var string_nama_usaha: String
    lateinit var string_nama_legal: String
    lateinit var string_badan_hukum: String
    lateinit var string_alamat: String
    lateinit var string_omset: String
    lateinit var string_email: String
    lateinit var string_jenis_usaha: String
    lateinit var string_jenis_usaha_lainnya: String
    lateinit var string_laporan_keuangan: String
    lateinit var string_transaksi_bisnis: String
    lateinit var string_aset_bisnis: String
    lateinit var string_jumlah_karyawan: String
    lateinit var string_tahun_berdiri: String
    /**
     * Both hold the founding date as yyyy-MM-dd. temp_tanggal_berdiri is the value sent as
     * founded_year, while the field itself shows the IndonesianDate form of the same date.
     */
    private var string_tanggal_berdiri= ""
    private var temp_tanggal_berdiri= ""
    /**
     * This stays empty until an image is picked. The upload adds a picture part only when it is
     * non-empty, so an edit without a new logo sends no file.
     */
    private var string_imagePath= ""

    /**
     * Each payload build rebuilds this from listPositionJenisUsaha, so it always mirrors the ticks
     * at the moment of saving.
     */
    private var tempListJenisUsaha = ArrayList<JenisUsaha>()
    /**
     * Indices into listJenisUsaha and arrayJenisUsaha for the ticked entries, kept sorted.
     * selectedJenisUsaha holds the matching checked flags, and arrayJenisUsaha[i] is always the name
     * of listJenisUsaha[i].
     */
    private var listPositionJenisUsaha = ArrayList<Int>()
    var selectedJenisUsaha = BooleanArray(0)
    private var arrayJenisUsaha = arrayOf<String>()

    /**
     * testingCrop registers this during onCreate. The Activity Result API accepts registration
     * only before the activity reaches the started state, which is why it cannot be done lazily
     * inside a click.
     */
    lateinit var mGetContent : ActivityResultLauncher<String>

    /**
     * The call order matters. setItemView must run before the set* and get* methods because it
     * sets state_edit and dataBisnis, which they read to preselect saved values. The three get*
     * calls start network requests whose callbacks arrive later, in any order, on the main thread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tambah_bisnis)

        // The "id" stored in this preferences file is sent as the user id with every save and
        // upload request.
        sharedPreferences = getSharedPreferences("login", Context.MODE_PRIVATE)

        topAppBar = findViewById(R.id.topAppBar)
        loading = findViewById(R.id.loading_page)

        layout_nama_usaha = findViewById(R.id.textInputLayout1)
        layout_nama_legal = findViewById(R.id.textInputLayout3)
        layout_badan_hukum = findViewById(R.id.textInputLayout4)
        layout_laporan_keuangan = findViewById(R.id.textInputLayout41)
        layout_transaksi_bisnis = findViewById(R.id.textInputLayout42)
        layout_alamat = findViewById(R.id.textInputLayout12)
        layout_omset = findViewById(R.id.textInputLayout22)
        layout_email = findViewById(R.id.textInputLayout16)
        layout_jenis_usaha = findViewById(R.id.textInputLayout10)
        layout_jumlah_karyawan = findViewById(R.id.textInputLayout20)
        layout_tahun_berdiri = findViewById(R.id.textInputLayout21a)
        layout_aset_bisnis = findViewById(R.id.textInputLayout21b)

        et_nama_usaha = findViewById(R.id.bisnis_nama_usaha)
        et_merek_usaha = findViewById(R.id.bisnis_merk_usaha)
        et_nama_legal = findViewById(R.id.bisnis_nama_legal)
        et_badan_hukum = findViewById(R.id.bisnis_badan_hukum)
        et_no_akta = findViewById(R.id.bisnis_no_akta)
        et_no_nib  = findViewById(R.id.bisnis_no_nib)
        et_no_siup  = findViewById(R.id.bisnis_no_siup)
        et_no_npwp  = findViewById(R.id.bisnis_no_npwp)
        et_no_tdp  = findViewById(R.id.bisnis_no_tdp)
        cb_pkp  = findViewById(R.id.bisnis_cb_pkp)
        cb_pirt  = findViewById(R.id.bisnis_cb_pirt)
        cb_bpom  = findViewById(R.id.bisnis_cb_bpom)
        cb_sni  = findViewById(R.id.bisnis_cb_sni)
        cb_halal  = findViewById(R.id.bisnis_cb_halal)
        et_jenis_usaha = findViewById(R.id.bisnis_jenis_usaha)
        et_jenis_usaha_lainnya = findViewById(R.id.bisnis_kategori_lainnya)
        et_alamat = findViewById(R.id.bisnis_alamat)
        et_kota = findViewById(R.id.bisnis_kota)
        et_handphone = findViewById(R.id.bisnis_handphone)
        et_whatsapp = findViewById(R.id.bisnis_whatsapp)
        et_email = findViewById(R.id.bisnis_email)
        et_website = findViewById(R.id.bisnis_website)
        et_facebook = findViewById(R.id.bisnis_facebook)
        et_instagram = findViewById(R.id.bisnis_instagram)
        et_jumlah_karyawan = findViewById(R.id.bisnis_jumlah_karyawan)
        et_jumlah_cabang = findViewById(R.id.bisnis_jumlah_cabang)
        et_omset = findViewById(R.id.bisnis_omset)
        et_keterangan = findViewById(R.id.bisnis_keterangan)

        et_tokopedia = findViewById(R.id.bisnis_tokopedia)
        et_shopee = findViewById(R.id.bisnis_shopee)
        et_bukalapak = findViewById(R.id.bisnis_bukalapak)
        et_marketplace_lain = findViewById(R.id.bisnis_marketplace_lain)
        cb_usaha_marketplace = findViewById(R.id.bisnis_cb_usaha_marketplace)


        iv_logo = findViewById(R.id.bisnis_iv_logo)
        btn_logo = findViewById(R.id.bisnis_btn_logo)
        btn_save = findViewById(R.id.bisnis_btn_simpan)

        et_laporan_keuangan = findViewById(R.id.bisnis_laporan_keuangan)
        et_transaksi_bisnis = findViewById(R.id.bisnis_transaksi_bisnis)
        et_tahun_berdiri = findViewById(R.id.bisnis_tahun_berdiri)
        et_aset_bisnis = findViewById(R.id.bisnis_aset_bisnis)

        radioGroupStrukturOrg = findViewById(R.id.bisnis_struktur_org)
        radioButtonStruktur1 = findViewById(R.id.bisnis_struktur_1)
        radioButtonStruktur2 = findViewById(R.id.bisnis_struktur_2)
        radioButtonStruktur3 = findViewById(R.id.bisnis_struktur_3)

        topAppBar_config()
        clickListener()
        setItemView()

        setBadanHukum()

        setLaporanKeuangan()
        setTransaksiBisnis()
        setAsetBisnis()

        getJenisUsaha()
        getOmset()
        getKota()
        // The picker launcher is registered last. Clicks on the logo button can only arrive after
        // onCreate returns, so the launcher always exists by the time it is used.
        testingCrop()
    }

    /**
     * Every call to finish goes through here, including the toolbar arrow and the success dialog's
     * OK. The call opens DataBisnisActivity first and then closes this screen.
     */
    override fun finish() {
        startActivity(Intent(this@TambahBisnisActivity, DataBisnisActivity::class.java))
        super.finish()
    }


    fun topAppBar_config() {
        topAppBar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Loads the three organisation-structure images in the background and, in edit mode, fills
     * the form from the "bisnis" extra. It also creates the founding-date picker in both modes.
     */
    fun setItemView() {
        // images are downloaded off the main thread; a download that fails (offline, server
        // unreachable) leaves the buttons without their pictures
        val root = RestService.serverRoot("https://passport.example/")
        val url_small = URL(root + "images/SMALL_ORG.jpeg")
        val url_mid = URL(root + "images/MID_ORG.jpeg")
        val url_big = URL(root + "images/BIG_ORG.jpeg")
        // One thread fetches the three images one after another, and all three share a single try
        // block. An IOException on the first fetch therefore also skips the other two.
        Thread {
            try {
                val  conn = url_small.openConnection() as HttpURLConnection
                    conn.doInput = true
                    conn.connect()
                val im = BitmapFactory.decodeStream(conn.inputStream)
                    // The background is posted back to the main thread because views may not be
                    // touched from the download thread.
                    runOnUiThread { radioButtonStruktur1.background = BitmapDrawable(im) }

                val  conn2 = url_mid.openConnection() as HttpURLConnection
                    conn2.doInput = true
                    conn2.connect()
                val im2 = BitmapFactory.decodeStream(conn2.inputStream)
                    runOnUiThread { radioButtonStruktur2.background = BitmapDrawable(im2) }

                val  conn3 = url_big.openConnection() as HttpURLConnection
                    conn3.doInput = true
                    conn3.connect()
                val im3 = BitmapFactory.decodeStream(conn3.inputStream)
                    runOnUiThread { radioButtonStruktur3.background = BitmapDrawable(im3) }
            } catch (e: IOException) {
            }
        }.start()


        // If the extra is missing, the default of false puts the screen in create mode.
        state_edit = intent.getBooleanExtra("state", false)
        if(state_edit) {
            // In edit mode the caller must supply the "bisnis" parcelable. If it is absent, the !!
            // throws before any field is filled.
            dataBisnis = intent.getParcelableExtra<Bisnis>("bisnis")!!

            et_nama_usaha.setText(dataBisnis.nama_usaha.toString())
            // Optional fields are copied only when they are non-null. Kotlin's toString on a null
            // value would otherwise put the text "null" into the field.
            if(dataBisnis.merek != null) { et_merek_usaha.setText(dataBisnis.merek.toString()) }
            if(dataBisnis.nama_legal != null) { et_nama_legal.setText(dataBisnis.nama_legal.toString()) }
            if(dataBisnis.no_akta != null) { et_no_akta.setText(dataBisnis.no_akta.toString()) }
            if(dataBisnis.no_nib != null) { et_no_nib.setText(dataBisnis.no_nib.toString()) }
            if(dataBisnis.no_siup != null) { et_no_siup.setText(dataBisnis.no_siup.toString()) }
            if(dataBisnis.no_npwp != null) { et_no_npwp.setText(dataBisnis.no_npwp.toString()) }
            if(dataBisnis.no_tdp != null) { et_no_tdp.setText(dataBisnis.no_tdp.toString()) }
            // Each flag is an Int where 1 means set. Any other value leaves the box in its layout
            // state.
            if(dataBisnis.is_pkp() == 1) { cb_pkp.isChecked = true }
            if(dataBisnis.is_pirt() == 1) { cb_pirt.isChecked = true }
            if(dataBisnis.is_bpom() == 1) { cb_bpom.isChecked = true }
            if(dataBisnis.is_sni() == 1) { cb_sni.isChecked = true }
            if(dataBisnis.is_halal() == 1) { cb_halal.isChecked = true }

            if(dataBisnis.alamat != null) { et_alamat.setText(dataBisnis.alamat.toString()) }
            if(dataBisnis.phone != null) { et_handphone.setText(dataBisnis.phone.toString()) }
            if(dataBisnis.whatsapp != null) { et_whatsapp.setText(dataBisnis.whatsapp.toString()) }
            if(dataBisnis.email != null) { et_email.setText(dataBisnis.email.toString()) }
            if(dataBisnis.website != null) { et_website.setText(dataBisnis.website.toString()) }
            if(dataBisnis.facebook != null) { et_facebook.setText(dataBisnis.facebook.toString()) }
            if(dataBisnis.instagram != null) { et_instagram.setText(dataBisnis.instagram.toString()) }

            if(dataBisnis.jumlah_karyawan != null) { et_jumlah_karyawan.setText(dataBisnis.jumlah_karyawan.toString()) }
            if(dataBisnis.jumlah_cabang != null) { et_jumlah_cabang.setText(dataBisnis.jumlah_cabang.toString()) }

            if(dataBisnis.keterangan != null) { et_keterangan.setText(dataBisnis.keterangan.toString()) }

            if(dataBisnis.tokopedia != null) { et_tokopedia.setText(dataBisnis.tokopedia.toString()) }
            if(dataBisnis.shopee != null) { et_shopee.setText(dataBisnis.shopee.toString()) }
            if(dataBisnis.bukalapak != null) { et_bukalapak.setText(dataBisnis.bukalapak.toString()) }
            if(dataBisnis.marketplace1 != null) { et_marketplace_lain.setText(dataBisnis.marketplace1.toString()) }

            if(dataBisnis.is_marketplace() == 1) { cb_usaha_marketplace.isChecked = true }
            if(dataBisnis.shopee != null) { et_shopee.setText(dataBisnis.shopee.toString()) }
            if(dataBisnis.logo != null)
            {
                // Glide's disk and memory caching are both turned off here. A logo replaced at the
                // same URL is therefore downloaded again rather than served from an older cached
                // copy.
                Glide.with(this)
                    .load(dataBisnis.logo.toString())
                    .placeholder(R.drawable.ic_baseline_business_24)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(iv_logo)
            }
            // These structure codes are the same strings settingBisnisInfo writes back, so a
            // loaded record round-trips unchanged. An unknown code leaves all three buttons
            // unchecked, and validation then requires the user to choose one.
            if(dataBisnis.structure == "SMALL_ORG")
            {
                radioButtonStruktur1.isChecked = true
            }
            else if(dataBisnis.structure == "MID_ORG")
            {
                radioButtonStruktur2.isChecked = true
            }
            else if(dataBisnis.structure == "BIG_ORG")
            {
                radioButtonStruktur3.isChecked = true
            }

            // The stored date, expected as yyyy-MM-dd, feeds three places: the shown text, both
            // date properties and the picker's starting day. Copying it into temp_tanggal_berdiri
            // means an edit saved without reopening the picker sends the same date again.
            if(dataBisnis.founded_year != null) {
                et_tahun_berdiri.setText(IndonesianDate(dataBisnis.founded_year.toString()).toString())
                string_tanggal_berdiri = dataBisnis.founded_year.toString()
                temp_tanggal_berdiri = dataBisnis.founded_year.toString()
                date_picker_tahun_berdiri(dataBisnis.founded_year.toString())
            } else {
                date_picker_tahun_berdiri()
            }


        } else {
            date_picker_tahun_berdiri()
        }

    }

    fun clickListener() {
        // The position is used directly as an index into listBadanHukum. This relies on the
        // adapter having been built from that list in the same order by setBadanHukum.
        et_badan_hukum.onItemClickListener = AdapterView.OnItemClickListener {
                _, _, position, _ ->
            tempBadanHukum = listBadanHukum[position]
        }

        et_jenis_usaha.setOnClickListener {
            dialogSearchJenisUsaha()
        }

        et_kota.setOnClickListener {
            dialogSearchKota()
        }

        et_omset.setOnClickListener {
            dialogSearchOmset()
        }

        // Storage permission is checked first. When it is missing, the request goes out under code
        // 1, and onRequestPermissionsResult launches the same picker once the permission is
        // granted.
        btn_logo.setOnClickListener{

            if (ContextCompat.checkSelfPermission(this,  android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            } else {
                mGetContent.launch("image/*")
            }
        }

        // Validation runs first. Besides checking the fields, it fills the string_* properties
        // that the upload reads to build its parts.
        btn_save.setOnClickListener{
            if(formValidation()) {
                if(string_imagePath != "") {
                    uploadImage()
                } else {
                    uploadImage()
                }
            }
        }

        et_laporan_keuangan.onItemClickListener = AdapterView.OnItemClickListener {
                _, _, position, _ ->
            tempLaporanKeuangan = listLaporanKeuangan[position]
        }

        et_transaksi_bisnis.onItemClickListener = AdapterView.OnItemClickListener {
                _, _, position, _ ->
            tempTransaksiBisnis = listTransaksiBisnis[position]
        }

        et_aset_bisnis.onItemClickListener = AdapterView.OnItemClickListener {
                _, _, position, _ ->
            tempAsetBisnis = listAsetBisnis[position]
        }
    }

    /**
     * Copies every field's text into string_* properties, then checks them in a fixed order and
     * stops at the first failure, so at most one error is shown per attempt. It returns true only
     * when all required fields hold non-blank text, a structure button is checked, either a type
     * is picked or free text is entered, and any entered email matches the platform's email
     * pattern.
     */
    fun formValidation(): Boolean {
        layout_nama_usaha.error = null
        layout_nama_usaha.isErrorEnabled = false
        layout_nama_legal.error = null
        layout_nama_legal.isErrorEnabled = false
        layout_badan_hukum.error = null
        layout_badan_hukum.isErrorEnabled = false
        layout_laporan_keuangan.error = null
        layout_laporan_keuangan.isErrorEnabled = false
        layout_transaksi_bisnis.error = null
        layout_transaksi_bisnis.isErrorEnabled = false
        layout_alamat.error = null
        layout_alamat.isErrorEnabled = false
        layout_omset.error = null
        layout_omset.isErrorEnabled = false
        layout_email.error = null
        layout_email.isErrorEnabled = false
        layout_jenis_usaha.error = null
        layout_jenis_usaha.isErrorEnabled = false
        layout_jumlah_karyawan.error = null
        layout_jumlah_karyawan.isErrorEnabled = false
        layout_aset_bisnis.error = null
        layout_aset_bisnis.isErrorEnabled = false
        layout_tahun_berdiri.error = null
        layout_tahun_berdiri.isErrorEnabled = false

        // get text dari editText
        string_nama_usaha = et_nama_usaha.text.toString()
        string_nama_legal = et_nama_legal.text.toString()
        string_badan_hukum = et_badan_hukum.text.toString()
        string_laporan_keuangan = et_laporan_keuangan.text.toString()
        string_transaksi_bisnis = et_transaksi_bisnis.text.toString()
        // This is View.NO_ID when no button in the group is checked, and the structure check below
        // tests for exactly that value.
        val radio_id= radioGroupStrukturOrg.checkedRadioButtonId
        string_alamat = et_alamat.text.toString()
        string_omset = et_omset.text.toString()
        string_jumlah_karyawan = et_jumlah_karyawan.text.toString()
        string_aset_bisnis = et_aset_bisnis.text.toString()
        string_tahun_berdiri = et_tahun_berdiri.text.toString()
        string_email = et_email.text.toString()
        string_jenis_usaha = et_jenis_usaha.text.toString()
        string_jenis_usaha_lainnya = et_jenis_usaha_lainnya.text.toString()

        // validasi editText
        if(string_nama_usaha.trim().isEmpty()) {
            layout_nama_usaha.error = "Nama Usaha tidak boleh kosong"
            et_nama_usaha.requestFocus()
            return false
        }
        if(string_nama_legal.trim().isEmpty()) {
            layout_nama_legal.error = "Nama Legal tidak boleh kosong"
            et_nama_legal.requestFocus()
            return false
        }
        if(string_badan_hukum.trim().isEmpty()) {
            layout_badan_hukum.error = "Badan Hukum tidak boleh kosong"
            et_badan_hukum.requestFocus()
            return false
        }
        if(string_laporan_keuangan.trim().isEmpty()) {
            layout_laporan_keuangan.error = "Laporan Keuangan tidak boleh kosong"
            et_laporan_keuangan.requestFocus()
            return false
        }
        if(string_transaksi_bisnis.trim().isEmpty()) {
            layout_transaksi_bisnis.error = "Transaksi Bisnis tidak boleh kosong"
            et_transaksi_bisnis.requestFocus()
            return false
        }
        if(radio_id == View.NO_ID) {
            Toast.makeText(this, "Struktur Organisasi wajib dipilih",Toast.LENGTH_SHORT).show()
            return false
        }
        // validasi jenis usaha
        if(string_jenis_usaha.trim().isEmpty() && string_jenis_usaha_lainnya.trim().isEmpty()) {
            layout_jenis_usaha.error = "Jenis Usaha tidak boleh kosong atau isi lainnya"
            Toast.makeText(this, "Jenis Usaha tidak boleh kosong atau isi lainnya",Toast.LENGTH_SHORT).show()
            et_jenis_usaha.requestFocus()
            return false
        }
        if(string_jumlah_karyawan.trim().isEmpty()) {
            layout_jumlah_karyawan.error = "Jumlah Karyawan tidak boleh kosong"
            et_jumlah_karyawan.requestFocus()
            return false
        }
        if(string_tahun_berdiri.trim().isEmpty()) {
            layout_tahun_berdiri.error = "Tahun Berdiri tidak boleh kosong"
            et_tahun_berdiri.requestFocus()
            return false
        }
        if(string_aset_bisnis.trim().isEmpty()) {
            layout_aset_bisnis.error = "Aset Bisnis tidak boleh kosong"
            et_aset_bisnis.requestFocus()
            return false
        }
        if(string_omset.trim().isEmpty()) {
            layout_omset.error = "Omset tidak boleh kosong"
            et_omset.requestFocus()
            return false
        }

        // Email is optional. Only a non-blank value is checked against the pattern, and its
        // trimmed form is what gets tested.
        if(string_email.trim().isNotEmpty()) {
            if(!Patterns.EMAIL_ADDRESS.matcher(string_email.trim()).matches()) {
                layout_email.error = "Masukkan format email yang valid"
                et_email.requestFocus()
                return false
            }
        }


        return true
    }

    /**
     * Sends the form as plain fields through dataObject.form(), with no image attached. The
     * endpoint is create or update depending on state_edit. Like uploadImage, it expects
     * formValidation to have filled the string_* properties first.
     */
    fun updateBisnis() {
        isViewEnable(false)

        // A RestInterface proxy is built from RestService's Retrofit instance for this single
        // request.
        val retrofitInstance = RestService.getRetrofitInstance().create(RestInterface::class.java)
        // If no id is stored, the request is sent with an empty user id.
        val userId = sharedPreferences.getString("id", "").toString()

        val endpoint: String

        var jenisUsaha = ""
        // The list is reset before each build so that repeated saves do not pile up entries from
        // earlier attempts.
        tempListJenisUsaha = arrayListOf()
        // This branch keys on the displayed text, not on listPositionJenisUsaha. Once "Clear All"
        // empties the text, the free-text field is sent instead. Example: ticked indices [0, 2]
        // with ids "3" and "7" become "3,7".
        if (string_jenis_usaha != "") {
            listPositionJenisUsaha.forEach {
                tempListJenisUsaha.add(listJenisUsaha[it])
            }
            jenisUsaha = StringBuilder().run {
                tempListJenisUsaha.forEachIndexed { index, item ->
                    append(item.id)
                    if (index != tempListJenisUsaha.size - 1) append(",")
                }
                toString()
            }
        } else {
            jenisUsaha = string_jenis_usaha_lainnya
        }

        // omset_id reads tempOmset. That value is set whenever the revenue field receives text,
        // and formValidation has already required that field to be non-empty.
        val dataObject = UpdateDataBisnisService(string_nama_usaha, string_badan_hukum, string_alamat,
            jenisUsaha, omset_id = tempOmset.id.toString())


        dataObject.merek = et_merek_usaha.text.toString()
        dataObject.nama_legal = et_nama_legal.text.toString()
        dataObject.no_akta = et_no_akta.text.toString()
        dataObject.no_nib = et_no_nib.text.toString()
        dataObject.no_siup = et_no_siup.text.toString()
        dataObject.no_npwp = et_no_npwp.text.toString()
        dataObject.no_tdp  = et_no_tdp.text.toString()
        // A ticked box sets its flag to "1". An unticked box leaves the flag at whatever
        // UpdateDataBisnisService starts with.
        if(cb_pkp.isChecked) { dataObject.pkp  = "1"; dataObject.is_pkp = "1" }
        if(cb_pirt.isChecked) { dataObject.is_pirt = "1" }
        if(cb_bpom.isChecked) { dataObject.is_bpom = "1" }
        if(cb_sni.isChecked) { dataObject.is_sni = "1" }
        if(cb_halal.isChecked) { dataObject.is_halal = "1" }

        // regency_id is set only when a city has been picked, which is also the only time
        // tempKabupaten has been assigned.
        if(et_kota.text.toString().trim() != "") {
            dataObject.regency_id = tempKabupaten.id.toString()
        }

        dataObject.phone = et_handphone.text.toString()
        dataObject.whatsapp = et_whatsapp.text.toString()
        dataObject.email = string_email
        dataObject.website = et_website.text.toString()
        dataObject.facebook = et_facebook.text.toString()
        dataObject.instagram =  et_instagram.text.toString()
        dataObject.jumlah_karyawan = et_jumlah_karyawan.text.toString()
        dataObject.jumlah_cabang = et_jumlah_cabang.text.toString()
        dataObject.omset_id  = tempOmset.id.toString()
        dataObject.keterangan = et_keterangan.text.toString()
        dataObject.tokopedia = et_tokopedia.text.toString()
        dataObject.shopee = et_shopee.text.toString()
        dataObject.bukalapak = et_bukalapak.text.toString()
        dataObject.marketplace1 = et_marketplace_lain.text.toString()
        if(cb_usaha_marketplace.isChecked) { dataObject.is_marketplace = "1" }
        // The same five values as settingBisnisInfo, so this form carries them too.
        dataObject.founded_year = temp_tanggal_berdiri
        if(et_laporan_keuangan.text.toString() != "") { dataObject.financing_report = tempLaporanKeuangan.id }
        if(et_aset_bisnis.text.toString() != "") { dataObject.asset_value = tempAsetBisnis.id }
        if(et_transaksi_bisnis.text.toString() != "") { dataObject.bank_account_type = tempTransaksiBisnis.id }
        if(radioGroupStrukturOrg.checkedRadioButtonId == R.id.bisnis_struktur_1) { dataObject.structure = "SMALL_ORG" }
        else if(radioGroupStrukturOrg.checkedRadioButtonId == R.id.bisnis_struktur_2) { dataObject.structure = "MID_ORG" }
        else if(radioGroupStrukturOrg.checkedRadioButtonId == R.id.bisnis_struktur_3) { dataObject.structure = "BIG_ORG" }
        // Edit mode adds the record id and targets the update endpoint. Otherwise a new record is
        // created.
        if(state_edit) {
            dataObject.id = dataBisnis.id.toString()
            endpoint = "business/update"
        } else {
            endpoint = "business/create"
        }

        val retrofitData = retrofitInstance.updateBisnis(endpoint, dataObject.form(), userId)
        retrofitData.enqueue(object: Callback<DefaultResponse?> {
            override fun onResponse(
                call: Call<DefaultResponse?>,
                response: Response<DefaultResponse?>
            ) {
                var status = ""
                var msg = ""

                // Only HTTP 200 leads to a dialog. Any other status just re-enables the view and
                // shows the user no message.
                if(response.code() == 200 ) {
                    status = response.body()?.status.toString()
                    msg = response.body()?.message.toString()

                    alertDialog(status, msg)
                }
                isViewEnable(true)
            }

            // Network failures are logged only, so the user receives no feedback.
            override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {
                isViewEnable(true)
                Log.e("updateBisnis", t.message.toString())
            }
        })
    }

    /**
     * Builds a single multipart request: an optional picture part plus one text part per form
     * value. The first five parts come from the string_* properties and the type list joined here.
     * The rest are read from the payload that settingBisnisInfo returns.
     */
    fun uploadImage() {
        isViewEnable(false)

        val retrofitInstance = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val userId = sharedPreferences.getString("id", "").toString()
        val endpoint: String

        // This is the same type joining that settingBisnisInfo performs. The local result here is
        // what gets sent as the type part.
        var jenisUsaha = ""
        tempListJenisUsaha = arrayListOf()
        if (string_jenis_usaha != "") {
            listPositionJenisUsaha.forEach {
                tempListJenisUsaha.add(listJenisUsaha[it])
            }
            jenisUsaha = StringBuilder().run {
                tempListJenisUsaha.forEachIndexed { index, item ->
                    append(item.id)
                    if (index != tempListJenisUsaha.size - 1) append(",")
                }
                toString()
            }
        } else {
            jenisUsaha = string_jenis_usaha_lainnya
        }


        val dataObject = settingBisnisInfo()
        // This stays null when no image was chosen, so the request then carries no file part.
        val body: MultipartBody.Part?
        if(string_imagePath != "")
        {
            // string_imagePath is a filesystem path. It comes either from the cropper's result URI
            // or from the media store lookup in handleImageOnKitkat.
            val file = File(string_imagePath)
            val requestFile: RequestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                file
            )
            // The server receives the logo under the part name "picture", together with the file's
            // own name.
            body = MultipartBody.Part.createFormData("picture", file.name, requestFile)
        } else {
            body = null
        }


        // Every text part uses the same media type, and each value becomes the raw body of its own
        // part.
        val namaUsahaBody = RequestBody.create(MediaType.parse("multipart/form-data"), string_nama_usaha)
        val badanHukumBody = RequestBody.create(MediaType.parse("multipart/form-data"), string_badan_hukum)
        val alamatBody = RequestBody.create(MediaType.parse("multipart/form-data"), string_alamat)
        val omsetBody = RequestBody.create(MediaType.parse("multipart/form-data"), tempOmset.id.toString())
        val jenisUsahaBody = RequestBody.create(MediaType.parse("multipart/form-data"), jenisUsaha)

        val bukalapakBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.bukalapak)
        val emailBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.email)
        val facebookBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.facebook)
        val instagramBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.instagram)
        val jumlahCabangBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.jumlah_cabang)
        val jumlahKaryawanBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.jumlah_karyawan)
        val keteranganBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.keterangan)
        val marketplaceBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.marketplace1)
        val merekBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.merek)
        val legalBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.nama_legal)
        val aktaBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.no_akta)
        val nibBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.no_nib)
        val siupBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.no_siup)
        val noTdpBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.no_tdp)
        val npwpBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.no_npwp)
        val phoneBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.phone)
        val pkpBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.pkp)
        val shopeeBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.shopee)
        val tokopediaBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.tokopedia)
        val websiteBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.website)
        val whatsappBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.whatsapp)

        val is_pirtBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.is_pirt)
        val is_bpomBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.is_bpom)
        val is_sniBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.is_sni)
        val is_halalBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.is_halal)
        val is_pkpBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.is_pkp)
        val regency_idBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.regency_id)
        val is_marketplaceBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.is_marketplace)
        val founded_yearBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.founded_year)
        val financing_reportBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.financing_report)
        val asset_valueBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.asset_value)
        val bank_account_typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.bank_account_type)
        val strukturOrganisasiBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataObject.structure)

        // This stays null in create mode. Only an edit sends the record id, and only an edit
        // targets the update endpoint.
        var idBody : RequestBody? = null
        if(state_edit) {
            idBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataBisnis.id.toString())
            endpoint = "business/update"
        } else {
            endpoint = "business/create"
        }

        val retrofitData = retrofitInstance.uploadImageBisnis(endpoint, userId, body,
            namaUsahaBody, badanHukumBody, alamatBody, omsetBody, jenisUsahaBody,
            bukalapakBody, emailBody, facebookBody, instagramBody, jumlahCabangBody,
            jumlahKaryawanBody, keteranganBody, marketplaceBody, merekBody, legalBody,
            aktaBody, nibBody, siupBody, noTdpBody, npwpBody, phoneBody, pkpBody,
            shopeeBody, tokopediaBody, websiteBody, whatsappBody, is_pirtBody, is_bpomBody, is_sniBody,
            is_halalBody, is_pkpBody, regency_idBody, is_marketplaceBody,
            founded_yearBody, financing_reportBody, asset_valueBody, bank_account_typeBody,
            strukturOrganisasiBody, idBody)
        retrofitData.enqueue(object: Callback<DefaultResponse?> {
            override fun onResponse(
                call: Call<DefaultResponse?>,
                response: Response<DefaultResponse?>
            ) {
                var status = ""
                var msg = ""

                // On HTTP 200, the server's status and message go to alertDialog, where a
                // "SUCCESS" status closes the screen. The form is re-enabled whatever the response
                // was.
                if(response.code() == 200 ) {
                    status = response.body()?.status.toString()
                    msg = response.body()?.message.toString()

                    alertDialog(status, msg)
                }
                isViewEnable(true)
            }

            override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {
                isViewEnable(true)
                Log.e("updateBisnis", t.message.toString())
            }
        })
    }

    fun isViewEnable(state: Boolean) {
    }

    /**
     * Fills the fixed legal-form list and its dropdown. The visible label, not the numeric id, is
     * what ends up in string_badan_hukum and is sent to the server.
     */
    fun setBadanHukum() {
        listBadanHukum.add(BadanHukum(1, "Belum Ada"))
        listBadanHukum.add(BadanHukum(2, "CV"))
        listBadanHukum.add(BadanHukum(3, "PT"))
        listBadanHukum.add(BadanHukum(4, "Lain-lain"))

        val mBadanHukum = arrayListOf<String>()
        for(item in listBadanHukum) {
            mBadanHukum.add(item.nama.toString())

            // Matching is by label because that is what the record stores. A stored value that
            // equals none of the four labels leaves the field empty, so validation asks for a
            // choice.
            if(state_edit && dataBisnis.badan_hukum != null) {
                if(item.nama == dataBisnis.badan_hukum) {
                    et_badan_hukum.setText(item.nama)
                    tempBadanHukum = item
                }
            }
        }
        val mBadanHukumAdapter = ArrayAdapter(this, R.layout.item_list_daerah, mBadanHukum)
        et_badan_hukum.setAdapter(mBadanHukumAdapter)
    }

    /**
     * Fetches the business types. setJenisUsaha runs only when the list is non-empty; until then
     * the type dialog has no entries.
     */
    fun getJenisUsaha() {
        isViewEnable(false)
        val retrofitInstance = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val retrofitData = retrofitInstance.jenisUsaha()

        retrofitData.enqueue(object: Callback<ArrayList<JenisUsaha>?> {
            override fun onResponse(
                call: Call<ArrayList<JenisUsaha>?>,
                response: Response<ArrayList<JenisUsaha>?>
            ) {
                if(response.code() == 200 ) {
                    val responseData = response.body()
                    // When the list is empty, listJenisUsaha and the name array keep their
                    // previous contents, and the type dialog stays empty.
                    if(responseData!!.size != 0) {
                        listJenisUsaha = response.body()!!
                        setJenisUsaha()
                    }
                }
                isViewEnable(true)
            }

            override fun onFailure(call: Call<ArrayList<JenisUsaha>?>, t: Throwable) {
                isViewEnable(true)
                Log.e("daerah onFailure",t.message.toString())
            }
        })
    }

    /**
     * Rebuilds arrayJenisUsaha and selectedJenisUsaha to the size of listJenisUsaha. In edit mode it
     * also preselects the saved types so that a save without opening the dialog sends them again.
     */
    fun setJenisUsaha() {
        // The name array follows the order of listJenisUsaha, so an index from the dialog is also
        // an index into the list.
        val data = ArrayList<String>()
        for(i in listJenisUsaha) {
            data.add(i.name.toString())
        }
        arrayJenisUsaha =  data.toTypedArray()
        // This creates a fresh all-false array, so in create mode nothing starts out ticked.
        selectedJenisUsaha = BooleanArray(arrayJenisUsaha.size)

        if(state_edit) {
            if(dataBisnis.jenis_usaha != null) {
                if(dataBisnis.jenis_usaha!!.size != 0) {
                    // codes joined with "," and names joined with ", "
                    val tempJU = StringBuilder()
                    val tempJUName = StringBuilder()
                    for (index in dataBisnis.jenis_usaha!!.indices) {
                        tempJU.append(dataBisnis.jenis_usaha!![index].code)
                        tempJUName.append(dataBisnis.jenis_usaha!![index].name)
                        if (index != dataBisnis.jenis_usaha!!.size - 1) {
                            tempJU.append(",")
                            tempJUName.append(", ")
                        }
                    }

                    // Filling listPositionJenisUsaha here, not just selectedJenisUsaha, is what lets
                    // the save methods rebuild the saved id list.
                    listJenisUsaha.forEachIndexed { index, items ->
                        if(tempJU.toString().split(",").contains(items.id)) {
                            tempListJenisUsaha.add(items)
                            selectedJenisUsaha[index] = true
                            listPositionJenisUsaha.add(index)
                        }
                    }
                    // The field shows the saved names, not the names of the list entries that
                    // matched.
                    et_jenis_usaha.setText(tempJUName.toString())
                }
            }
        }
    }

    /**
     * selectedJenisUsaha is passed to the dialog, which updates its flags as boxes are toggled.
     * Ticks kept with OK persist between openings of the dialog; Cancel puts back the ticks the
     * dialog opened with.
     */
    fun dialogSearchJenisUsaha() {
        val listPositionJenisUsahaBefore = ArrayList(listPositionJenisUsaha)
        val selectedBefore = selectedJenisUsaha.copyOf()
        // dialog builder
        val dialog: AlertDialog.Builder = AlertDialog.Builder(this)
        // set title
        dialog.setTitle("Pilih Jenis Usaha")
        // The dialog cannot be cancelled by a back press, so it closes only through one of its
        // three buttons and Cancel's rollback cannot be skipped.
        dialog.setCancelable(false)
        // Every toggle changes listPositionJenisUsaha immediately and re-sorts it, so names appear
        // in list order whatever order they were ticked in. For example, ticking 5 and then 2
        // gives [2, 5].
        dialog.setMultiChoiceItems(arrayJenisUsaha, selectedJenisUsaha) { dialogInterface, i, isChecked ->
            // check condition
            if (isChecked) {
                // when checkbox selected
                // Add position  in lang list
                listPositionJenisUsaha.add(i)
                // Sort array list
                listPositionJenisUsaha.sort()
            } else {
                // when checkbox unselected
                // Remove position from listPositionJenisUsaha
                listPositionJenisUsaha.remove(Integer.valueOf(i))
            }
        }
        // OK rebuilds the field text from the index list. For example, [0, 2] over the names A, B,
        // C shows "A, C". With nothing ticked the field becomes empty, and the save then sends the
        // free-text type instead.
        dialog.setPositiveButton("OK") { dialogInterface, i -> // Initialize string builder
            val stringBuilder = StringBuilder()
            // use for loop
            for (j in listPositionJenisUsaha.indices) {
                // concat array value
                stringBuilder.append(arrayJenisUsaha[listPositionJenisUsaha[j]])
                // check condition
                if (j != listPositionJenisUsaha.size - 1) {
                    // When j value not equal
                    // to lang list size - 1
                    // add comma
                    stringBuilder.append(", ")
                }
            }
            // set text on textView
            et_jenis_usaha.setText(stringBuilder.toString())
        }
        dialog.setNegativeButton("Cancel") { dialogInterface, i ->
            listPositionJenisUsaha = listPositionJenisUsahaBefore
            selectedJenisUsaha = selectedBefore
            // dismiss dialog
            dialogInterface.dismiss()
        }
        // Clear All unticks every flag and empties both the index list and the field. As with the
        // other buttons, the dialog closes afterwards.
        dialog.setNeutralButton("Clear All") { dialogInterface, i ->
            // use for loop
            for (j in selectedJenisUsaha.indices) {
                // remove all selection
                selectedJenisUsaha[j] = false
                // clear language list
                listPositionJenisUsaha.clear()
                // clear text view value
                et_jenis_usaha.setText("")
            }
        }
        // show dialog
        dialog.show()
    }

    /**
     * Loads the revenue ranges. In edit mode it compares each range's id with the saved omset_id
     * to prefill the field and tempOmset. If no id matches, the field stays empty and validation
     * blocks saving until a range is picked.
     */
    fun getOmset() {
        isViewEnable(false)

        val retrofitInstance = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val retrofitData = retrofitInstance.omset()

        retrofitData.enqueue(object: Callback<ArrayList<Omset>?> {
            override fun onResponse(
                call: Call<ArrayList<Omset>?>,
                response: Response<ArrayList<Omset>?>
            ) {
                if(response.code() == 200 ) {
                    val responseData = response.body()
                    // An empty response leaves listOmset empty, so the revenue dialog has no rows
                    // to choose from.
                    if(responseData!!.size != 0) {
                        listOmset = response.body()!!

                        if(state_edit && dataBisnis.omset_id != null) {
                            listOmset.forEach {
                                if(it.id== dataBisnis.omset_id) {
                                    et_omset.setText(it.name)
                                    tempOmset = it
                                }
                            }
                        }
                    }
                }
                isViewEnable(true)
            }

            override fun onFailure(call: Call<ArrayList<Omset>?>, t: Throwable) {
                isViewEnable(true)
                Log.e("daerah onFailure",t.message.toString())
            }
        })
    }

    fun setOmset() {
        val data = ArrayList<String>()
        for(i in listOmset) {
            data.add(i.name.toString())
        }
        val adapter = ArrayAdapter(this, R.layout.item_list_daerah, data)
        (et_omset as? AutoCompleteTextView)?.setAdapter(adapter)
    }

    /**
     * Shows a full-screen searchable list built from listOmset at the moment it opens. Opening it
     * before getOmset has returned therefore shows an empty list.
     */
    fun dialogSearchOmset() {
        //Initialize dialog
        val dialog: Dialog = Dialog(this)
        //Set content view
        dialog.setContentView(R.layout.dialog_searchable_spinner)
        //Set dialog width height
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        //Initialize and assign variable
        val dialogSearch : EditText = dialog.findViewById(R.id.dialog_search_et)
        val dialogList : ListView = dialog.findViewById(R.id.dialog_search_list)

        var dataAdapter = ArrayList<String>()
        listOmset.forEach {
            dataAdapter.add(it.name)
        }
        val adapterDialog = ArrayAdapter(this, android.R.layout.simple_list_item_1, dataAdapter)
        //Set adapter
        dialogList.adapter = adapterDialog

        dialogSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // ArrayAdapter filters asynchronously, keeping only names that start with the
                // typed text or have a word starting with it.
                adapterDialog.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        //Set item click on list
        dialogList.setOnItemClickListener { adapterView, view, i, l ->
            et_omset.setText(adapterDialog.getItem(i))
            // Rows of the filtered list have different positions than the full list, so the chosen
            // name is looked up in the unfiltered list. For example, typing may move the item at
            // full index 3 to row 0; indexOf on its name still returns 3. If two names are
            // identical, the first match wins.
            val index = dataAdapter.indexOf(adapterDialog.getItem(i))
            tempOmset = listOmset[index]

            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Fetches every regency in one request. In edit mode it compares the saved regency_id as text
     * with each item's id to prefill the city field and tempKabupaten.
     */
    fun getKota() {
        isViewEnable(false)

        val retrofitInstance = RestService.getRetrofitInstance().create(RestInterface::class.java)
        // The query string is part of the path passed to regency, and it switches pagination off
        // so the whole list arrives in one response.
        val retrofitData = retrofitInstance.regency("data/regency?pagination=false")

        retrofitData.enqueue(object: Callback<ArrayList<Kabupaten>?> {
            override fun onResponse(
                call: Call<ArrayList<Kabupaten>?>,
                response: Response<ArrayList<Kabupaten>?>
            ) {
                if(response.code() == 200 ) {
                    // Unlike the other fetches, an empty list is stored as it is, which leaves the
                    // city dialog with no rows.
                    listKabupaten = response.body()!!
                    if(state_edit && dataBisnis.regency_id != null) {
                        listKabupaten.forEach {
                            if(it.id== dataBisnis.regency_id.toString()) {
                                et_kota.setText(it.name)
                                tempKabupaten = it
                            }
                        }
                    }
                }
                isViewEnable(true)
            }

            override fun onFailure(call: Call<ArrayList<Kabupaten>?>, t: Throwable) {
                isViewEnable(true)
                Log.e("kota",t.message.toString())
            }
        })
    }

    fun setKota() {
        val data = ArrayList<String>()
        for(i in listKabupaten) {
            data.add(i.name.toString())
        }
        val adapter = ArrayAdapter(this, R.layout.item_list_daerah, data)
        (et_kota as? AutoCompleteTextView)?.setAdapter(adapter)
    }

    /**
     * Works like the revenue dialog: it is built from listKabupaten when opened, filtered as the
     * user types, and mapped back to the full list by the chosen name.
     */
    fun dialogSearchKota() {
        //Initialize dialog
        val dialog: Dialog = Dialog(this)
        //Set content view
        dialog.setContentView(R.layout.dialog_searchable_spinner)
        //Set dialog width height
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        //Initialize and assign variable
        val dialogSearch : EditText = dialog.findViewById(R.id.dialog_search_et)
        val dialogList : ListView = dialog.findViewById(R.id.dialog_search_list)

        val dataAdapter = ArrayList<String>()
        listKabupaten.forEach {
            dataAdapter.add(it.name)
        }
        val adapterDialog = ArrayAdapter(this, android.R.layout.simple_list_item_1, dataAdapter)
        dialogList.adapter = adapterDialog

        dialogSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                adapterDialog.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        dialogList.setOnItemClickListener { adapterView, view, i, l ->
            et_kota.setText(adapterDialog.getItem(i))
            val index = dataAdapter.indexOf(adapterDialog.getItem(i))
            // The first regency with that name is chosen, so if two regencies share a name, the
            // later one cannot be selected.
            tempKabupaten = listKabupaten[index]

            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Shows a result dialog that cannot be dismissed by tapping outside it or pressing back. A
     * "SUCCESS" status shows the check icon and closes the screen on OK. Any other status shows
     * the error icon and keeps the form open for another attempt.
     */
    private fun alertDialog(state: String, message: String = "") {
        val builder = android.app.AlertDialog.Builder(this)

        val dialogView: View = layoutInflater.inflate(R.layout.dialog_alert, null)
        val dialogIv: ImageView = dialogView.findViewById(R.id.dialog_iv)
        val dialogMsg: TextView = dialogView.findViewById(R.id.dialog_msg)

        if(state == "SUCCESS") {
            dialogIv.setImageDrawable(this.resources.getDrawable(R.drawable.ic_baseline_check_circle_success))
        } else {
            dialogIv.setImageDrawable(this.resources.getDrawable(R.drawable.ic_baseline_error_outline_64))
        }
        dialogMsg.text = message
        builder.setView(dialogView)
        builder.setCancelable(false)
        // The single button sits in the negative slot. On success it calls finish, which also
        // opens DataBisnisActivity.
        builder.setNegativeButton("OK"){ dialogInterface, _ ->
            if(state == "SUCCESS") { finish() }
        }
        builder.show()
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }

    /**
     * Handles two kinds of result. Request GALLERY_REQUEST_CODE comes from a direct gallery pick.
     * Request 101 comes from CropperActivity, which returns its output URI as a string under
     * "RESULT".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == GALLERY_REQUEST_CODE) {
            if(resultCode == RESULT_OK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // This assumes that a successful pick always returns an intent.
                handleImageOnKitkat(data!!)
            }
        }
        else if(requestCode == 101 && resultCode == RESULT_OK) {
            val imageUri = Uri.parse(data?.getStringExtra("RESULT"))
             // Only the URI's path is kept, because the upload later opens it as a File.
             string_imagePath = imageUri.path.toString()
            Toast.makeText(this,imageUri.path.toString(),Toast.LENGTH_SHORT).show()
            iv_logo.setImageURI(imageUri)
        }
    }

    /**
     * Converts a picked URI into a filesystem path. Media documents have ids such as "image:42",
     * and the part after the colon becomes a media store _ID selection. Download documents have a
     * numeric id that is appended to the public downloads URI. Other content URIs are queried
     * directly, and file URIs already hold a path. Any other URI leaves the path null, and
     * renderImage then shows a toast.
     */
    private fun handleImageOnKitkat(data: Intent) {
        var imagePath: String? = null
        val uri = data.data
        if(DocumentsContract.isDocumentUri(this, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            if("com.android.providers.media.documents" == uri?.authority) {
                val id = docId.split(":")[1]
                val selection = "${MediaStore.Images.Media._ID}=$id"
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection)
            } else if("com.android.providers.downloads.documents" == uri?.authority) {
                // docId.toLong throws NumberFormatException if the downloads id is not numeric.
                val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), docId.toLong())
                imagePath = getImagePath(contentUri, null)
            }
        }
        else if("content".equals(uri?.scheme, ignoreCase = true)) {
            imagePath = getImagePath(uri!!, null)
        }
        else if("file".equals(uri?.scheme, ignoreCase = true)) {
            imagePath = uri?.path
        }
        renderImage(imagePath)
    }

    /**
     * Returns the DATA column of the first row that matches. Range lint is suppressed because
     * getColumnIndex can return -1. The !! throws NullPointerException when the query returns no
     * cursor, no row or a null path.
     */
    @SuppressLint("Range")
    private fun getImagePath(uri: Uri, selection: String?): String {
        var path: String? = null
        val cursor = contentResolver.query(uri, null, selection, null, null)
        if(cursor != null) {
            if(cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            }
            // The cursor is closed whether or not a row was found.
            cursor.close()
        }
        return path!!
    }

    /**
     * The bitmap is decoded only for display, while string_imagePath keeps the path so the upload
     * can attach the file itself. decodeFile returns null for an unreadable file, which leaves the
     * image view empty but still keeps the path.
     */
    private fun renderImage(imagePath: String?) {
        if(imagePath != null) {
            val bitmap = BitmapFactory.decodeFile(imagePath)
            iv_logo.setImageBitmap(bitmap)
            string_imagePath = imagePath.toString()
        } else {
            Toast.makeText(this, "image path is null", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Request code 1 matches the one the logo button uses. When the permission is granted the
     * image picker opens; otherwise a toast is shown.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantedResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantedResults)
        when(requestCode) {
            1 -> {
                // An empty result array means the request was interrupted, and it is treated the
                // same as a denial.
                if(grantedResults.isNotEmpty() && grantedResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mGetContent.launch("image/*")
                } else {
                    Toast.makeText(this, "Permission Failed", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Builds the UpdateDataBisnisService payload from the current form. Required values come from
     * string_* and tempOmset, optional texts are copied as typed, flags become "1" only for ticked
     * boxes, and coded choices come from the temp* selections when their field has text. It reads
     * string_* properties, so formValidation must have run first.
     */
    fun settingBisnisInfo(): UpdateDataBisnisService {
        var jenisUsaha = ""
        // The list is cleared again here, separately from the clearing in uploadImage, so building
        // this payload never reuses ticks gathered by an earlier build.
        tempListJenisUsaha = arrayListOf()
        if (string_jenis_usaha != "") {
            listPositionJenisUsaha.forEach {
                tempListJenisUsaha.add(listJenisUsaha[it])
            }
            jenisUsaha = StringBuilder().run {
                tempListJenisUsaha.forEachIndexed { index, item ->
                    append(item.id)
                    if (index != tempListJenisUsaha.size - 1) append(",")
                }
                toString()
            }
        } else {
            jenisUsaha = string_jenis_usaha_lainnya
        }

        val dataObject = UpdateDataBisnisService(string_nama_usaha, string_badan_hukum, string_alamat,
            jenisUsaha, omset_id = tempOmset.id.toString())


        dataObject.merek = et_merek_usaha.text.toString()
        dataObject.nama_legal = et_nama_legal.text.toString()
        dataObject.no_akta = et_no_akta.text.toString()
        dataObject.no_nib = et_no_nib.text.toString()
        dataObject.no_siup = et_no_siup.text.toString()
        dataObject.no_npwp = et_no_npwp.text.toString()
        dataObject.no_tdp  = et_no_tdp.text.toString()
        if(cb_pkp.isChecked) { dataObject.pkp  = "1"; dataObject.is_pkp = "1" }
        if(cb_pirt.isChecked) { dataObject.is_pirt = "1" }
        if(cb_bpom.isChecked) { dataObject.is_bpom = "1" }
        if(cb_sni.isChecked) { dataObject.is_sni = "1" }
        if(cb_halal.isChecked) { dataObject.is_halal = "1" }

        if(et_kota.text.toString().trim() != "") {
            dataObject.regency_id = tempKabupaten.id.toString()
        }

        dataObject.phone = et_handphone.text.toString()
        dataObject.whatsapp = et_whatsapp.text.toString()
        dataObject.email = string_email
        dataObject.website = et_website.text.toString()
        dataObject.facebook = et_facebook.text.toString()
        dataObject.instagram =  et_instagram.text.toString()
        dataObject.jumlah_karyawan = et_jumlah_karyawan.text.toString()
        dataObject.jumlah_cabang = et_jumlah_cabang.text.toString()
        dataObject.omset_id  = tempOmset.id.toString()
        dataObject.keterangan = et_keterangan.text.toString()
        dataObject.tokopedia = et_tokopedia.text.toString()
        dataObject.shopee = et_shopee.text.toString()
        dataObject.bukalapak = et_bukalapak.text.toString()
        dataObject.marketplace1 = et_marketplace_lain.text.toString()
        if(cb_usaha_marketplace.isChecked) { dataObject.is_marketplace = "1" }
        dataObject.founded_year = temp_tanggal_berdiri
        // Each coded value sent is the option's id, for example "FULL", never its visible label.
        if(et_laporan_keuangan.text.toString() != "") {
            dataObject.financing_report = tempLaporanKeuangan.id
        }
        if(et_aset_bisnis.text.toString() != "") {
            dataObject.asset_value = tempAsetBisnis.id
        }
        if(et_transaksi_bisnis.text.toString() != "") {
            dataObject.bank_account_type = tempTransaksiBisnis.id
        }

        // The checked radio button is mapped to its structure code. If none is checked, structure
        // keeps its default, but validation has already required a choice.
        if(radioGroupStrukturOrg.checkedRadioButtonId == R.id.bisnis_struktur_1) {
            dataObject.structure = "SMALL_ORG"
        } else if(radioGroupStrukturOrg.checkedRadioButtonId == R.id.bisnis_struktur_2) {
            dataObject.structure = "MID_ORG"
        } else if(radioGroupStrukturOrg.checkedRadioButtonId == R.id.bisnis_struktur_3) {
            dataObject.structure = "BIG_ORG"
        }

        if(state_edit) {
            dataObject.id = dataBisnis.id.toString()
        }

        return dataObject
    }


    fun testingCrop() {
        // picked image is handed to the cropper, result arrives with request code 101
        mGetContent = registerForActivityResult(ActivityResultContracts.GetContent()) {
            // null when the picker is closed without a choice: there is nothing to crop
            if (it == null) return@registerForActivityResult
            val intent = Intent(this, CropperActivity::class.java)
            intent.putExtra("DATA", it.toString())
            startActivityForResult(intent, 101)
        }
    }


    /**
     * Three fixed options keyed by code. In edit mode the saved financing_report code is compared
     * with each id to preselect the matching one.
     */
    fun setLaporanKeuangan() {
        listLaporanKeuangan.add(LaporanKeuangan("STANDART", "Memiliki catatan keuangan sederhana"))
        listLaporanKeuangan.add(LaporanKeuangan("FULL", "Memiliki laporan keuangan lengkap"))
        listLaporanKeuangan.add(LaporanKeuangan("AUDIT", "Memiliki laporan keuangan teraudit"))

        val mLaporanKeuangan = arrayListOf<String>()
        for(item in listLaporanKeuangan) {
            mLaporanKeuangan.add(item.name.toString())

            if(state_edit && dataBisnis.badan_hukum != null) {
                // Records store the option code, so matching here is by id, unlike the label match
                // used for the legal-form list.
                if(item.id == dataBisnis.financing_report) {
                    et_laporan_keuangan.setText(item.name)
                    tempLaporanKeuangan = item
                }
            }
        }
        val mLaporanKeuanganAdapter = ArrayAdapter(this, R.layout.item_list_daerah, mLaporanKeuangan)
        et_laporan_keuangan.setAdapter(mLaporanKeuanganAdapter)
    }


    /**
     * Three fixed options for how transactions are handled. In edit mode the saved
     * bank_account_type code preselects the option with the same id.
     */
    fun setTransaksiBisnis() {
        listTransaksiBisnis.add(TransaksiBisnis("PERSONAL", "Melalui Rekening Pribadi"))
        listTransaksiBisnis.add(TransaksiBisnis("COMPANY", "Melalui Rekening Perusahaan"))
        listTransaksiBisnis.add(TransaksiBisnis("COMPLETE", "Melalui Rekening Perusahaan dan Sesuai dengan pencatatan keuangan"))

        val mBisnis = arrayListOf<String>()
        for(item in listTransaksiBisnis) {
            mBisnis.add(item.name.toString())

            if(state_edit && dataBisnis.bank_account_type != null) {
                if(item.id == dataBisnis.bank_account_type) {
                    et_transaksi_bisnis.setText(item.name)
                    tempTransaksiBisnis = item
                }
            }
        }
        val mTransaksiBisnis = ArrayAdapter(this, R.layout.item_list_daerah, mBisnis)
        et_transaksi_bisnis.setAdapter(mTransaksiBisnis)
    }

    /**
     * Three fixed asset ranges keyed by code. In edit mode the saved asset_value code preselects
     * the matching range, and the label shown in the dropdown is never sent.
     */
    fun setAsetBisnis() {
        listAsetBisnis.add(AsetBisnis("LOW", "< Rp 5 miliar"))
        listAsetBisnis.add(AsetBisnis("MID", "Rp 5 miliar - Rp 50 miliar"))
        listAsetBisnis.add(AsetBisnis("HIGH", "'> Rp 50 miliar"))

        val mAsetBisnis = arrayListOf<String>()
        for(item in listAsetBisnis) {
            mAsetBisnis.add(item.name.toString())

            if(state_edit && dataBisnis.asset_value != null) {
                if(item.id == dataBisnis.asset_value) {
                    et_aset_bisnis.setText(item.name)
                    tempAsetBisnis = item
                }
            }
        }
        val mAsetBisnisAdapter = ArrayAdapter(this, R.layout.item_list_daerah, mAsetBisnis)
        et_aset_bisnis.setAdapter(mAsetBisnisAdapter)
    }

    /**
     * Builds one date picker per screen and attaches it to the founding-date field. With no date
     * it opens on today. With a yyyy-MM-dd date it opens on that day.
     */
    private fun date_picker_tahun_berdiri(tgl_: String = ""){
        val builder: MaterialDatePicker.Builder<Long> =
            MaterialDatePicker.Builder.datePicker()
        builder.setTitleText("Pilih Tanggal")
        // Today is only the default selection. A stored date replaces it below.
        builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())

        if(tgl_ != "") {
            val dtStart = tgl_
            val format =
                SimpleDateFormat("yyyy-MM-dd")
            val c = Calendar.getInstance()
            c.time = format.parse(dtStart)
            // The stored day D is parsed as local midnight, and the added day turns it into
            // midnight of D+1. At GMT+7 that instant is 17:00 UTC on D, so the picker, which reads
            // its selection in UTC, opens on D. Without the added day it would open on D-1.
            c.add(Calendar.DATE, 1)
            var dtStart_1h = format.format(c.time)

            // The shifted date is parsed again in the device's default zone, and its millisecond
            // value becomes the initial selection.
            builder.setSelection(SimpleDateFormat("yyyy-MM-dd").parse(dtStart_1h).time)
        }

        val picker: MaterialDatePicker<Long> = builder.build()
        // The picker returns the chosen day as UTC midnight in milliseconds. The value is
        // formatted with the device's default zone into yyyy-MM-dd and stored in both date
        // properties, and the field shows its IndonesianDate form.
        picker.addOnPositiveButtonClickListener {
            val timezone = TimeZone.getTimeZone("GMT+7")

            val c = Calendar.getInstance(timezone)
            c.timeInMillis = it
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            val today = Date(it)

            string_tanggal_berdiri = sdf.format(today).toString()
            temp_tanggal_berdiri = sdf.format(today).toString()
            et_tahun_berdiri.setText(IndonesianDate(string_tanggal_berdiri).toString())
        }

        et_tahun_berdiri.setOnClickListener(View.OnClickListener {
            // Each tap on the field shows the same picker instance under the tag
            // "tanggal_berdiri".
            picker.show(supportFragmentManager, "tanggal_berdiri")
        })

    }

}
