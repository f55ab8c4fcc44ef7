/*
 * Collects the first page of a registration form (region, name, email, phone, password and its
 * confirmation) and passes the values on to RegisterTwoActivity. onCreate binds the views, wires
 * the listeners and starts an asynchronous fetch of the active regions into listDaerah. A
 * full-screen search dialog lets the user filter that list and pick one region, which is stored as
 * the Daerah object itself. The next button first runs formValidation, which copies the field
 * texts into the string_ fields that the intent then reads, so validation must run before those
 * fields are used.
 */
package com.ixmedex.tdapassport.ui.login

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Daerah
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterActivity : AppCompatActivity() {
    /**
     * Starts empty and is replaced only by a successful, non-empty fetch, so the search dialog
     * shows no entries until the request returns.
     */
    private var listDaerah: ArrayList<Daerah> = ArrayList()
    lateinit var tempDaerah: Daerah
    /**
     * Stays -1 until the user picks an entry in the search dialog.
     */
    private var tempPositionDaerah = -1

    lateinit var topAppBar: MaterialToolbar
    lateinit var loading: ConstraintLayout
    /**
     * These are assigned only inside formValidation, so reading one before the first validation
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var string_daerah: String
    lateinit var string_email: String
    lateinit var string_nama: String
    lateinit var string_password: String
    lateinit var string_password_conf: String
    lateinit var string_telepon: String
    lateinit var layout_daerah: TextInputLayout
    lateinit var layout_email: TextInputLayout
    lateinit var layout_nama: TextInputLayout
    lateinit var layout_password: TextInputLayout
    lateinit var layout_password_conf: TextInputLayout
    lateinit var layout_telepon: TextInputLayout
    lateinit var et_daerah: TextInputEditText
    lateinit var et_nama: EditText
    lateinit var et_email: EditText
    lateinit var et_telepon: EditText
    lateinit var et_password: EditText
    lateinit var et_password_conf: EditText
    lateinit var btn_back: Button
    lateinit var btn_next: Button
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)

        topAppBar = findViewById(R.id.topAppBar)
        loading = findViewById(R.id.loading_page)
        layout_daerah = findViewById(R.id.textInputLayout3)
        layout_nama = findViewById(R.id.textInputLayout5)
        layout_email = findViewById(R.id.textInputLayout6)
        layout_telepon = findViewById(R.id.textInputLayout7)
        layout_password = findViewById(R.id.textInputLayout8)
        layout_password_conf = findViewById(R.id.textInputLayout9)
        et_daerah = findViewById(R.id.regist_et_daerah)
        et_nama = findViewById(R.id.regist_et_nama)
        et_email = findViewById(R.id.regist_et_email)
        et_telepon = findViewById(R.id.regist_et_telepon)
        et_password = findViewById(R.id.regist_et_password)

        et_password_conf = findViewById(R.id.regist_et_password_konf)
        btn_back = findViewById(R.id.regist_btn_back)
        btn_next = findViewById(R.id.regist_btn_next)

        // Setup top app bar
        topAppBar_config()

        // Listeners are attached before the fetch starts, but getDaerah disables the inputs and
        // buttons at once, so they cannot be used until the request ends.
        clickListener()
        getDaerah()
    }

    fun topAppBar_config() {
        topAppBar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * The region field opens the search dialog when tapped instead of taking typed input, which
     * keeps its text and tempDaerah in step.
     */
    fun clickListener() {
        et_daerah.setOnClickListener {
            dialogSearchDaerah()
        }

        btn_back.setOnClickListener {
            finish()
        }

        btn_next.setOnClickListener {
            if (formValidation()) {
                val intent = Intent(this, RegisterTwoActivity::class.java)
                // tempDaerah is assigned only when a region is picked in the search dialog; formValidation checks it.
                intent.putExtra("daerah", tempDaerah)
                intent.putExtra("ktp", "")
                intent.putExtra("nama", string_nama)
                intent.putExtra("email", string_email)
                intent.putExtra("telepon", string_telepon)
                intent.putExtra("password", string_password)
                intent.putExtra("password_conf", string_password_conf)
                startActivity(intent)
            }
        }
    }

    /**
     * Returns true only when every check passes. The checks run in a fixed order and stop at the
     * first failure, so only one field shows an error and takes focus at a time.
     */
    fun formValidation(): Boolean {
        // Earlier error messages are cleared first so that a field fixed since the last attempt no
        // longer shows its old error.
        layout_daerah.error = null
        layout_daerah.isErrorEnabled = false
        layout_nama.error = null
        layout_nama.isErrorEnabled = false
        layout_email.error = null
        layout_email.isErrorEnabled = false
        layout_telepon.error = null
        layout_telepon.isErrorEnabled = false
        layout_password.error = null
        layout_password.isErrorEnabled = false
        layout_password_conf.error = null
        layout_password_conf.isErrorEnabled = false
        // The raw, untrimmed texts are stored and later sent as extras. Trimming is used only for
        // the checks.
        string_daerah = et_daerah.text.toString()
        string_nama = et_nama.text.toString()
        string_email = et_email.text.toString()
        string_telepon = et_telepon.text.toString()
        string_password = et_password.text.toString()
        string_password_conf = et_password_conf.text.toString()

        // Both tests are needed: the text must be non-blank and a Daerah must have been picked
        // from the dialog, because the intent sends tempDaerah, not the text.
        if (string_daerah.trim().isEmpty() || !::tempDaerah.isInitialized) {
            layout_daerah.error = "Daerah tidak boleh kosong"
            et_daerah.requestFocus()
            return false
        } else if (string_nama.trim().isEmpty()) {
            layout_nama.error = "Nama tidak boleh kosong"
            et_nama.requestFocus()
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(string_email.trim()).matches()) {
            layout_email.error = "Masukkan format email yang valid"
            et_email.requestFocus()
            return false
        } else if (string_telepon.trim().isEmpty()) {
            layout_telepon.error = "No Telepon tidak boleh kosong"
            et_telepon.requestFocus()
            return false
        } else if (string_telepon.trim().isEmpty()) {
            layout_telepon.error = "No Telepon tidak boleh kosong"
            et_telepon.requestFocus()
            return false
        } else if (string_password.trim().isEmpty()) {
            layout_password.error = "Password tidak boleh kosong"
            et_password.requestFocus()
            return false
        } else if (string_password.trim().length < 6) {
            layout_password.error = "Password minimal 6 huruf"
            et_password.requestFocus()
            return false
        } else if (string_password_conf.trim().isEmpty()) {
            layout_password_conf.error = "Password harus sama"
            et_password_conf.requestFocus()
            return false
        } else if (string_password.trim() != string_password_conf.trim()) {
            layout_password_conf.error = "Password harus sama"
            et_password_conf.requestFocus()
            return false
        } else {
            return true
        }
    }

    fun getDaerah() {
        // Init retrofit
        isViewEnable(false)
        val retrofitInstance =
            RestService.retrofitInstance
        val restInterface = retrofitInstance.create(RestInterface::class.java)

        // The query asks for all active regions without pagination, sorted by name, so the dialog
        // lists them in that order.
        val url = "data/daerah?pagination=false&filter[active]=1&sort=name"
        val call = restInterface.daerah(url)
        call.enqueue(object : Callback<ArrayList<Daerah>> {
            override fun onResponse(
                call: Call<ArrayList<Daerah>>,
                response: Response<ArrayList<Daerah>>
            ) {
                // On any other status code, a null body or an empty array, the list keeps its
                // earlier contents, which start out empty.
                if (response.code() == 200) {
                    val jsonResponse = response.body()
                    if (jsonResponse != null && jsonResponse.size != 0) {
                        listDaerah = jsonResponse
                    }
                }
                // The form is enabled again whatever the response was, so the user is never left
                // locked out.
                isViewEnable(true)
            }

            // On a network or parsing failure the form is enabled again and the list stays as it
            // was, so the dialog can open with no entries.
            override fun onFailure(call: Call<ArrayList<Daerah>>, t: Throwable) {
                isViewEnable(true)
                Log.e("daerah onFailure", t.message.toString())
            }
        })
    }

    fun setDataDaerah() {
        val arrayList = ArrayList<String>()
        for (i in listDaerah.iterator()) {
            arrayList.add(i.name.toString())
        }
        val adapter = ArrayAdapter(
            this,
            R.layout.item_list_daerah,
            arrayList
        )
        (et_daerah as? AutoCompleteTextView)?.setAdapter(adapter)
    }

    /**
     * A new dialog and adapter are built on every tap from the current listDaerah, so regions that
     * arrive after an earlier opening still show up.
     */
    fun dialogSearchDaerah() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_searchable_spinner)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window is stretched to full screen, and its background is made transparent so that
        // the layout supplies its own background.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        val daerahET = dialog.findViewById<EditText>(R.id.dialog_search_et)
        val daerahList = dialog.findViewById<ListView>(R.id.dialog_search_list)

        val listDaerahName = ArrayList<String>()
        for (i in listDaerah.iterator()) {
            listDaerahName.add(i.name)
        }
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            listDaerahName
        )
        daerahList.adapter = adapter
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The adapter's built-in filter narrows the visible names as the user types. The
                // filter runs asynchronously, so positions in the list refer to the filtered view.
                adapter.filter.filter(s)
            }
        }
        daerahET.addTextChangedListener(textWatcher)
        daerahList.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                et_daerah.setText(adapter.getItem(position))
                // The filtered position differs from the full list, so look the name up again
                tempPositionDaerah = listDaerahName.indexOf(adapter.getItem(position))
                // If two regions share a name, indexOf returns the first, so the first Daerah with
                // that name is chosen.
                tempDaerah = listDaerah[tempPositionDaerah]
                dialog.dismiss()
            }

        dialog.show()
    }

    /**
     * Toggles every layout and button together with the loading overlay: false locks the form and
     * shows the overlay, true does the reverse.
     */
    fun isViewEnable(state: Boolean) {
        layout_daerah.isEnabled = state
        layout_nama.isEnabled = state
        layout_email.isEnabled = state
        layout_telepon.isEnabled = state
        layout_password.isEnabled = state
        layout_password_conf.isEnabled = state
        btn_back.isEnabled = state
        btn_next.isEnabled = state

        // INVISIBLE hides the overlay but keeps its place in the layout, so nothing shifts when
        // loading ends.
        if (state) {
            loading.visibility = View.INVISIBLE
        } else {
            loading.visibility = View.VISIBLE
        }
    }


}
