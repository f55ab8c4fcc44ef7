/*
 * Edits the signed-in user's personal biodata. It reads the cached UserProfile JSON from the
 * "login" SharedPreferences into the form. It walks a four-level region chain (Provinsi,
 * Kabupaten, Kecamatan, Kelurahan) fetched with Retrofit, where each level's response restores the
 * saved id into its temp field and, on the first load, requests the next level. Saving validates
 * the form, optionally uploads a cropped picture first, then posts the form. After a 200 it
 * re-reads the user into the preferences cache and shows a result dialog. The temp region fields
 * and string_imagePath are the shared state that the pickers write and the save path reads.
 */
package com.ixmedex.tdapassport.ui.profile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Kabupaten
import com.ixmedex.tdapassport.repository.model.Kecamatan
import com.ixmedex.tdapassport.repository.model.Kelurahan
import com.ixmedex.tdapassport.repository.model.Provinsi
import com.ixmedex.tdapassport.repository.model.UserProfile
import com.ixmedex.tdapassport.repository.response.DefaultResponse
import com.ixmedex.tdapassport.repository.service.UpdateBiodataPersonalService
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BiodataPersonalActivity: AppCompatActivity() {
    lateinit var topAppBar: MaterialToolbar
    lateinit var loading: ConstraintLayout
    lateinit var layout_panggilan: TextInputLayout
    lateinit var layout_bio: TextInputLayout
    lateinit var layout_handphone: TextInputLayout
    lateinit var layout_facebook: TextInputLayout
    lateinit var layout_instagram: TextInputLayout
    lateinit var layout_twitter: TextInputLayout
    lateinit var layout_website: TextInputLayout
    lateinit var et_panggilan: TextInputEditText
    lateinit var et_bio: TextInputEditText
    lateinit var et_handphone: TextInputEditText
    lateinit var et_facebook: TextInputEditText
    lateinit var et_instagram: TextInputEditText
    lateinit var et_twitter: TextInputEditText
    lateinit var et_website: TextInputEditText
    lateinit var et_alamat: TextInputEditText
    lateinit var et_rtrw: TextInputEditText
    lateinit var et_provinsi: TextInputEditText
    lateinit var et_kabupaten: TextInputEditText
    lateinit var et_kecamatan: TextInputEditText
    lateinit var et_kelurahan: TextInputEditText
    lateinit var btn_gambar: ImageView
    lateinit var btn_save: Button
    lateinit var iv_gambar: CircleImageView
    lateinit var string_pangilan: String
    lateinit var string_handphone: String

    lateinit var sharedPreferences: SharedPreferences
    lateinit var editor : SharedPreferences.Editor
    lateinit var userProfile: UserProfile

    /**
     * Request code for the ACTION_GET_CONTENT picker in openGallery. It is kept apart from 101,
     * used for CropperActivity, and 1, used for the storage permission, so that onActivityResult
     * and onRequestPermissionsResult can tell the results apart.
     */
    private var GALLERY_REQUEST_CODE = 123

    /**
     * These hold the saved region ids as strings. They are assigned from userProfile when the
     * matching region list arrives.
     */
    private var posProvinsi = ""
    private var posKabupaten = ""
    private var posKecamatan = ""
    private var posKelurahan = ""
    /**
     * Each is set either by the id match in a get callback or by a pick in a search dialog.
     * updateUser reads one only when its text field is non-empty, so a filled field needs its temp
     * value assigned before saving.
     */
    lateinit var tempProvinsi: Provinsi
    lateinit var tempKabupaten: Kabupaten
    lateinit var tempKecamatan: Kecamatan
    lateinit var tempKelurahan: Kelurahan
    /**
     * Each is replaced wholesale by a successful response. A parent pick swaps it for an empty
     * list, so the child dialog lists nothing until the new fetch lands.
     */
    var listProvinsi: ArrayList<Provinsi> = ArrayList()
    var listKabupaten: ArrayList<Kabupaten> = ArrayList()
    var listKEcamatan: ArrayList<Kecamatan> = ArrayList()
    var listKelurahan: ArrayList<Kelurahan> = ArrayList()
    /**
     * An empty value means no new picture was chosen, and saving goes straight to updateUser. A
     * non-empty value is a filesystem path that uploadImage sends first.
     */
    private var string_imagePath = ""

    /**
     * Assigned in testingCrop. It must be registered before the button can launch it.
     */
    lateinit var mGetContent: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_biodata_personal)

        // This store supplies the user "id" for request URLs and the "userProfile" JSON that the
        // form is filled from and that getDataUser rewrites.
        sharedPreferences = getSharedPreferences("login", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()

        topAppBar = findViewById(R.id.topAppBar)
        loading = findViewById(R.id.loading_page)
        layout_panggilan= findViewById(R.id.textInputLayout1)
        layout_handphone= findViewById(R.id.textInputLayout3)
        et_panggilan = findViewById(R.id.personal_et_panggilan)
        et_bio = findViewById(R.id.personal_et_bio)
        et_handphone = findViewById(R.id.personal_et_handphone)
        et_facebook= findViewById(R.id.personal_et_facebook)
        et_instagram = findViewById(R.id.personal_et_instagram)
        et_twitter = findViewById(R.id.personal_et_twitter)
        et_website = findViewById(R.id.personal_et_website)
        et_alamat= findViewById(R.id.personal_et_alamat)
        et_rtrw = findViewById(R.id.personal_et_rtrw)
        et_provinsi = findViewById(R.id.personal_et_provinsi)
        et_kabupaten = findViewById(R.id.personal_et_kabupaten)
        et_kecamatan = findViewById(R.id.personal_et_kecamatan)
        et_kelurahan = findViewById(R.id.personal_et_kelurahan)
        btn_save = findViewById(R.id.personal_btn)
        iv_gambar = findViewById(R.id.personal_iv_image)
        btn_gambar = findViewById(R.id.personal_btn_image)

        topAppBar_config()
        clickListener()

        // getDataProvinsi only enqueues the call. Retrofit delivers its callback on the main
        // thread after onCreate returns, by which time setItemView has assigned userProfile, which
        // that callback reads.
        getDataProvinsi()
        setItemView()
        // registerForActivityResult has to run while the activity is being created. Registering
        // after it has started throws.
        testingCrop()
    }

    /**
     * Each finish here, from the toolbar arrow or the success dialog's OK, first opens
     * ProfileDetailActivity and then closes this screen.
     */
    override fun finish() {
        val intent = Intent(this, ProfileDetailActivity::class.java)
        startActivity(intent)
        super.finish()
    }

    fun topAppBar_config(){
        topAppBar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * The four region fields open search dialogs on click instead of taking typed text. Their
     * values therefore always come from the fetched lists.
     */
    fun clickListener(){
        et_provinsi.setOnClickListener {
            dialogSearchProvinsi()
        }
        et_kabupaten.setOnClickListener {
            dialogSearchKabupaten()
        }
        et_kecamatan.setOnClickListener {
            dialogSearchKecamatan()
        }
        et_kelurahan.setOnClickListener {
            dialogSearchKelurahan()
        }
        btn_save.setOnClickListener {
            if(formValidation()){
                // With a picture chosen, the save goes through uploadImage, which calls updateUser
                // only after a SUCCESS status. Otherwise only the form is posted.
                if(string_imagePath !=""){
                    uploadImage()
                }else{
                    updateUser()
                }
            }
        }
        btn_gambar.setOnClickListener {
            // Request code 1 is matched in onRequestPermissionsResult, which launches the picker
            // once the permission is granted. The else branch launches it directly.
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this,arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            }else{
                mGetContent.launch("image/*")
            }
        }
    }

    /**
     * This expects a profile JSON stored under "userProfile". The region fields are not filled
     * here; the get callbacks fill them once the region lists load.
     */
    fun setItemView(){
        val strings = sharedPreferences.getString("userProfile", "")
        userProfile = Gson().fromJson(strings, UserProfile::class.java)

        // Both Glide caches are disabled, so the picture is fetched again on each visit. A new
        // upload served at the same URL then shows up instead of an old cached copy.
        Glide.with(this)
            .load(userProfile.pictures)
            .placeholder(R.drawable.ic_baseline_person_24)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(iv_gambar)

        // The null checks leave a field empty instead of showing the text "null", which toString
        // yields for a null value.
        if(userProfile.name != null){
            et_panggilan.setText(userProfile.name.toString())
        }

        if(userProfile.bio!= null){
            et_bio.setText(userProfile.bio.toString())
        }

        if(userProfile.phone!= null){
            et_handphone.setText(userProfile.phone.toString())
        }

        if(userProfile.facebook!= null){
            et_facebook.setText(userProfile.facebook.toString())
        }

        if(userProfile.instagram!= null){
            et_instagram.setText(userProfile.instagram.toString())
        }

        if(userProfile.twitter!= null){
            et_twitter.setText(userProfile.twitter.toString())
        }

        if(userProfile.website!= null){
            et_website.setText(userProfile.website.toString())
        }

        if(userProfile.alamat_domisili!= null){
            et_alamat.setText(userProfile.alamat_domisili.toString())
        }

        if(userProfile.rt_rw_domisili!= null){
            et_rtrw.setText(userProfile.rt_rw_domisili.toString())
        }
    }

    /**
     * Clearing the old errors first keeps a field that is now filled from still showing its
     * earlier message. The two strings captured here are read later by uploadImage and updateUser,
     * so validation has to run before either. Only the first failure is reported, with the name
     * checked before the phone. For example, a name of "   " trims to empty and fails, while the
     * raw text is what gets stored and sent.
     */
    fun formValidation(): Boolean{
        layout_panggilan.error = null
        layout_panggilan.isErrorEnabled = false
        layout_handphone.error = null
        layout_handphone.isErrorEnabled = false

        string_pangilan = et_panggilan.text.toString()
        string_handphone = et_handphone.text.toString()

        if(string_pangilan.trim().isEmpty()){
            layout_panggilan.error = "Nama Panggilan tidak boleh kosong"
            et_panggilan.requestFocus()
            return false
        }
        if(string_handphone.trim().isEmpty()){
            layout_handphone.error = "Handphone tidak boleh kosong"
            et_handphone.requestFocus()
            return false
        }

        return true
    }

    /**
     * Disabling all inputs and showing the loading overlay blocks edits while a request runs. The
     * calls are not counted. The provinsi callback re-enables, for example, and the
     * getDataKabupaten call it makes at once disables again, so the net state follows the last
     * call.
     */
    fun isViewEnable(state: Boolean){
        et_panggilan.isEnabled = state
        et_bio.isEnabled = state
        et_handphone.isEnabled = state
        et_facebook.isEnabled = state
        et_instagram.isEnabled = state
        et_twitter.isEnabled = state
        et_website.isEnabled = state
        et_alamat.isEnabled = state
        et_rtrw.isEnabled = state
        et_provinsi.isEnabled = state
        et_kabupaten.isEnabled = state
        et_kecamatan.isEnabled = state
        et_kelurahan.isEnabled = state
        btn_gambar.isEnabled = state
        btn_save.isEnabled = state

        if(state) {
            loading.visibility = View.INVISIBLE
        }else{
            loading.visibility = View.VISIBLE
        }
    }

    /**
     * Loads every province in one unpaged list. On a 200 with a saved province id, the loop keeps
     * the last entry whose id matches as tempProvinsi. The chain then continues into
     * getDataKabupaten with state left true, and the field shows the saved name. When there is no
     * saved id, the chain stops and all four fields stay empty. A non-200 response keeps the
     * previous list.
     */
    fun getDataProvinsi() {
        isViewEnable(false)

        val ri = RestService
            .getRetrofitInstance()
            .create(RestInterface::class.java)

        ri.provinsi("data/provinsi?pagination=false").enqueue(object: Callback<ArrayList<Provinsi>>{
            override fun onResponse(
                call: Call<ArrayList<Provinsi>>,
                response: Response<ArrayList<Provinsi>>
            ) {
                isViewEnable(true)
                if(response.code() == 200){
                    listProvinsi = response.body()!!
                    if(userProfile.provinces_id_domisili != null) {
                        for(provinsi in listProvinsi){
                            if(provinsi.id == userProfile.provinces_id_domisili){
                                tempProvinsi = provinsi
                            }
                        }

                        posProvinsi = userProfile.provinces_id_domisili.toString()
                        getDataKabupaten(userProfile.provinces_id_domisili.toString())

                        et_provinsi.setText(userProfile.provinces_domisili.toString())
                    }
                }
            }

            override fun onFailure(call: Call<ArrayList<Provinsi>>, t: Throwable) {
                isViewEnable(true)
                Log.e("provinsi",t.message.toString())
            }
        })
    }

    /**
     * The as? cast yields null when the field is not an AutoCompleteTextView, and setAdapter is
     * then skipped.
     */
    fun setDataProvinsi(){
        val list = ArrayList<String>()
        for(provinsi in listProvinsi){
            list.add(provinsi.name.toString())
        }
        var adapter = ArrayAdapter(
            this,
            R.layout.item_list_daerah,
            list
        )
        var editTextFilledExposedDropdown = et_provinsi as? AutoCompleteTextView
        editTextFilledExposedDropdown?.setAdapter(adapter)
    }

    /**
     * Opens a full-screen list of province names filtered by the search box. Picking one stores
     * the matching Provinsi, clears the three lower levels and their lists, and fetches Kabupaten
     * with state false. The profile's saved names are then not written back over the user's
     * choice.
     */
    fun dialogSearchProvinsi(){
        var dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_searchable_spinner)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
        var mEditText = dialog.findViewById<EditText>(R.id.dialog_search_et)
        var lv_search = dialog.findViewById<ListView>(R.id.dialog_search_list)

        val items = ArrayList<String?>()
        for(provinsi in this.listProvinsi){
            items.add(provinsi.name)
        }
        val adapter = ArrayAdapter<String?>(this,android.R.layout.simple_list_item_1,items)
        lv_search.adapter = adapter

        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The filter narrows what the ListView shows, so the click position indexes the
                // filtered rows, not listProvinsi.
                adapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        lv_search.onItemClickListener = AdapterView.OnItemClickListener{ parent, view, pos, id ->
            et_provinsi .setText(adapter.getItem(pos))
            // This maps the clicked name back to its place in items, which was built in the same
            // order as listProvinsi. Example: items [A, B, C] with "C" typed leaves [C]. Position
            // 0 gives "C", indexOf gives 2, so listProvinsi[2] is taken. When two entries share a
            // name, indexOf always picks the first one.
            val spPosition = items.indexOf(adapter.getItem(pos))
            tempProvinsi = this.listProvinsi!!.get(spPosition)
            dialog.dismiss()

            et_kabupaten.setText("")
            et_kecamatan.setText("")
            et_kelurahan.setText("")
            this.listKabupaten = ArrayList<Kabupaten>()
            this.listKEcamatan = ArrayList<Kecamatan>()
            this.listKelurahan = ArrayList<Kelurahan>()

            getDataKabupaten(tempProvinsi.id, false)
        }

        dialog.show()
    }

    /**
     * state true means the initial restore: fill the field from the profile and continue to
     * Kecamatan. false means a user pick: only load the list. The province id is placed into the
     * query string as given.
     */
    fun getDataKabupaten(provinsi_id: String, state: Boolean = true){
        isViewEnable(false)
        val ri = RestService
            .getRetrofitInstance()
            .create(RestInterface::class.java)
        ri.regency("data/regency?filter[province_id]=" + provinsi_id + "&pagination=false").enqueue(object: Callback<ArrayList<Kabupaten>>{
            override fun onResponse(
                call: Call<ArrayList<Kabupaten>>,
                response: Response<ArrayList<Kabupaten>>
            ) {
                isViewEnable(true)
                if(response.code() == 200){
                    listKabupaten = response.body()!!

                    // Even when state is false, a saved kabupaten id found in the new list still
                    // sets tempKabupaten. The field stays empty though, so updateUser does not
                    // read it until the user picks a value.
                    if(userProfile.regencies_id_domisili != null) {
                        for(kabupaten in listKabupaten){
                            if(kabupaten.id == userProfile.regencies_id_domisili){
                                tempKabupaten = kabupaten
                            }
                        }

                        posKabupaten = userProfile.provinces_id_domisili.toString()
                        if(state) {
                            et_kabupaten.setText(userProfile.regencies_domisili.toString())
                            getDataKecamatan(userProfile.regencies_id_domisili.toString())
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ArrayList<Kabupaten>>, t: Throwable) {
                isViewEnable(true)
                Log.e("kabupaten",t.message.toString())
            }
        })
    }

    fun setDataKabupaten(){
        val list = ArrayList<String>()
        for(kabupaten in listKabupaten){
            list.add(kabupaten.name.toString())
        }
        var adapter = ArrayAdapter(
            this,
            R.layout.item_list_daerah,
            list
        )
        var editTextFilledExposedDropdown = et_kabupaten as? AutoCompleteTextView
        editTextFilledExposedDropdown?.setAdapter(adapter)
    }

    /**
     * Same flow as the province dialog, one level down. A pick clears Kecamatan and Kelurahan and
     * reloads Kecamatan for the chosen regency id with state false.
     */
    fun dialogSearchKabupaten(){
        var dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_searchable_spinner)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
        var mEditText = dialog.findViewById<EditText>(R.id.dialog_search_et)
        var lv_search = dialog.findViewById<ListView>(R.id.dialog_search_list)

        val items = ArrayList<String?>()
        for(kabupaten in this.listKabupaten){
            items.add(kabupaten.name)
        }
        val adapter = ArrayAdapter<String?>(this,android.R.layout.simple_list_item_1,items)
        lv_search.adapter = adapter

        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                adapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        lv_search.onItemClickListener = AdapterView.OnItemClickListener{ parent, view, pos, id ->
            et_kabupaten .setText(adapter.getItem(pos))
            val spPosition = items.indexOf(adapter.getItem(pos))
            tempKabupaten = this.listKabupaten!!.get(spPosition)
            dialog.dismiss()

            et_kecamatan.setText("")
            et_kelurahan.setText("")
            this.listKEcamatan = ArrayList<Kecamatan>()
            this.listKelurahan = ArrayList<Kelurahan>()

            getDataKecamatan(tempKabupaten.id, false)
        }

        dialog.show()
    }

    /**
     * Mirrors getDataKabupaten. The restore branch fills the Kecamatan field and continues the
     * chain to getDataKelurahan with the saved district id.
     */
    fun getDataKecamatan(kabupaten_id: String, state: Boolean = true){
        isViewEnable(false)
        val ri = RestService
            .getRetrofitInstance()
            .create(RestInterface::class.java)
        ri.district("data/district?filter[regency_id]=" + kabupaten_id + "&pagination=false").enqueue(object: Callback<ArrayList<Kecamatan>>{
            override fun onResponse(
                call: Call<ArrayList<Kecamatan>>,
                response: Response<ArrayList<Kecamatan>>
            ) {
                isViewEnable(true)
                if(response.code() == 200){
                    listKEcamatan = response.body()!!

                    if(userProfile.districts_id_domisili != null) {
                        for(kecamatan in listKEcamatan){
                            if(kecamatan.id == userProfile.districts_id_domisili){
                                tempKecamatan = kecamatan
                            }
                        }

                        posKecamatan = userProfile.districts_id_domisili.toString()
                        if(state) {
                            et_kecamatan.setText(userProfile.districts_domisili.toString())
                            getDataKelurahan(userProfile.districts_id_domisili.toString())
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ArrayList<Kecamatan>>, t: Throwable) {
                isViewEnable(true)
                Log.e("kecamatan",t.message.toString())
            }
        })
    }

    fun setDataKecamatan(){
        val list = ArrayList<String>()
        for(kecamatan in listKEcamatan){
            list.add(kecamatan.name.toString())
        }
        var adapter = ArrayAdapter(
            this,
            R.layout.item_list_daerah,
            list
        )
        var editTextFilledExposedDropdown = et_kecamatan as? AutoCompleteTextView
        editTextFilledExposedDropdown?.setAdapter(adapter)
    }

    /**
     * Same search-and-pick flow. A pick clears only Kelurahan and fetches villages for the chosen
     * district with state false.
     */
    fun dialogSearchKecamatan(){
        var dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_searchable_spinner)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
        var mEditText = dialog.findViewById<EditText>(R.id.dialog_search_et)
        var lv_search = dialog.findViewById<ListView>(R.id.dialog_search_list)

        val items = ArrayList<String?>()
        for(kecamatan in this.listKEcamatan){
            items.add(kecamatan.name)
        }
        val adapter = ArrayAdapter<String?>(this,android.R.layout.simple_list_item_1,items)
        lv_search.adapter = adapter

        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                adapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        lv_search.onItemClickListener = AdapterView.OnItemClickListener{ parent, view, pos, id ->
            et_kecamatan .setText(adapter.getItem(pos))
            val spPosition = items.indexOf(adapter.getItem(pos))
            tempKecamatan = this.listKEcamatan!!.get(spPosition)
            dialog.dismiss()

            et_kelurahan.setText("")
            this.listKelurahan = ArrayList<Kelurahan>()

            getDataKelurahan(tempKecamatan.id, false)
        }

        dialog.show()
    }

    /**
     * This is the last level of the chain, so it starts no further fetch. The state flag only
     * controls whether the saved village name is written into the field.
     */
    fun getDataKelurahan(kecamatan_id: String, state: Boolean = true){
        isViewEnable(false)
        val ri = RestService
            .getRetrofitInstance()
            .create(RestInterface::class.java)
        ri.village("data/village?filter[district_id]=" + kecamatan_id + "&pagination=false").enqueue(object: Callback<ArrayList<Kelurahan>>{
            override fun onResponse(
                call: Call<ArrayList<Kelurahan>>,
                response: Response<ArrayList<Kelurahan>>
            ) {
                if(response.code() == 200){
                    listKelurahan = response.body()!!

                    if(userProfile.villages_id_domisili != null) {
                        for(kelurahan in listKelurahan){
                            if(kelurahan.id == userProfile.villages_id_domisili){
                                tempKelurahan = kelurahan
                            }
                        }

                        if(state) {
                            et_kelurahan.setText(userProfile.villages_domisili.toString())
                        }
                    }
                }
                // The form is re-enabled after the response is handled, whatever the status code
                // was.
                isViewEnable(true)
            }

            override fun onFailure(call: Call<ArrayList<Kelurahan>>, t: Throwable) {
                isViewEnable(true)
                Log.e("kecamatan",t.message.toString())
            }
        })
    }

    fun setDataKelurahan(){
        val list = ArrayList<String>()
        for(kelurahan in listKelurahan){
            list.add(kelurahan.name.toString())
        }
        var adapter = ArrayAdapter(
            this,
            R.layout.item_list_daerah,
            list
        )
        var editTextFilledExposedDropdown = et_kelurahan as? AutoCompleteTextView
        editTextFilledExposedDropdown?.setAdapter(adapter)
    }

    /**
     * Picking a village only sets the field and tempKelurahan. There is no lower level to clear or
     * load.
     */
    fun dialogSearchKelurahan(){
        var dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_searchable_spinner)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
        var mEditText = dialog.findViewById<EditText>(R.id.dialog_search_et)
        var lv_search = dialog.findViewById<ListView>(R.id.dialog_search_list)

        val items = ArrayList<String?>()
        for(kelurahan in this.listKelurahan){
            items.add(kelurahan.name)
        }
        val adapter = ArrayAdapter<String?>(this,android.R.layout.simple_list_item_1,items)
        lv_search.adapter = adapter

        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                adapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        lv_search.onItemClickListener = AdapterView.OnItemClickListener{ parent, view, pos, id ->
            et_kelurahan .setText(adapter.getItem(pos))
            val spPosition = items.indexOf(adapter.getItem(pos))
            tempKelurahan = this.listKelurahan!!.get(spPosition)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Builds the update request from the name and phone captured by formValidation, plus the
     * profile's stored nomor_ktp. The optional text fields are sent as typed, including empty
     * strings. A region id is set only when its field has text, so an empty field leaves that id
     * at the service's default. On a 200 the cache is refreshed and the server's status and
     * message are shown. Any other code just re-enables the form without a message.
     */
    private fun updateUser(){
        isViewEnable(false)
        val ri = RestService
            .getRetrofitInstance()
            .create(RestInterface::class.java)
        // A missing "id" preference becomes an empty string here, not null.
        val id = sharedPreferences.getString("id","").toString()

        val service = UpdateBiodataPersonalService(string_pangilan, string_handphone, userProfile.nomor_ktp.toString())

        service.bio = et_bio.text.toString()
        service.facebook = et_facebook.text.toString()
        service.instagram = et_instagram.text.toString()
        service.twitter = et_twitter.text.toString()
        service.website = et_website.text.toString()
        service.alamat_domisili = et_alamat.text.toString()
        service.rt_rw_domisili = et_rtrw.text.toString()

        if(et_provinsi.text.toString().trim() != ""){
            service.provinces_id_domisili = tempProvinsi.id
        }
        if(et_kabupaten.text.toString().trim() != ""){
            service.regencies_id_domisili = tempKabupaten.id
        }
        if(et_kecamatan.text.toString().trim() != ""){
            service.districts_id_domisili = tempKecamatan.id
        }
        if(et_kelurahan.text.toString().trim() != ""){
            service.villages_id_domisili = tempKelurahan.id
        }

        ri.updateUser(service.form(), id).enqueue(object: Callback<DefaultResponse>{
            override fun onResponse(
                call: Call<DefaultResponse>,
                response: Response<DefaultResponse>
            ) {
                if(response.code() == 200){
                    // toString on a null body field yields "null". A missing status therefore
                    // reaches alertDialog as "null" and gets the error icon.
                    val status = response.body()?.status.toString()
                    val message = response.body()?.message.toString()

                    // getDataUser runs in the background. The re-enable below therefore runs
                    // before its response arrives, and that response re-enables again.
                    getDataUser()

                    alertDialog(status, message)
                }
                isViewEnable(true)
            }

            override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                isViewEnable(true)
                Log.e("updateUser", t.message.toString())
            }
        })
    }

    /**
     * Sends the picture file as the multipart part "picture", together with the name, phone and
     * nomor_ktp parts. The form update follows only when the response is a 200 with status
     * "SUCCESS". Any other outcome just re-enables the form, with no message shown.
     */
    private fun uploadImage(){
        Toast.makeText(this, "upload image.", Toast.LENGTH_SHORT).show()
        isViewEnable(false)
        val ri = RestService
            .getRetrofitInstance()
            .create(RestInterface::class.java)
        val id = sharedPreferences.getString("id","").toString()

        val file = File(string_imagePath)
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),file)
        val body = MultipartBody.Part.createFormData("picture",file.name, requestFile)
        val name = RequestBody.create(MediaType.parse("multipart/form-data"), string_pangilan)
        val handphone = RequestBody.create(MediaType.parse("multipart/form-data"), string_handphone)
        val nik = RequestBody.create(MediaType.parse("multipart/form-data"), userProfile.nomor_ktp.toString())

        ri.uploadImageUser(id, body, name, handphone, nik).enqueue(object: Callback<DefaultResponse> {
            override fun onResponse(
                call: Call<DefaultResponse>,
                response: Response<DefaultResponse>
            ) {
                if(response.code() == 200){
                    if(response.body()?.status == "SUCCESS"){
                        updateUser()
                    }
                }
                isViewEnable(true)
            }

            override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                isViewEnable(true)
                Log.e("uploadImage", t.message.toString())
            }
        })
    }

    /**
     * A status of "SUCCESS" shows the check icon, and its OK button finishes the screen through
     * the overridden finish. Any other status shows the error icon, and OK only closes the dialog.
     * The dialog cannot be cancelled, so the user has to press OK.
     */
    private fun alertDialog(state: String, message: String = ""){
        val builder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_alert, null)
        val icon = dialogView.findViewById<ImageView>(R.id.dialog_iv)
        val msg = dialogView.findViewById<TextView>(R.id.dialog_msg)

        if(state.equals("SUCCESS")) {
            icon.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_check_circle_success))
        }else{
            icon.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_error_outline_64))
        }

        msg.text = message
        builder.setView(dialogView)
        builder.setCancelable(false)
        builder.setNegativeButton("OK"){dialogInterface, which ->
            if(state.equals("SUCCESS")) {
                this.finish()
            }
        }
        builder.show()
    }

    /**
     * The chosen image comes back to onActivityResult under GALLERY_REQUEST_CODE and is resolved
     * there to a file path.
     */
    private fun openGallery(){
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent,GALLERY_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode == GALLERY_REQUEST_CODE){
            if(resultCode == Activity.RESULT_OK){
                // Gallery results are handled only on API 19 and above; on older versions they are
                // dropped. A RESULT_OK from the gallery must carry data, because of the non-null
                // assertion.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
                    handleImageOnKitkat(data!!)
                }
            }
        }else if(requestCode == 101){
            // result of CropperActivity: the cropped image uri as a string extra
            if(resultCode == Activity.RESULT_OK){
                var uri: Uri? = null
                data?.getStringExtra("RESULT")?.let {
                    uri = Uri.parse(it)
                }

                // A RESULT_OK is expected to carry the RESULT extra. uri!! throws when the extra
                // is absent.
                val imageUri = uri!!
                // Only the URI's path is kept, and uploadImage opens it as a File. The cropper's
                // result therefore has to be a file-style URI for the upload to find the image.
                string_imagePath = imageUri.path.toString()
                Toast.makeText(this, imageUri.path.toString(), Toast.LENGTH_SHORT).show()
                iv_gambar.setImageURI(imageUri)
            }
        }
    }

    /**
     * Resolves a picked URI to a filesystem path. For media documents, a document id such as
     * "image:42" splits to "42", which becomes an _ID selection on the external images table. For
     * download documents, the numeric id is appended to the public downloads URI. A plain content
     * URI is queried directly, and a file URI already holds the path. Any other URI leaves the
     * path null, and renderImage then shows a toast.
     */
    private fun handleImageOnKitkat(data: Intent){
        var imagePath: String? = null
        var uri = data.data
        if(DocumentsContract.isDocumentUri(this, uri)){
            val docId = DocumentsContract.getDocumentId(uri)

            if("com.android.providers.media.documents"==uri?.authority){
                val id = docId.split(":")[1]
                val selection = MediaStore.Images.Media._ID+"="+id
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,selection)
            }else if("com.android.providers.downloads.documents" == uri?.authority){
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(
                        docId)
                )
                imagePath = getImagePath(contentUri, null)
            }
        }else if("content".equals(uri?.getScheme(), ignoreCase = true)){
            imagePath = getImagePath(uri!!, null)
        }else if("file".equals(uri?.getScheme(), ignoreCase = true)){
            uri?.let {
                imagePath = uri?.path
            }
        }

        renderImage(imagePath)
    }

    /**
     * Reads the DATA column of the first row and closes the cursor before returning. The non-null
     * assertion requires the query to find a row with a path.
     */
    private fun getImagePath(uri: Uri, selection: String?) : String {
        var path: String? = null
        val cursor = contentResolver.query(uri, null, selection, null, null)
        if(cursor!=null){
            if(cursor.moveToFirst()){
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            }
            cursor.close()
        }
        return path!!
    }

    /**
     * A non-null path is decoded and shown, and stored so that the next save uploads it. A null
     * path only shows a toast and keeps any earlier choice.
     */
    private fun renderImage(imagePath: String?){
        imagePath?.let {
            val bitmap = BitmapFactory.decodeFile(imagePath)
            iv_gambar.setImageBitmap(bitmap)
            string_imagePath = imagePath
            Toast.makeText(this, string_imagePath, Toast.LENGTH_LONG).show()
        }?: kotlin.run {
            Toast.makeText(this, "image path is null", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Request code 1 matches the storage request made by the picture button. A grant opens the
     * content picker. A denial, or an empty result when the request is interrupted, only shows a
     * toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantedResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantedResults)

        if(requestCode == 1){
            if((grantedResults.isNotEmpty() && grantedResults[0] == PackageManager.PERMISSION_GRANTED)){
                mGetContent.launch("image/*")
            }else{
                Toast.makeText(this, "Permission Failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Reloads the user by the stored id and replaces the cached "userProfile" JSON. commit writes
     * synchronously, so the new JSON is stored before this callback returns. A non-200 response
     * leaves the old cache in place.
     */
    fun getDataUser(){
        isViewEnable(false)
        val ri = RestService
            .getRetrofitInstance()
            .create(RestInterface::class.java)
        ri.user("user/"+sharedPreferences.getString("id","").toString()).enqueue(object:
            Callback<UserProfile> {
            override fun onResponse(call: Call<UserProfile>, response: Response<UserProfile>) {
                if(response.code() == 200){
                    val data = response.body()!!

                    val json = Gson().toJson(data)
                    editor.remove("userProfile")
                    editor.putString("userProfile", json)
                    editor.commit()
                }
                isViewEnable(true)
            }

            override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                isViewEnable(true)
                Log.e("getUser", t.message.toString())
            }
        })
    }

    /**
     * Whatever the content picker returns is passed to CropperActivity as the string extra "DATA"
     * under request code 101. The cropped result then comes back through onActivityResult.
     */
    fun testingCrop(){
        mGetContent = registerForActivityResult(ActivityResultContracts.GetContent(), ActivityResultCallback {
            // null when the picker is closed without a choice: there is nothing to crop
            if (it == null) return@ActivityResultCallback
            val intent = Intent(this, CropperActivity::class.java)
            intent.putExtra("DATA", it.toString())
            startActivityForResult(intent, 101)
        })
    }
}
