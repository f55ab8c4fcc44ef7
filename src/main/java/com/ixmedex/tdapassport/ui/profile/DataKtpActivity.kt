/*
 * Loads the profile JSON cached in the "login" preferences, fills an editable form from it, and
 * posts the edited fields back to the server. onCreate binds the views, wires the listeners,
 * starts the province fetch and then fills the form. Retrofit delivers callbacks on the main
 * thread, so they run only after onCreate returns and already see userProfile. Region choice is a
 * four-level cascade: province, kabupaten, kecamatan, kelurahan. On start, each successful fetch
 * can prefill its field from the profile and fetch the next level; a pick in a search dialog
 * clears the lower levels and fetches only the next list. The temp* fields and string_tanggal
 * carry the choices into updateUser, which on a 200 reply re-caches the profile and shows a result
 * dialog.
 */
package com.ixmedex.tdapassport.ui.profile

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.IndonesianDate
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Agama
import com.ixmedex.tdapassport.repository.model.GolonganDarah
import com.ixmedex.tdapassport.repository.model.JenisKelamin
import com.ixmedex.tdapassport.repository.model.Kabupaten
import com.ixmedex.tdapassport.repository.model.Kecamatan
import com.ixmedex.tdapassport.repository.model.Kelurahan
import com.ixmedex.tdapassport.repository.model.Provinsi
import com.ixmedex.tdapassport.repository.model.StatusKawin
import com.ixmedex.tdapassport.repository.model.UserProfile
import com.ixmedex.tdapassport.repository.response.DefaultResponse
import com.ixmedex.tdapassport.repository.service.UpdateDataKtpService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DataKtpActivity : AppCompatActivity() {
    /**
     * Preferences file "login". It holds the user "id" used in request paths and the "userProfile"
     * JSON that setItemView reads and getDataUser rewrites.
     */
    lateinit var sharedPreferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    /**
     * Loading overlay toggled only through isViewEnable. It is made visible when a request starts
     * and hidden again in that request's callback.
     */
    lateinit var loading: ConstraintLayout
    lateinit var btn_save: Button
    lateinit var topAppBar :MaterialToolbar
    lateinit var et_nama: TextInputEditText
    lateinit var et_nomor_ktp: TextInputEditText
    lateinit var et_tempat_lahir: TextInputEditText
    lateinit var et_tanggal_lahir: TextInputEditText
    /**
     * The four dropdown fields are fed from fixed lists in setItemView. updateUser sends their
     * text, not the picked objects.
     */
    lateinit var et_golongan_darah: AutoCompleteTextView
    lateinit var et_agama: AutoCompleteTextView
    lateinit var et_status_kawin: AutoCompleteTextView
    lateinit var et_jenis_kelamin: AutoCompleteTextView
    lateinit var et_alamat: TextInputEditText
    lateinit var et_rtrw: TextInputEditText
    /**
     * The four region fields are filled from a search dialog or from the profile during the
     * startup cascade. Their text is only for display, and the ids sent come from the matching
     * temp fields.
     */
    lateinit var et_provinsi: TextInputEditText
    lateinit var et_kabupaten: TextInputEditText
    lateinit var et_kecamatan: TextInputEditText
    lateinit var et_kelurahan: TextInputEditText

    /**
     * Each list is empty until a successful fetch fills it, and is reset to empty by a pick one
     * level up.
     */
    var listProvinsi: ArrayList<Provinsi> = ArrayList()
    var listKabupaten: ArrayList<Kabupaten> = ArrayList()
    var listKecamatan: ArrayList<Kecamatan> = ArrayList()
    var listKelurahan: ArrayList<Kelurahan> = ArrayList()

    /**
     * Fixed option lists filled once in setItemView. Adapters are built from them in the same
     * order, so a dropdown position indexes straight into the list.
     */
    private var listGolonganDarah = ArrayList<GolonganDarah>()
    private var listAgama = ArrayList<Agama>()
    private var listStatusKawin = ArrayList<StatusKawin>()
    private var listJenisKelamin = ArrayList<JenisKelamin>()

    /**
     * Set by the dropdown item clicks wired in clickListener.
     */
    lateinit var tempGolonganDarah: GolonganDarah
    lateinit var tempAgama: Agama
    lateinit var tempStatusKawin: StatusKawin
    lateinit var tempJenisKelamin: JenisKelamin
    /**
     * Region choices. updateUser reads a level's id only when that level's field text is
     * non-blank. So any non-blank region field must have had its temp set, either by a dialog pick
     * or by the profile-id match inside a fetch callback.
     */
    lateinit var tempProvinsi: Provinsi
    lateinit var tempKabupaten: Kabupaten
    lateinit var tempKecamatan: Kecamatan
    lateinit var tempKelurahan: Kelurahan

    /**
     * Deserialized from the cached JSON in setItemView. It is the source of every prefill and of
     * the name and phone that updateUser sends unchanged.
     */
    lateinit var userProfile: UserProfile

    /**
     * Birth date in yyyy-MM-dd form, sent as tanggal_lahir. It holds the profile's stored date, or
     * the last date confirmed in the picker; otherwise it stays empty.
     */
    private var string_tanggal = ""
    private var temp_tgl = ""

    /**
     * Views must be bound before clickListener and the fetches touch them. getDataProvinsi is
     * called before setItemView sets userProfile, yet its callback reads userProfile. This works
     * because the callback is posted to the main thread and cannot run until onCreate has
     * returned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_ktp)
        sharedPreferences = getSharedPreferences(
            "login", MODE_PRIVATE
        )
        editor = sharedPreferences.edit()

        topAppBar = findViewById(R.id.topAppBar)
        loading = findViewById(R.id.loading_page)
        et_nama = findViewById(R.id.ktp_nama)
        et_nomor_ktp = findViewById(R.id.ktp_nomor_ktp)
        et_tempat_lahir = findViewById(R.id.ktp_tempat_lahir)
        et_tanggal_lahir = findViewById(R.id.ktp_tanggal_lahir)
        et_golongan_darah = findViewById(R.id.ktp_golongan_darah)
        et_agama = findViewById(R.id.ktp_agama)
        et_status_kawin = findViewById(R.id.ktp_status_kawin)
        et_jenis_kelamin = findViewById(R.id.ktp_jenis_kelamin)
        et_alamat = findViewById(R.id.ktp_et_alamat)
        et_rtrw = findViewById(R.id.ktp_et_rtrw)
        et_provinsi = findViewById(R.id.ktp_et_provinsi)
        et_kabupaten = findViewById(R.id.ktp_et_kabupaten)
        et_kecamatan = findViewById(R.id.ktp_et_kecamatan)
        et_kelurahan = findViewById(R.id.ktp_et_kelurahan)
        btn_save = findViewById(R.id.ktp_btn)

        topAppBar_config()
        clickListener()
        getDataProvinsi()
        setItemView()

    }
    /**
     * Every finish goes through here, including the toolbar back arrow and the OK button after a
     * successful save. So leaving this screen always starts ProfileDetailActivity first.
     */
    override fun finish() {
        startActivity(Intent(this, ProfileDetailActivity::class.java))
        super.finish()
    }

    /**
     * true means a request has finished, so the overlay becomes INVISIBLE. false means a request
     * is starting, so the overlay becomes VISIBLE.
     */
    fun isViewEnable(state: Boolean) {
        if (state) {
            loading.visibility = ConstraintLayout.INVISIBLE
        }else{
            loading.visibility = ConstraintLayout.VISIBLE
        }
    }

    fun topAppBar_config(){
        topAppBar.setNavigationOnClickListener {
            finish()
        }
    }

    fun clickListener(){
        // The position indexes listGolonganDarah directly because setGolonganDarah built the
        // adapter from that list in the same order. The same holds for the three dropdowns below.
        et_golongan_darah.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                tempGolonganDarah = listGolonganDarah[position]
            }

        et_agama.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                tempAgama = listAgama[position]
            }

        et_status_kawin.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                tempStatusKawin = listStatusKawin[position]
            }

        et_jenis_kelamin.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                tempJenisKelamin = listJenisKelamin[position]
            }

        // Each region field opens a search dialog over whatever list is currently loaded. Before a
        // fetch succeeds, or after a higher-level pick resets the list, the dialog shows no rows.
        et_provinsi.setOnClickListener{
            dialogSearchProvinsi()
        }
        et_kabupaten.setOnClickListener{
            dialogSearchKabupaten()
        }
        et_kecamatan.setOnClickListener {
            dialogSearchKecamatan()
        }
        et_kelurahan.setOnClickListener {
            dialogSearchKelurahan()
        }

        // Saving reads the form as it stands. A region fetch still in flight does not block it.
        btn_save.setOnClickListener {
            updateUser()
        }
    }

    /**
     * Fills the four fixed option lists, then prefills the form from the cached profile. Each
     * field is set only when the profile value is non-null; otherwise it keeps its layout default.
     */
    fun setItemView(){
        listGolonganDarah.add(GolonganDarah(1, "A"))
        listGolonganDarah.add(GolonganDarah(2, "B"))
        listGolonganDarah.add(GolonganDarah(3, "AB"))
        listGolonganDarah.add(GolonganDarah(4, "O"))

        listAgama.add(Agama(1, "Islam"))
        listAgama.add(Agama(2, "Katolik"))
        listAgama.add(Agama(3, "Protestan"))
        listAgama.add(Agama(4, "Budha"))
        listAgama.add(Agama(5, "Konghu Chu"))

        listStatusKawin.add(StatusKawin(1, "Menikah"))
        listStatusKawin.add(StatusKawin(2, "Belum Menikah"))
        listStatusKawin.add(StatusKawin(3, "Cerai Hidup"))
        listStatusKawin.add(StatusKawin(4, "Cerai Mati"))

        listJenisKelamin.add(JenisKelamin(1, "Pria"))
        listJenisKelamin.add(JenisKelamin(2, "Wanita"))

        // Reads the cached profile JSON. Every prefill below, the set* dropdown helpers and every
        // fetch callback depend on userProfile being assigned here.
        val json = sharedPreferences.getString("userProfile", "")
        userProfile = Gson().fromJson(json, UserProfile::class.java)

        if (userProfile.nama_ktp != null){
            et_nama.setText(userProfile.nama_ktp.toString())
        }
        if ( userProfile.nomor_ktp != null) {
            et_nomor_ktp.setText(userProfile.nomor_ktp.toString())
        }
        if ( userProfile.tempat_lahir != null) {
            et_tempat_lahir.setText(userProfile.tempat_lahir.toString())
        }
        if ( userProfile.tanggal_lahir != null) {
            // The field shows the date formatted by IndonesianDate. string_tanggal keeps the raw
            // stored string for submission, and the picker is preselected to that date.
            et_tanggal_lahir.setText(IndonesianDate(userProfile.tanggal_lahir.toString()).toString())
            string_tanggal = userProfile.tanggal_lahir.toString()
            date_picker(userProfile.tanggal_lahir.toString())
        }else{
            date_picker()
        }
        if ( userProfile.alamat_ktp != null) {
            et_alamat.setText(userProfile.alamat_ktp.toString())
        }
        if ( userProfile.rt_rw_ktp != null) {
            et_rtrw.setText(userProfile.rt_rw_ktp.toString())
        }

        // These run after userProfile is assigned because each one compares profile values against
        // its fixed list.
        setGolonganDarah()
        setAgama()
        setStatusKawin()
        setJenisKelamin()
    }

    /**
     * Builds the dropdown labels in list order and prefills the field when the profile's value
     * equals a label exactly. For example, a stored "AB" selects "AB", while "ab" or an unknown
     * value leaves the field blank. setAgama, setJenisKelamin and setStatusKawin below follow the
     * same pattern.
     */
    fun setGolonganDarah(){
        val list : ArrayList<String> = ArrayList()
        for (golonganDarah in listGolonganDarah){
            list.add(golonganDarah.nama)
            if (userProfile.golongan_darah != null) {
                if (golonganDarah.nama == userProfile.golongan_darah.toString()) {
                    et_golongan_darah.setText(golonganDarah.nama)
                }
            }
        }

        val arrayAdapter = ArrayAdapter(
            this,
            R.layout.item_list_daerah,
            list
        )
        et_golongan_darah.setAdapter(arrayAdapter)
    }

    fun setAgama(){
        val list : ArrayList<String> = ArrayList()
        for (agama in listAgama){
            list.add(agama.nama)
            if (userProfile.agama != null) {
                if (agama.nama == userProfile.agama.toString()) {
                    et_agama.setText(agama.nama)
                }
            }
        }

        val arrayAdapter = ArrayAdapter(
            this,
            R.layout.item_list_daerah,
            list
        )
        et_agama.setAdapter(arrayAdapter)
    }
    fun setJenisKelamin(){
        val list : ArrayList<String> = ArrayList()
        for (jenisKelamin in listJenisKelamin){
            list.add(jenisKelamin.nama)
            if (userProfile.jenis_kelamin != null) {
                if (jenisKelamin.nama == userProfile.jenis_kelamin.toString()) {
                    et_jenis_kelamin.setText(jenisKelamin.nama)
                }
            }
        }

        val arrayAdapter = ArrayAdapter(
            this,
            R.layout.item_list_daerah,
            list
        )
        et_jenis_kelamin.setAdapter(arrayAdapter)
    }
    fun setStatusKawin(){
        val list : ArrayList<String> = ArrayList()
        for (statusKawin in listStatusKawin){
            list.add(statusKawin.nama)
            if (userProfile.status_kawin != null) {
                if (statusKawin.nama == userProfile.status_kawin.toString()) {
                    et_status_kawin.setText(statusKawin.nama)
                }
            }
        }

        val arrayAdapter = ArrayAdapter(
            this,
            R.layout.item_list_daerah,
            list
        )
        et_status_kawin.setAdapter(arrayAdapter)
    }

    /**
     * Fetches every province in one unpaginated request. It is the entry point of the startup
     * cascade that prefills all four region levels from the profile.
     */
    fun getDataProvinsi() {
        isViewEnable(false)
        val api = RestService.retrofitInstance.create(RestInterface::class.java)
        api.provinsi("data/provinsi?pagination=false")
            .enqueue(object : Callback<ArrayList<Provinsi>> {
                override fun onFailure(call: Call<ArrayList<Provinsi>>, t: Throwable) {
                    isViewEnable(true)
                    Log.e("provinsi", t.message.toString())
                }
                override fun onResponse(call: Call<ArrayList<Provinsi>>, response: Response<ArrayList<Provinsi>>) {
                    isViewEnable(true)
                    // Only a 200 reply fills listProvinsi. On any other code, or on failure, the
                    // list stays empty and only the overlay is hidden.
                    if (response.code() == 200) {
                        // Replaces the whole list on a 200 reply, so the dialogs only ever show
                        // the latest fetch.
                        listProvinsi = response.body()!!
                        // The loop scans the whole list, so if ids repeat, the last match wins. If
                        // nothing matches, tempProvinsi keeps its earlier value or stays unset,
                        // but the field text is still set from provinces_ktp.
                        if (userProfile.provinces_id_ktp != null){
                            for (provinsi in listProvinsi) {
                                if (provinsi.id == userProfile.provinces_id_ktp){
                                    tempProvinsi = provinsi
                                }
                            }
                            // Uses the default state = true, so the kabupaten callback also
                            // prefills its field and carries on down to kecamatan and kelurahan.
                            getDataKabupaten(userProfile.provinces_id_ktp.toString())
                            et_provinsi.setText(userProfile.provinces_ktp.toString())
                        }
                    }
                }
            })
    }

    /**
     * Builds province names in list order. The adapter is attached only if et_provinsi is an
     * AutoCompleteTextView; otherwise the as? cast yields null and nothing is attached.
     * setDataKabupaten, setDataKecamatan and setDataKelurahan below do the same for their levels.
     */
    fun setDataProvinsi(){
        val list : ArrayList<String> = ArrayList()
        for (provinsi in listProvinsi){
            list.add(provinsi.name.toString())
        }
        val arrayAdapter = ArrayAdapter(
            this,
            R.layout.item_list_daerah,
            list
        )
        val editTextView = et_provinsi as? AutoCompleteTextView
        editTextView?.setAdapter(arrayAdapter)
    }

    /**
     * Opens a full-screen, transparent-backed dialog listing the loaded province names, with a
     * text box that filters the list. A row click sets the field and tempProvinsi, then restarts
     * the lower levels.
     */
    fun dialogSearchProvinsi(){
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_searchable_spinner)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)

        val et_search  = dialog.findViewById<EditText>(R.id.dialog_search_et)
        val lv_search = dialog.findViewById<ListView>(R.id.dialog_search_list)

        // This list stays complete while the user types. ArrayAdapter's filter keeps its own copy
        // of the original items and swaps in a new filtered list, leaving this one untouched. That
        // is why indexOf below can map a filtered row back to listProvinsi.
        var list : ArrayList<String> = ArrayList()
        for (provinsi in listProvinsi){
            list.add(provinsi.name)
        }

        var adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            list
        )
        lv_search!!.setAdapter(adapter)
        et_search!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each keystroke reruns ArrayAdapter's filter, which matches items whose text, or
                // any word in it, begins with the typed prefix, ignoring case.
                adapter!!.filter.filter(s)
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {}
        })

        lv_search!!.onItemClickListener = OnItemClickListener { parent, view, position, id ->
            et_provinsi.setText(adapter!!.getItem(position))
            // Maps the clicked row back to the full list. For example, with names [ACEH, BALI,
            // BANTEN] and filter "ba", the rows are BALI and BANTEN; clicking row 1 gives
            // "BANTEN", index 2, and listProvinsi[2]. If two names are identical, indexOf returns
            // the first.
            val index = list.indexOf(adapter!!.getItem(position))
            tempProvinsi = listProvinsi[index]
            dialog .dismiss()
            // Lower levels belong to the old province. Their text and lists are cleared so the
            // dialogs cannot offer stale entries.
            et_kabupaten.setText("")
            et_kecamatan.setText("")
            et_kelurahan.setText("")
            listKabupaten = ArrayList()
            listKecamatan = ArrayList()
            listKelurahan = ArrayList()
            // Passes state = false, so only listKabupaten is refreshed. Neither the kabupaten text
            // nor the deeper levels are refilled from the profile.
            getDataKabupaten(tempProvinsi.id, false)
        }
        dialog.show()
    }
    /**
     * The state flag decides whether a successful reply also writes the profile's regency name
     * into the field and fetches its districts. It is true for the startup cascade and false after
     * a manual province pick.
     */
    fun getDataKabupaten(provinsi_id: String, state: Boolean = true) {
        isViewEnable(false)
        val api = RestService.retrofitInstance.create(RestInterface::class.java)
        api.regency("data/regency?filter[province_id]=$provinsi_id&pagination=false")
            .enqueue(object : Callback<ArrayList<Kabupaten>> {
                override fun onFailure(call: Call<ArrayList<Kabupaten>>, t: Throwable) {
                    isViewEnable(true)
                    Log.e("kabupaten", t.message.toString())
                }
                override fun onResponse(call: Call<ArrayList<Kabupaten>>, response: Response<ArrayList<Kabupaten>>) {
                    isViewEnable(true)
                    // Even with state false, tempKabupaten is still set when the new list contains
                    // the profile's regency id. The field text, however, stays cleared.
                    if (response.code() == 200) {
                        listKabupaten = response.body()!!
                        if (userProfile.regencies_id_ktp != null){
                            for (kabupaten in listKabupaten) {
                                if (kabupaten.id == userProfile.regencies_id_ktp){
                                    tempKabupaten = kabupaten
                                }
                            }
                            if (state) {
                                et_kabupaten.setText(userProfile.regencies_ktp.toString())
                                getDataKecamatan(userProfile.regencies_id_ktp.toString())
                            }
                        }
                    }
                }
            })
    }

    fun setDataKabupaten(){
        val list : ArrayList<String> = ArrayList()
        for (kabupaten in listKabupaten){
            list.add(kabupaten.name.toString())
        }
        val arrayAdapter = ArrayAdapter(
            this,
            R.layout.item_list_daerah,
            list
        )
        val editTextView = et_kabupaten as? AutoCompleteTextView
        editTextView?.setAdapter(arrayAdapter)
    }

    /**
     * Same dialog as dialogSearchProvinsi, one level down over listKabupaten. Its click handler
     * resets kecamatan and kelurahan instead.
     */
    fun dialogSearchKabupaten(){
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_searchable_spinner)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)

        val et_search  = dialog.findViewById<EditText>(R.id.dialog_search_et)
        val lv_search = dialog.findViewById<ListView>(R.id.dialog_search_list)

        var list : ArrayList<String> = ArrayList()
        for (kabupaten in listKabupaten){
            list.add(kabupaten.name)
        }

        var adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            list
        )
        lv_search!!.setAdapter(adapter)
        et_search!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                adapter!!.filter.filter(s)
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {}
        })

        lv_search!!.onItemClickListener = OnItemClickListener { parent, view, position, id ->
            et_kabupaten.setText(adapter!!.getItem(position))
            val index = list.indexOf(adapter!!.getItem(position))
            tempKabupaten = listKabupaten[index]
            dialog .dismiss()
            et_kecamatan.setText("")
            et_kelurahan.setText("")
            listKecamatan = ArrayList()
            listKelurahan = ArrayList()
            // state = false refreshes listKecamatan only, without prefilling or cascading further.
            getDataKecamatan(tempKabupaten.id, false)
        }
        dialog.show()
    }
    /**
     * Works like getDataKabupaten for districts, filtered by regency id. With state true it
     * prefills the district name and fetches villages.
     */
    fun getDataKecamatan(kabupaten_id: String, state: Boolean = true) {
        isViewEnable(false)
        val api = RestService.retrofitInstance.create(RestInterface::class.java)
        api.district("data/district?filter[regency_id]=$kabupaten_id&pagination=false")
            .enqueue(object : Callback<ArrayList<Kecamatan>> {
                override fun onFailure(call: Call<ArrayList<Kecamatan>>, t: Throwable) {
                    isViewEnable(true)
                    Log.e("kecamatan", t.message.toString())
                }
                override fun onResponse(call: Call<ArrayList<Kecamatan>>, response: Response<ArrayList<Kecamatan>>) {
                    isViewEnable(true)
                    if (response.code() == 200) {
                        listKecamatan = response.body()!!
                        if (userProfile.districts_id_ktp != null){
                            for (kecamatan in listKecamatan) {
                                if (kecamatan.id == userProfile.districts_id_ktp){
                                    tempKecamatan = kecamatan
                                }
                            }
                            if (state) {
                                et_kecamatan.setText(userProfile.districts_ktp.toString())
                                getDataKelurahan(userProfile.districts_id_ktp.toString())
                            }
                        }
                    }
                }
            })
    }

    fun setDataKecamatan(){
        val list : ArrayList<String> = ArrayList()
        for (kecamatan in listKecamatan){
            list.add(kecamatan.name.toString())
        }
        val arrayAdapter = ArrayAdapter(
            this,
            R.layout.item_list_daerah,
            list
        )
        val editTextView = et_kecamatan as? AutoCompleteTextView
        editTextView?.setAdapter(arrayAdapter)
    }

    /**
     * Same dialog pattern over listKecamatan. A pick clears only the kelurahan level and refetches
     * it.
     */
    fun dialogSearchKecamatan(){
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_searchable_spinner)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)

        val et_search  = dialog.findViewById<EditText>(R.id.dialog_search_et)
        val lv_search = dialog.findViewById<ListView>(R.id.dialog_search_list)

        var list : ArrayList<String> = ArrayList()
        for (kecamatan in listKecamatan){
            list.add(kecamatan.name)
        }

        var adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            list
        )
        lv_search!!.setAdapter(adapter)
        et_search!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                adapter!!.filter.filter(s)
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {}
        })

        lv_search!!.onItemClickListener = OnItemClickListener { parent, view, position, id ->
            et_kecamatan.setText(adapter!!.getItem(position))
            val index = list.indexOf(adapter!!.getItem(position))
            tempKecamatan = listKecamatan[index]
            dialog .dismiss()
            et_kelurahan.setText("")
            listKelurahan = ArrayList()
            getDataKelurahan(tempKecamatan.id, false)
        }
        dialog.show()
    }
    /**
     * Last level of the cascade, filtered by district id. There is no deeper fetch, so state only
     * controls whether the village name is written into the field.
     */
    fun getDataKelurahan(kecamatan_id: String, state: Boolean = true) {
        isViewEnable(false)
        val api = RestService.retrofitInstance.create(RestInterface::class.java)
        api.village("data/village?filter[district_id]=$kecamatan_id&pagination=false")
            .enqueue(object : Callback<ArrayList<Kelurahan>> {
                override fun onFailure(call: Call<ArrayList<Kelurahan>>, t: Throwable) {
                    isViewEnable(true)
                    Log.e("kecamatan", t.message.toString())
                }
                override fun onResponse(call: Call<ArrayList<Kelurahan>>, response: Response<ArrayList<Kelurahan>>) {
                    if (response.code() == 200) {
                        listKelurahan = response.body()!!
                        if (userProfile.villages_id_ktp != null){
                            for (kelurahan in listKelurahan) {
                                if (kelurahan.id == userProfile.villages_id_ktp){
                                    tempKelurahan = kelurahan
                                }
                            }
                            if (state) {
                                et_kelurahan.setText(userProfile.villages_ktp.toString())
                            }
                        }
                    }
                    // The overlay is hidden after the list and temp are updated on every reply; on
                    // failure it is hidden in onFailure.
                    isViewEnable(true)
                }
            })
    }

    fun setDataKelurahan(){
        val list : ArrayList<String> = ArrayList()
        for (kelurahan in listKelurahan){
            list.add(kelurahan.name.toString())
        }
        val arrayAdapter = ArrayAdapter(
            this,
            R.layout.item_list_daerah,
            list
        )
        val editTextView = et_kelurahan as? AutoCompleteTextView
        editTextView?.setAdapter(arrayAdapter)
    }

    /**
     * Same dialog pattern over listKelurahan. Being the deepest level, a pick only sets the field
     * and tempKelurahan.
     */
    fun dialogSearchKelurahan(){
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_searchable_spinner)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)

        val et_search  = dialog.findViewById<EditText>(R.id.dialog_search_et)
        val lv_search = dialog.findViewById<ListView>(R.id.dialog_search_list)

        var list : ArrayList<String> = ArrayList()
        for (kelurahan in listKelurahan){
            list.add(kelurahan.name)
        }

        var adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            list
        )
        lv_search!!.setAdapter(adapter)
        et_search!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                adapter!!.filter.filter(s)
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {}
        })

        lv_search!!.onItemClickListener = OnItemClickListener { parent, view, position, id ->
            et_kelurahan.setText(adapter!!.getItem(position))
            val index = list.indexOf(adapter!!.getItem(position))
            tempKelurahan = listKelurahan[index]
            dialog .dismiss()
        }
        dialog.show()
    }


    /**
     * Builds the update payload from the form and posts it for the user id stored in preferences.
     * Region ids are included only for levels whose field text is non-blank.
     */
    private fun updateUser() {
        isViewEnable(false)
        val api = RestService.retrofitInstance.create(RestInterface::class.java)
        val id: String = sharedPreferences.getString("id", "").toString()

        // Name and phone come from the cached profile, not the form. The number comes from
        // et_nomor_ktp.
        val service = UpdateDataKtpService(
            userProfile.name.toString(),
            userProfile.phone.toString(),
            et_nomor_ktp.text.toString()
        )

        service.nama_ktp = et_nama.text.toString()
        service.tempat_lahir = et_tempat_lahir.text.toString()
        // string_tanggal, not the field text, is sent, so the server gets yyyy-MM-dd rather than
        // the IndonesianDate display form.
        service.tanggal_lahir = string_tanggal
        service.golongan_darah = et_golongan_darah.text.toString()
        service.agama = et_agama.text.toString()
        service.status_kawin = et_status_kawin.text.toString()
        service.jenis_kelamin = et_jenis_kelamin.text.toString()
        service.alamat_ktp = et_alamat.text.toString()
        service.rt_rw_ktp = et_rtrw.text.toString()

        // A blank or whitespace-only region field leaves that id unset in the payload. A filled
        // field reads the matching temp field.
        if (et_provinsi.text.toString().trim() != "") {
            service.provinces_id_ktp = tempProvinsi.id
        }
        if (et_kabupaten.text.toString().trim() != "") {
            service.regencies_id_ktp = tempKabupaten.id
        }
        if (et_kecamatan.text.toString().trim() != "") {
            service.districts_id_ktp = tempKecamatan.id
        }
        if (et_kelurahan.text.toString().trim() != "") {
            service.villages_id_ktp = tempKelurahan.id
        }

        api.updateUser(service.form(), id)
            .enqueue(object : Callback<DefaultResponse> {
                override fun onFailure(
                    call: Call<DefaultResponse>,
                    t: Throwable
                ) {
                    isViewEnable(true)
                    Log.e("updateUser", t.message.toString())

                }
                override fun onResponse(
                    call: Call<DefaultResponse>,
                    response: Response<DefaultResponse>
                ) {
                    // Only a 200 reply refreshes the cache and shows the dialog. Other codes and
                    // failures just hide the overlay. A null body turns status and message into
                    // the string "null", which shows the error icon.
                    if (response.code() == 200) {
                        val status = response.body()?.status.toString()
                        val message = response.body()?.message.toString()
                        // Re-fetches the profile so the cached JSON matches what the server now
                        // holds.
                        getDataUser()
                        alertDialog(status, message)
                    }
                    isViewEnable(true)
                }
            })
    }

    /**
     * Shows the server's message with a success or error icon. The icon depends on an exact match
     * of state with "SUCCESS".
     */
    private fun alertDialog(state: String, message: String = "") {
        val builder = AlertDialog.Builder(this)

        val inflater: LayoutInflater = layoutInflater
        val dialog_view = inflater.inflate(R.layout.dialog_alert, null)
        val icon = dialog_view.findViewById<ImageView>(R.id.dialog_iv)
        val msg = dialog_view.findViewById<TextView>(R.id.dialog_msg)
        if (state == "SUCCESS") {
            icon.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_check_circle_success))
        }else{
            icon.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_error_outline_64))
        }
        msg.text = message
        builder.setView(dialog_view)
        // The dialog cannot be cancelled, so the user must press OK. Only a "SUCCESS" state then
        // calls finish, which goes on to ProfileDetailActivity; any other state leaves the user on
        // the form.
        builder.setCancelable(false)
        builder.setNegativeButton("OK") { dialog, which ->
            if (state == "SUCCESS") {finish()}
        }
        builder.show()
    }

    /**
     * Builds one MaterialDatePicker for the screen and binds it to the birth-date field. The
     * confirm listener writes both string_tanggal and the displayed text.
     */
    private fun date_picker(tgl_ : String = ""){
        val builder: MaterialDatePicker.Builder<Long> =
            MaterialDatePicker.Builder.datePicker()
        builder.setTitleText("Pilih Tanggal")
        // The default selection is today in UTC. It is replaced below when a stored date is given.
        builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
        // The stored date is moved forward one day and parsed at local midnight before being given
        // to the picker, which reads selections as UTC. For example, in GMT+7, "1990-05-10"
        // becomes 1990-05-11 00:00 local, which is 1990-05-10 17:00 UTC, so the picker opens on
        // May 10.
        if (tgl_ != "") {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val c: Calendar = Calendar.getInstance()
            c.setTime(sdf.parse(tgl_))
            c.add(Calendar.DATE, 1) // plus one
            val newDate = sdf.format(c.getTime())
            builder.setSelection(SimpleDateFormat("yyyy-MM-dd")
                .parse(newDate).time)
        }
        val picker: MaterialDatePicker<Long> = builder.build()

        // The selection is UTC midnight of the chosen day, formatted here in the default zone. For
        // example, in GMT+7, May 10 00:00 UTC is 07:00 local, giving "1990-05-10".
        picker.addOnPositiveButtonClickListener { selection ->
            val mOffset: Calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+7"))
            mOffset.setTimeInMillis(selection)
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = Date(selection)
            string_tanggal = sdf.format(date).toString()
            temp_tgl = sdf.format(date).toString()
            et_tanggal_lahir.setText(IndonesianDate(string_tanggal).toString())
        }
        // The same picker instance is shown on every click, so a confirmed choice stays as its
        // selection for the next opening.
        et_tanggal_lahir.setOnClickListener {
            picker.show(supportFragmentManager, "tgl_lahir")
        }
    }

    /**
     * Fetches the user by the stored id and overwrites the cached "userProfile" JSON with the
     * reply. Non-200 replies and failures leave the cache as it was.
     */
    fun getDataUser() {
        isViewEnable(false)
        val api = RestService.retrofitInstance.create(RestInterface::class.java)
        api.user("user/" + sharedPreferences.getString("id", ""))
            .enqueue(object : Callback<UserProfile> {
                override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                    isViewEnable(true)
                    Log.e("getUser", t.message.toString())
                }

                override fun onResponse(
                    call: Call<UserProfile>,
                    response: Response<UserProfile>
                ) {
                    if (response.code() == 200) {
                        val profile = response.body()!!
                        val gson = Gson()
                        val stringData: String = gson.toJson(profile)
                        editor.remove("userProfile")
                        editor.putString("userProfile", stringData)
                        // commit writes synchronously, so the new JSON is stored before this
                        // callback returns.
                        editor.commit()
                    }
                    isViewEnable(true)
                }
            })
    }

}
