/*
 * Collects the second registration step, the business details, and forwards them with the first
 * step's values to RegisterThreeActivity. onCreate reads the incoming extras and fills a fixed
 * legal-form list. It then starts two Retrofit requests whose results fill the business-type
 * checklist dialog and the turnover dropdown. Picks are kept as model objects in temp fields, and
 * business-type picks as sorted indices into both arrayJenisUsaha and listJenisUsaha. The Next
 * button runs formValidation first, which also copies the field texts into the string fields the
 * outgoing intent reads.
 */
package com.ixmedex.tdapassport.ui.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.BadanHukum
import com.ixmedex.tdapassport.repository.model.Daerah
import com.ixmedex.tdapassport.repository.model.JenisUsaha
import com.ixmedex.tdapassport.repository.model.Omset
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each dropdown pick is stored as its model object rather than its label, so the next screen
 * receives the objects themselves.
 */
class RegisterTwoActivity : AppCompatActivity() {

    lateinit var topAppBar: MaterialToolbar
    /**
     * Overlay shown while a request is pending; isViewEnable switches it between VISIBLE and
     * INVISIBLE.
     */
    lateinit var loading: ConstraintLayout

    //textInputLayout
    lateinit var layout_nama_usaha: TextInputLayout
    /**
     * Validation errors are set on these layouts rather than on the edit texts, and isViewEnable
     * enables or disables them.
     */
    lateinit var layout_badan_hukum: TextInputLayout
    lateinit var layout_alamat: TextInputLayout
    lateinit var layout_jenis_usaha: TextInputLayout
    lateinit var layout_omset: TextInputLayout
    lateinit var layout_jumlah_karyawan: TextInputLayout

    //editText
    lateinit var et_nama_usaha: EditText
    /**
     * Its dropdown lists the labels of listBadanHukum, and tapping an item sets tempBadanHukum.
     */
    lateinit var et_badan_hukum: AutoCompleteTextView
    lateinit var et_alamat: EditText
    /**
     * A click opens the checklist dialog; the dialog's OK and Clear All buttons set its text,
     * which formValidation then tests for blank.
     */
    lateinit var et_jenis_usaha: TextInputEditText
    lateinit var et_omset: AutoCompleteTextView
    lateinit var et_jumlah_karyawan: EditText

    //button
    lateinit var btn_back: Button
    lateinit var btn_next: Button

    /**
     * Holds four fixed entries added in getStringExtra; list positions match the dropdown's
     * because setBadanHukum builds the labels in the same order.
     */
    private val listBadanHukum: ArrayList<BadanHukum> = arrayListOf()
    /**
     * Empty until getJenisUsaha gets a 200 with a non-empty body, when it is replaced by the
     * server list.
     */
    private var listJenisUsaha: ArrayList<JenisUsaha> = arrayListOf()
    /**
     * Replaced by the server list in getOmset; its order is the dropdown order that the item click
     * listener relies on.
     */
    private var listOmset: ArrayList<Omset> = arrayListOf()
    /**
     * Holds the JenisUsaha objects picked in the dialog. It is rebuilt from listPositionJenisUsaha
     * each time the form is submitted.
     */
    private val tempListJenisUsaha: ArrayList<JenisUsaha> = arrayListOf()
    /**
     * Holds indices into arrayJenisUsaha, and so into listJenisUsaha, since both are built in the
     * same order. It is kept sorted ascending.
     */
    private val listPositionJenisUsaha = ArrayList<Int>()
    /**
     * Labels of listJenisUsaha in the same order; setJenisUsaha rebuilds it together with
     * selectedJenisUsaha, so both have one length.
     */
    private var arrayJenisUsaha = arrayOf<String>()
    /**
     * Parallel to arrayJenisUsaha. The dialog writes its check states into this array, so ticks
     * persist between openings.
     */
    var selectedJenisUsaha = BooleanArray(0)

    //getString
    lateinit var string_nama_usaha: String
    /**
     * Set from the field texts each time formValidation runs; btn_next reads them only after it
     * returned true, so they are initialized by then.
     */
    lateinit var string_badan_hukum: String
    lateinit var string_alamat: String
    lateinit var string_jenis_usaha: String
    lateinit var string_omset: String
    lateinit var string_jumlah_karyawan: String

    //getExtra
    lateinit var data_daerah: Daerah
    /**
     * Copied from the incoming intent and passed on unchanged under the same keys.
     */
    lateinit var string_ktp: String
    lateinit var string_nama: String
    lateinit var string_email: String
    lateinit var string_telepon: String
    lateinit var string_password: String
    lateinit var string_password_conf: String
    /**
     * Stays uninitialized until an item is tapped in the legal-form dropdown; formValidation
     * checks this with isInitialized.
     */
    lateinit var tempBadanHukum: BadanHukum
    lateinit var tempJenisUsaha: JenisUsaha
    /**
     * Stays uninitialized until an item is tapped in the turnover dropdown, which formValidation
     * checks the same way.
     */
    lateinit var tempOmset: Omset

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_two)

        topAppBar = findViewById(R.id.topAppBar)
        loading = findViewById(R.id.loading_page)

        //get textInputLayout
        layout_nama_usaha = findViewById(R.id.textInputLayout3)
        layout_badan_hukum = findViewById(R.id.textInputLayout4)
        layout_alamat = findViewById(R.id.textInputLayout5)
        layout_jenis_usaha = findViewById(R.id.textInputLayout6)
        layout_omset = findViewById(R.id.textInputLayout7)
        layout_jumlah_karyawan = findViewById(R.id.textInputLayout8)

        //editText
        et_nama_usaha = findViewById(R.id.regist_et_nama_usaha)
        et_badan_hukum = findViewById(R.id.regist_et_badan_hukum)
        et_alamat = findViewById(R.id.regist_et_alamat)
        et_jenis_usaha = findViewById(R.id.regist_et_jenis_usaha)
        et_omset = findViewById(R.id.regist_et_omset)
        et_jumlah_karyawan = findViewById(R.id.regist_et_jumlah_karyawan)

        //button
        btn_back = findViewById(R.id.regist_btn_back)
        btn_next = findViewById(R.id.regist_btn_next)

        topAppBar_config()
        getStringExtra()
        clickListener()
        // getStringExtra must run before this, since it is what fills listBadanHukum; the two
        // network calls that follow return at once and their results arrive later.
        setBadanHukum()
        getJenisUsaha()
        getOmset()
    }

    fun topAppBar_config() {
        topAppBar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Requires a Parcelable extra under daerah; without one, the !! throws during onCreate. String
     * extras pass through a template, so a missing one becomes the text null instead of a null
     * value.
     */
    fun getStringExtra() {
        //getDaerah
        data_daerah = intent.getParcelableExtra("daerah")!!
        string_ktp = "${intent.getStringExtra("ktp")}"
        string_nama = "${intent.getStringExtra("nama")}"
        string_email = "${intent.getStringExtra("email")}"
        string_telepon = "${intent.getStringExtra("telepon")}"
        string_password = "${intent.getStringExtra("password")}"
        string_password_conf = "${intent.getStringExtra("password_conf")}"

        listBadanHukum.add(BadanHukum(1, "Belum Ada"))
        listBadanHukum.add(BadanHukum(2, "CV"))
        listBadanHukum.add(BadanHukum(3, "PT"))
        listBadanHukum.add(BadanHukum(4, "Lain-lain"))

    }

    fun clickListener() {
        // position indexes listBadanHukum directly, relying on the adapter having been built from
        // it in the same order.
        et_badan_hukum.setOnItemClickListener { parent, view, position, id ->
            tempBadanHukum = listBadanHukum[position]
        }

        et_jenis_usaha.setOnClickListener {
            dialogSearchJenisUsaha()
        }

        // Same position-to-list mapping, against listOmset; until getOmset succeeds the dropdown
        // has no items to tap.
        et_omset.setOnItemClickListener { parent, view, position, id ->
            tempOmset = listOmset[position]
        }

        btn_back.setOnClickListener {
            finish()
        }
        btn_next.setOnClickListener {
            if (formValidation()) {
                // Clearing first keeps picks from an earlier submit out; indices [0, 2] give the
                // first and third server entries, in that order.
                tempListJenisUsaha.clear()
                listPositionJenisUsaha.forEach { item ->
                    tempListJenisUsaha.add(listJenisUsaha[item])
                }
                // Forwards the first step's values under the keys they arrived with, then adds
                // this step's values.
                val intent = Intent(this, RegisterThreeActivity::class.java)
                intent.putExtra("daerah", data_daerah)
                intent.putExtra("ktp", string_ktp)
                intent.putExtra("nama", string_nama)
                intent.putExtra("email", string_email)
                intent.putExtra("telepon", string_telepon)
                intent.putExtra("password", string_password)
                intent.putExtra("password_conf", string_password_conf)

                //passing request body
                intent.putExtra("nama_usaha", string_nama_usaha)
                intent.putExtra("badan_hukum", tempBadanHukum)
                intent.putExtra("alamat", string_alamat)
                intent.putExtra("jenis_usaha", tempListJenisUsaha)
                intent.putExtra("omset", tempOmset)
                intent.putExtra("jumlah_karyawan", string_jumlah_karyawan)
                startActivity(intent)
            }
        }
    }

    /**
     * Errors from an earlier attempt are cleared first, so a fixed field no longer shows a stale
     * message. Checks run in screen order and stop at the first blank field, which gets focus.
     * Whitespace-only input counts as blank, and so does a dropdown whose text was not picked
     * from its list.
     */
    fun formValidation(): Boolean {
        //reset editText Layout
        layout_nama_usaha.error = null
        layout_nama_usaha.isErrorEnabled = false

        layout_badan_hukum.error = null
        layout_badan_hukum.isErrorEnabled = false

        layout_alamat.error = null
        layout_alamat.isErrorEnabled = false

        layout_jenis_usaha.error = null
        layout_jenis_usaha.isErrorEnabled = false

        layout_omset.error = null
        layout_omset.isErrorEnabled = false

        layout_jumlah_karyawan.error = null
        layout_jumlah_karyawan.isErrorEnabled = false

        //getString
        string_nama_usaha = et_nama_usaha.text.toString()
        string_badan_hukum = et_badan_hukum.text.toString()
        string_alamat = et_alamat.text.toString()
        string_jenis_usaha = et_jenis_usaha.text.toString()
        string_omset = et_omset.text.toString()
        string_jumlah_karyawan = et_jumlah_karyawan.text.toString()

        // trim is used only for the emptiness test; the untrimmed text is what gets stored and
        // forwarded.
        if (string_nama_usaha.trim().isEmpty()) {
            layout_nama_usaha.error = "Nama Usaha tidak boleh kosong"
            et_nama_usaha.requestFocus()
            return false
        }

        // Text alone does not pass: an item must have been tapped at some point. Once set,
        // tempBadanHukum stays set even if the text is edited afterwards.
        if (string_badan_hukum.trim().isEmpty() || !::tempBadanHukum.isInitialized) {
            layout_badan_hukum.error = "Badan Hukum tidak boleh kosong"
            et_badan_hukum.requestFocus()
            return false
        }

        if (string_alamat.trim().isEmpty()) {
            layout_alamat.error = "Alamat tidak boleh kosong"
            et_alamat.requestFocus()
            return false
        }

        // No object check here; blank is judged only from the text the dialog wrote.
        if (string_jenis_usaha.trim().isEmpty()) {
            layout_jenis_usaha.error = "Jenis Usaha tidak boleh kosong"
            et_jenis_usaha.requestFocus()
            return false
        }

        if (string_omset.trim().isEmpty() || !::tempOmset.isInitialized) {
            layout_omset.error = "Omset tidak boleh kosong"
            et_omset.requestFocus()
            return false
        }

        if (string_jumlah_karyawan.trim().isEmpty()) {
            layout_jumlah_karyawan.error = "Jumlah Karyawan tidak boleh kosong"
            et_jumlah_karyawan.requestFocus()
            return false
        }
        return true
    }

    fun setBadanHukum() {
        val list: ArrayList<String> = ArrayList()
        listBadanHukum.forEach {
            list.add(it.nama.toString())
        }
        // Labels follow listBadanHukum order, which the item click listener depends on; a null
        // nama shows as the text null.
        val adapter = ArrayAdapter(this, R.layout.item_list_daerah, list)
        et_badan_hukum.setAdapter(adapter)
    }

    fun getJenisUsaha() {
        // Locks the form and shows the overlay until the request answers, whether it succeeds or
        // fails.
        isViewEnable(false)
        val service: RestInterface =
            RestService.retrofitInstance.create(RestInterface::class.java)
        val call: Call<ArrayList<JenisUsaha>> = service.jenisUsaha()
        // enqueue runs the request in the background; on Android, Retrofit delivers these
        // callbacks on the main thread, so views can be touched here.
        call.enqueue(object : Callback<ArrayList<JenisUsaha>> {
            override fun onResponse(
                call: Call<ArrayList<JenisUsaha>>,
                response: Response<ArrayList<JenisUsaha>>
            ) {
                if (response.code() == 200) {
                    // A non-200 code or an empty list leaves listJenisUsaha unchanged, so the
                    // dialog keeps its earlier entries, which start out empty.
                    if (response.body()?.size != 0) {
                        listJenisUsaha = response.body()!!
                        setJenisUsaha()
                    }
                }
                // Runs after every response, whatever its code, so the form is always unlocked.
                isViewEnable(true)
            }

            override fun onFailure(call: Call<ArrayList<JenisUsaha>>, t: Throwable) {
                // A network failure unlocks the form and only logs; the checklist stays as it was.
                isViewEnable(true)
                Log.e("daerah onFailure", t.message.toString())
            }
        })
    }

    fun setJenisUsaha() {
        val list: ArrayList<String> = ArrayList()
        listJenisUsaha.forEach {
            list.add(it.name as String)
        }
        arrayJenisUsaha = list.toTypedArray()
        // A fresh all-false array drops any earlier ticks and matches the new list length, so the
        // dialog's two arrays stay aligned.
        selectedJenisUsaha = BooleanArray(arrayJenisUsaha.size)
    }

    /**
     * Shows arrayJenisUsaha with check boxes. It stays empty until getJenisUsaha has succeeded. It
     * cannot be dismissed by tapping outside.
     */
    fun dialogSearchJenisUsaha() {
        val builder = AlertDialog.Builder(this)
        //set title for alert dialog
        builder.setTitle("Pilih Jenis Usaha")
        // Snapshots for Cancel, taken before any tick; copyOf and the ArrayList copy constructor
        // make separate copies, so later ticks do not reach them.
        val keptList = ArrayList(listPositionJenisUsaha)
        val keptTicks = selectedJenisUsaha.copyOf()
        //set cancel
        builder.setCancelable(false)
        //set multiple choice items
        builder.setMultiChoiceItems(arrayJenisUsaha, selectedJenisUsaha) { _, i, b ->
            //use the b boolean check whether item is selected or not
            if (b) {
                //when item is selected
                // Add the position
                listPositionJenisUsaha.add(i)
                // Sorting keeps the OK text in list order whatever order the ticks come in: with
                // entries A, B, C, ticking C then A gives [2], then [0, 2], and OK writes "A, C".
                listPositionJenisUsaha.sort()
            } else {
                //when item is un-checked
                listPositionJenisUsaha.remove(i)
            }
        }
        //set ok button
        builder.setPositiveButton("OK") { _, _ ->
            // use a string builder
            val sb = StringBuilder()
            //use for loop
            for (j in listPositionJenisUsaha.indices) {
                //concat array value
                sb.append(arrayJenisUsaha[listPositionJenisUsaha[j]])
                //check condition
                if (j != listPositionJenisUsaha.size - 1) {
                    //when j is not the last index, add a separator
                    sb.append(", ")
                }
            }

            //set data
            et_jenis_usaha.setText(sb.toString())
        }
        // Cancel puts back the ticks the dialog opened with, so they match the field text again.
        builder.setNegativeButton("Cancel") { dialogInterface, _ ->
            listPositionJenisUsaha.clear()
            listPositionJenisUsaha.addAll(keptList)
            // Writes the old values into the existing array in place rather than assigning a new
            // one to the field.
            keptTicks.copyInto(selectedJenisUsaha)
            dialogInterface.dismiss()
        }
        //clear all items
        builder.setNeutralButton(
            "Clear All"
        ) { _, _ ->
            // Clear all selected items
            for (j in selectedJenisUsaha.indices) {
                // Unticks every entry in the shared array, so the dialog reopens with nothing
                // checked. It also empties listPositionJenisUsaha and the field.
                selectedJenisUsaha[j] = false
                listPositionJenisUsaha.clear()
                //text view
                et_jenis_usaha.setText("")
            }
        }
        // The listeners run later, on button taps; each opening captures its own keptList and
        // keptTicks.
        builder.show()
    }

    /**
     * Same flow as getJenisUsaha, but it fills listOmset and the turnover dropdown.
     */
    fun getOmset() {
        isViewEnable(false)
        val service: RestInterface =
            RestService.retrofitInstance.create(RestInterface::class.java)
        val call: Call<ArrayList<Omset>> = service.omset()
        call.enqueue(object : Callback<ArrayList<Omset>> {
            override fun onResponse(
                call: Call<ArrayList<Omset>>,
                response: Response<ArrayList<Omset>>
            ) {
                if (response.code() == 200) {
                    if (response.body()?.size != 0) {
                        // A non-200 code or an empty list leaves listOmset and the dropdown as
                        // they were.
                        listOmset = response.body()!!
                        setOmset()
                    }
                }
                isViewEnable(true)
            }

            override fun onFailure(call: Call<ArrayList<Omset>>, t: Throwable) {
                isViewEnable(true)
                Log.e("daerah onFailure", t.message.toString())
            }
        })
    }

    fun setOmset() {
        val list: ArrayList<String> = ArrayList()
        listOmset.forEach {
            list.add(it.name.toString())
        }
        // Labels follow listOmset order for the position lookup in the item click listener;
        // item_list_daerah is reused as the row layout.
        val adapter = ArrayAdapter(this, R.layout.item_list_daerah, list)

        et_omset.setAdapter(adapter)
    }

    /**
     * Covers the six input layouts and both buttons but not topAppBar, so its navigation can still
     * finish the activity while loading.
     */
    fun isViewEnable(state: Boolean) {
        layout_nama_usaha.isEnabled = state
        layout_badan_hukum.isEnabled = state
        layout_alamat.isEnabled = state
        layout_jenis_usaha.isEnabled = state
        layout_omset.isEnabled = state
        layout_jumlah_karyawan.isEnabled = state

        btn_back.isEnabled = state
        btn_next.isEnabled = state
        if (state) {
            // INVISIBLE hides the overlay but keeps its space in the layout.
            loading.visibility = View.INVISIBLE
        } else {
            loading.visibility = View.VISIBLE
        }
    }

}
