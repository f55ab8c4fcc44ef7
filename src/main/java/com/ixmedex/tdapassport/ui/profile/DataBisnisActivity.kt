/*
 * Shows the signed-in user's businesses in a RecyclerView, loaded from the REST backend. From here
 * the user can delete an entry after confirming, or open the add screen. Both network calls show
 * the loading overlay before enqueueing and hide it again in both callbacks. A successful delete
 * reloads the list through the OK button of the result dialog. The user id for every request comes
 * from the "login" shared preferences.
 */
package com.ixmedex.tdapassport.ui.profile

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Bisnis
import com.ixmedex.tdapassport.repository.response.DefaultResponse
import com.ixmedex.tdapassport.repository.service.BisnisDeleteService
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DataBisnisActivity : AppCompatActivity() {
    /**
     * Holds the "login" preferences; its "id" key supplies the user id for both the list and
     * delete requests.
     */
    lateinit var sharedPreferences: SharedPreferences
    lateinit var topAppBar: MaterialToolbar
    lateinit var loading: ConstraintLayout
    lateinit var rv_bisnis: RecyclerView

    lateinit var bisnisAdapter: BisnisAdapter
    lateinit var layoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_bisnis)

        sharedPreferences = getSharedPreferences("login", Context.MODE_PRIVATE)
        topAppBar = findViewById(R.id.topAppBar)
        loading = findViewById(R.id.loading_page)
        rv_bisnis = findViewById(R.id.bisnis_rv)
        layoutManager = LinearLayoutManager(this)

        topAppBar_config()
        rv_config()
        getBisnis()
    }

    override fun finish() {
        // The extra defaults to 0, so unless the caller passed a nonzero value, closing this
        // screen also opens ProfileDetailActivity.
        val from_fragment_profile = intent.getIntExtra("from_fragment_profile", 0)
        if (from_fragment_profile == 0) startActivity(Intent(this, ProfileDetailActivity::class.java))
        super.finish()
    }

    /**
     * Closes without the ProfileDetailActivity redirect in finish, for when another screen is
     * opened instead.
     */
    fun superFinish(){
        super.finish()
    }

    fun topAppBar_config(){
        topAppBar.setNavigationOnClickListener {
            finish()
        }
        topAppBar.setOnMenuItemClickListener { menu ->
            var r = false
            when(menu.itemId){
                R.id.menu_tambah_bisnis -> {
                    startActivity(Intent(this, TambahBisnisActivity::class.java))
                    r = true
                    // Uses superFinish rather than finish, so TambahBisnisActivity is the only
                    // screen started.
                    superFinish()
                }
            }
            // True only for the add item; any other menu item returns false and is left unhandled
            // here.
            r
        }
    }

    /**
     * true hides the overlay (INVISIBLE) and false shows it, so the argument means "screen
     * usable".
     */
    fun isViewEnable(state:Boolean){
        if (state) loading.visibility = View.INVISIBLE
        else loading.visibility = View.VISIBLE
    }

    fun rv_config(){
        rv_bisnis.layoutManager = layoutManager
        bisnisAdapter = BisnisAdapter()
        rv_bisnis.adapter = bisnisAdapter
    }

    fun getBisnis(){
        isViewEnable(false)
        val restInterface = RestService.retrofitInstance.create(RestInterface::class.java)
        // Falls back to an empty string when no id is stored.
        val id = sharedPreferences.getString("id", "").toString()
        // The same id goes both into the path and as the second argument.
        val call: Call<ArrayList<Bisnis>?>? = restInterface.bisnis("business/$id", id)

        call!!.enqueue(object : Callback<ArrayList<Bisnis>?> {
            override fun onResponse(call: Call<ArrayList<Bisnis>?>, response: Response<ArrayList<Bisnis>?>) {
                // Only HTTP 200 touches the list; any other code just hides the overlay.
                if (response.code() == 200){
                    val arrayList = response.body()
                    // An empty list leaves the adapter as it is.
                    if (arrayList!= null && arrayList.size == 0) {
                        //found empty data
                    }else {
                        bisnisAdapter.addList(response.body()!!)
                    }
                }
                isViewEnable(true)
            }

            override fun onFailure(call: Call<ArrayList<Bisnis>?>, t: Throwable) {
                isViewEnable(true)
                Log.e("bisnis", t.message.toString())
            }
        })
    }

    fun deleteBisnis(id: String){
        isViewEnable(false)
        val restInterface = RestService.retrofitInstance.create(RestInterface::class.java)
        val userId = sharedPreferences.getString("id", "").toString()
        // The form carries the business id, while the user id is sent separately.
        val call: Call<DefaultResponse?>? = restInterface.bisnisDelete(BisnisDeleteService(id).form(), userId)

        call!!.enqueue(object : Callback<DefaultResponse?> {
            override fun onResponse(call: Call<DefaultResponse?>, response: Response<DefaultResponse?>) {
                if (response.code() == 200){
                    // The dialog shows the server's status and message; only a status of "SUCCESS"
                    // triggers a reload.
                    alertDialog(response.body()?.status.toString(), response.body()?.message.toString())
                }
                isViewEnable(true)
            }

            override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {
                isViewEnable(true)
                Log.e("bisnisDelete", t.message.toString())
            }
        })
    }

    /**
     * Deletion starts only from the "Hapus" button; "Batal" just dismisses the dialog.
     */
    fun confirmDelete(id:String){
        MaterialAlertDialogBuilder(this)
            .setTitle("Konfirmasi")
            .setMessage("Apakah anda yakin ingin menghapus ?")
            .setNegativeButton("Batal") { dialog, which ->
                // Respond to negative button press
            }
            .setPositiveButton("Hapus") { dialog, which ->
                // Respond to positive button press
                deleteBisnis(id)
            }
            .show()
    }

    /**
     * The "SUCCESS" state picks the check icon, and any other value picks the error icon.
     */
    private  fun alertDialog(state: String, message: String = "") {
        val builder = AlertDialog.Builder(this)

        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_alert, null)
        val dialogIcon = dialogLayout.findViewById<ImageView>(R.id.dialog_iv)
        val dialogMessage = dialogLayout.findViewById<TextView>(R.id.dialog_msg)

        if (state == "SUCCESS")
            dialogIcon.setImageDrawable(this.resources.getDrawable(R.drawable.ic_baseline_check_circle_success))
        else dialogIcon.setImageDrawable(this.resources.getDrawable(R.drawable.ic_baseline_error_outline_64))
        dialogMessage.text = message

        builder.setView(dialogLayout)
        // The dialog can't be dismissed by back or outside taps, so the reload after a success
        // always goes through OK.
        builder.setCancelable(false)
        builder.setNegativeButton("OK") { dialogInterface, i ->
            if (state == "SUCCESS") {
                // Clears the adapter before getBisnis refills it from the server.
                bisnisAdapter.clear()
                getBisnis()
            }
        }

        builder.show()

    }
}
