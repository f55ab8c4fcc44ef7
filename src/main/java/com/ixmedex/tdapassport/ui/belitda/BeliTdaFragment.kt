/*
 * Shows the "Beli TDA" product home screen, with four horizontal rows: the member's own products,
 * their daerah, their pusat, and everything outside both. onCreateView binds the views and reads
 * the "login" SharedPreferences, which hold the member id, region ids and profile JSON. Each
 * onStart builds fresh adapters, then sends four asynchronous Retrofit requests, each capped at
 * five items, that fill their rows as responses arrive. Tapping a row title opens BeliTdaActivity
 * with a matching query. The toolbar's add-product action is open only to members whose status is
 * not BRONZE.
 */
package com.ixmedex.tdapassport.ui.belitda

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Product
import com.ixmedex.tdapassport.repository.model.UserProfile
import com.ixmedex.tdapassport.ui.profile.UpgradeMemberActivity
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BeliTdaFragment : Fragment() {
    /**
     * Each row's list is replaced by the latest successful response, not merged with earlier ones.
     */
    private var listProduct: ArrayList<Product> = arrayListOf()
    private var listDaerah: ArrayList<Product> = arrayListOf()
    private var listPusat: ArrayList<Product> = arrayListOf()
    private var listLainnya: ArrayList<Product> = arrayListOf()
    /**
     * Opened in onCreateView before any method that reads the id, daerah_id, pusat_id or
     * userProfile keys.
     */
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Filled in topAppBar_config from the JSON stored under "userProfile", and read later by the
     * toolbar menu handler.
     */
    lateinit var userProfile: UserProfile
    lateinit var topAppBar: MaterialToolbar
    lateinit var loading: ConstraintLayout

    lateinit var rv_produk: RecyclerView
    lateinit var rv_daerah: RecyclerView
    lateinit var rv_pusat: RecyclerView
    lateinit var rv_lainnya: RecyclerView

    /**
     * Rebuilt in config on every onStart, so each visit starts with empty rows before the new data
     * arrives.
     */
    lateinit var adapter_produk: ProductHomeAdapter
    lateinit var adapter_daerah: ProductHomeAdapter
    lateinit var adapter_pusat: ProductHomeAdapter
    lateinit var adapter_lainnya: ProductHomeAdapter

    lateinit var tv_produk: TextView
    lateinit var tv_daerah: TextView
    lateinit var tv_pusat: TextView
    lateinit var tv_lainnya: TextView

    /**
     * Created once per view in onCreateView and then attached to the new adapters in each config
     * call.
     */
    lateinit var layout_manager_produk: LinearLayoutManager
    lateinit var layout_manager_daerah: LinearLayoutManager
    lateinit var layout_manager_pusat: LinearLayoutManager
    lateinit var layout_manager_lainnya: LinearLayoutManager


    /**
     * Binds views and helpers only. Nothing is fetched here; loading the data is left to onStart.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_beli_tda, container, false)

        // Must be assigned before topAppBar_config and clickListener run below, since both read
        // from it.
        sharedPreferences =
                requireContext().getSharedPreferences("login", Context.MODE_PRIVATE)

        topAppBar = view.findViewById(R.id.topAppBar)
        loading = view.findViewById(R.id.loading_page)

        tv_produk = view.findViewById(R.id.tv_beli_title_produk_lengkap)
        tv_daerah = view.findViewById(R.id.tv_beli_title_daerah_lengkap)
        tv_pusat = view.findViewById(R.id.tv_beli_title_pusat_lengkap)
        tv_lainnya = view.findViewById(R.id.tv_beli_title_lainnya_lengkap)

        rv_produk = view.findViewById(R.id.beli_rv_produk)
        rv_daerah = view.findViewById(R.id.beli_rv_daerah)
        rv_pusat = view.findViewById(R.id.beli_rv_pusat)
        rv_lainnya = view.findViewById(R.id.beli_rv_lainnya)


        // Each RecyclerView needs its own LayoutManager, so four separate horizontal, non-reversed
        // managers are built.
        layout_manager_produk = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        )
        layout_manager_daerah = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        )
        layout_manager_pusat = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        )
        layout_manager_lainnya = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        )

        // Both calls need the view fields and sharedPreferences assigned above.
        topAppBar_config()
        clickListener()
        return view
    }

    /**
     * Runs on every return to the screen, so all four rows are fetched again each time.
     */
    override fun onStart() {
        super.onStart()
        // Must come before the fetches, because their callbacks call addList on the adapters that
        // config creates.
        config()
        getProduct()
        getDaerah()
        getPusat()
        getLainnya()
    }

    /**
     * Decodes the stored profile once per view, then installs the menu handler that checks
     * membership status against that decoded copy.
     */
    fun topAppBar_config() {
        val gson = Gson()
        val strUser = sharedPreferences.getString("userProfile", "")
        userProfile = gson.fromJson(strUser, UserProfile::class.java)
        topAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_tambah_produk -> {
                    val status: String = userProfile.status_anggota.toString()
                    // Only the exact text "BRONZE" is blocked. Any other status opens
                    // TambahProductActivity.
                    if(status=="BRONZE"){
                        // upgrade anggota
                        alertDialog("ERROR", "Registrasi Produk Beli TDA hanya untuk member Silver/Gold. Silahkan upgrade untuk mengakses fitur tersebut.")
                    }else{
                        val intent = Intent(requireContext(), TambahProductActivity::class.java)
                        startActivity(intent)
                    }
                    // Returning true marks the item as handled. Other items return false and are
                    // left to default handling.
                    true
                }
                else -> false
            }
        }

    }

    /**
     * Attaches a new ProductHomeAdapter to each row. Any adapter from an earlier onStart is
     * dropped.
     */
    fun config() {
        // produk config
        rv_produk.layoutManager = layout_manager_produk
        adapter_produk = ProductHomeAdapter()
        rv_produk.adapter = adapter_produk

        // daerah config
        rv_daerah.layoutManager = layout_manager_daerah
        adapter_daerah = ProductHomeAdapter()
        rv_daerah.adapter = adapter_daerah

        // pusat config
        rv_pusat.layoutManager = layout_manager_pusat
        adapter_pusat = ProductHomeAdapter()
        rv_pusat.adapter = adapter_pusat

        // lainnya config
        rv_lainnya.layoutManager = layout_manager_lainnya
        adapter_lainnya = ProductHomeAdapter()
        rv_lainnya.adapter = adapter_lainnya

    }

    /**
     * Each title opens BeliTdaActivity with the same filter as its row's preview, but without the
     * per-page=5 limit.
     */
    fun clickListener() {
        tv_produk.setOnClickListener {
            // produk
            val id = sharedPreferences.getString("id", "")
            val intent = Intent(requireContext(), BeliTdaActivity::class.java)
            // With id "12" stored, the extra is "product?filter[user_id]=12".
            intent.putExtra("url_produk", "product?filter[user_id]=${id}")
            startActivity(intent)
        }

        tv_daerah.setOnClickListener {
            // daerah
            val daerah_id = sharedPreferences.getInt("daerah_id", 0)
            val intent = Intent(requireContext(), BeliTdaActivity::class.java)
            // A missing daerah_id falls back to 0, which then goes into the filter as is.
            intent.putExtra("url_produk", "product?filter[daerah_id]=${daerah_id}")
            startActivity(intent)
        }

        tv_pusat.setOnClickListener {
            // pusat
            val pusat_id = sharedPreferences.getInt("pusat_id", 0)
            val intent = Intent(requireContext(), BeliTdaActivity::class.java)
            // The pusat row uses the daerah_id filter key with the pusat_id value, matching the
            // query in getPusat.
            intent.putExtra("url_produk", "product?filter[daerah_id]=${pusat_id}")
            startActivity(intent)
        }

        tv_lainnya.setOnClickListener {
            // lainnya
            val pusat_id = sharedPreferences.getInt("pusat_id", 0)
            val daerah_id = sharedPreferences.getInt("daerah_id", 0)


            val intent = Intent(requireContext(), BeliTdaActivity::class.java)
            // This URL carries no region filter. The boolean extra tda_lain is sent with it
            // instead.
            intent.putExtra("url_produk", "product?x=1")
            intent.putExtra("tda_lain", true)
            startActivity(intent)
        }
    }

    /**
     * Fetches up to five of the member's own products. The member id is sent both in the query and
     * as the second argument.
     */
    fun getProduct() {
        val request = RestService.retrofitInstance.create(RestInterface::class.java)

        val id = sharedPreferences.getString("id", "")

        // With id "12", the path is "product?per-page=5&filter[user_id]=12".
        val call = request.product("product?per-page=5&filter[user_id]=${id}", id.toString())

        call.enqueue(object : Callback<ArrayList<Product>> {
            override fun onResponse(
                    call: Call<ArrayList<Product>>,
                    response: Response<ArrayList<Product>>
            ) {
                // Responses with any code other than 200 are ignored, and the row keeps whatever
                // it already shows.
                if (response.code() == 200) {
                    val responseList: ArrayList<Product>? = response.body()
                    // An empty list skips addList, so the row stays empty.
                    if (responseList?.size != 0) {
                        listProduct = response.body()!!
                        adapter_produk.addList(listProduct)
                    }
                }
            }

            override fun onFailure(call: Call<ArrayList<Product>>, t: Throwable) {
                // Network failures are only logged under the tag "product". Nothing is shown to
                // the user.
                Log.e("product", t.message.toString())
            }
        })
    }

    fun getDaerah() {
        val request = RestService.retrofitInstance.create(RestInterface::class.java)

        val id = sharedPreferences.getString("id", "")
        val daerah_id = sharedPreferences.getInt("daerah_id", 0)

        // With daerah_id 7, the path is "product?per-page=5&filter[daerah_id]=7".
        val call = request.product("product?per-page=5&filter[daerah_id]=${daerah_id}", id.toString())

        call.enqueue(object : Callback<ArrayList<Product>> {
            override fun onResponse(
                    call: Call<ArrayList<Product>>,
                    response: Response<ArrayList<Product>>
            ) {
                if (response.code() == 200) {
                    val responseList: ArrayList<Product>? = response.body()
                    if (responseList?.size != 0) {
                        listDaerah = response.body()!!
                        adapter_daerah.addList(listDaerah)
                    }
                }
            }

            override fun onFailure(call: Call<ArrayList<Product>>, t: Throwable) {
                Log.e("product", t.message.toString())
            }
        })
    }

    fun getPusat() {
        val request = RestService.retrofitInstance.create(RestInterface::class.java)

        val id = sharedPreferences.getString("id", "")
        val pusat_id = sharedPreferences.getInt("pusat_id", 0)

        // With pusat_id 3, the path is "product?per-page=5&filter[daerah_id]=3", using the same
        // key as the daerah row.
        val call = request.product("product?per-page=5&filter[daerah_id]=${pusat_id}", id.toString())

        call.enqueue(object : Callback<ArrayList<Product>> {
            override fun onResponse(
                    call: Call<ArrayList<Product>>,
                    response: Response<ArrayList<Product>>
            ) {
                if (response.code() == 200) {
                    val responseList: ArrayList<Product>? = response.body()
                    if (responseList?.size != 0) {
                        listPusat = response.body()!!
                        adapter_pusat.addList(listPusat)
                    }
                }
            }

            override fun onFailure(call: Call<ArrayList<Product>>, t: Throwable) {
                Log.e("product", t.message.toString())
            }
        })
    }

    fun getLainnya() {
        val request = RestService.retrofitInstance.create(RestInterface::class.java)

        val id = sharedPreferences.getString("id", "")
        val pusat_id = sharedPreferences.getInt("pusat_id", 0)
        val daerah_id = sharedPreferences.getInt("daerah_id", 0)

        // products outside both the member's daerah and pusat
        val call = request.product("product?per-page=5&filter[not][daerah_id][]=${daerah_id}&filter[not][daerah_id][]=${pusat_id}", id.toString())

        call.enqueue(object : Callback<ArrayList<Product>> {
            override fun onResponse(
                    call: Call<ArrayList<Product>>,
                    response: Response<ArrayList<Product>>
            ) {
                if (response.code() == 200) {
                    val responseList: ArrayList<Product>? = response.body()
                    if (responseList?.size != 0) {
                        listLainnya = response.body()!!
                        adapter_lainnya.addList(listLainnya)
                    }
                }
            }

            override fun onFailure(call: Call<ArrayList<Product>>, t: Throwable) {
                Log.e("product", t.message.toString())
            }
        })
    }

    /**
     * Builds a non-cancelable dialog from the dialog_alert layout. Back and outside taps do
     * nothing, so it closes only through its two buttons.
     */
    private fun alertDialog(state: String, message: String = "") {
        // Initialize a new instance of AlertDialog builder
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())

        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.dialog_alert, null)

        val imageView = view.findViewById<ImageView>(R.id.dialog_iv)

        val msg = view.findViewById<TextView>(R.id.dialog_msg)

        // Only "SUCCESS" gets the check icon. Every other state, including "ERROR", gets the error
        // icon.
        if (state == "SUCCESS") {
            imageView.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_check_circle_success))
        } else {
            imageView.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_error_outline_64))
        }
        msg.text = message

        // Set the alert dialog view
        builder.setView(view)

        // set cancel
        builder.setCancelable(false)

        // Set a positive button and its click listener on alert dialog
        builder.setPositiveButton("OK") { dialog, which ->
        }
        // Any dialog built here has this button, whatever its state. It closes the dialog and
        // opens UpgradeMemberActivity.
        builder.setNegativeButton("Upgrade") { dialog, which ->
            // Open the member upgrade screen
            val intent = Intent(requireContext(), UpgradeMemberActivity::class.java)
            startActivity(intent)

        }

        // Finally, make the alert dialog using builder
        val dialog: AlertDialog = builder.create()

        // Display the alert dialog on app interface
        dialog.show()
    }

}
