/*
 * Shows a list of board members (Pengurus) for one organisation level at a time, picked with four
 * chips. Each chip click checks only that chip, sets the toolbar title and calls getPengurus with
 * a relative URL for that level. getPengurus empties the adapter, shows the shimmer and starts an
 * asynchronous Retrofit call. The callback fills PengurusAdapter and hides the shimmer. The
 * load_no counter is shared between getPengurus and its callbacks, so only the most recent request
 * can change the screen.
 */
package com.ixmedex.tdapassport.ui.pengurus

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.Chip
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Pengurus
import android.content.SharedPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PengurusActivity : AppCompatActivity() {
    lateinit var btn_pusat: Chip // btn pusat
    lateinit var btn_mwa: Chip // btn majelis wali amanah
    lateinit var btn_wilayah: Chip // btn pengurus wilayah
    lateinit var btn_daerah: Chip //btn pengurus daerah
    lateinit var rv_pengurus: RecyclerView // rv pengurus
    lateinit var layoutManager: LinearLayoutManager // layout manager rv pengurus
    lateinit var pengurusAdapter: PengurusAdapter // adapter rv pengurus
    lateinit var topAppBar: MaterialToolbar
    lateinit var shimmerLayout: ShimmerFrameLayout
    lateinit var sharedPreferences: SharedPreferences //sharedPreferences
    private var load_no = 0 // counts loads; an answer to an earlier level's load is dropped



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pengurus)

        //sharedPreferences
        sharedPreferences = getSharedPreferences("login", MODE_PRIVATE)

        // importing various views via findViewById into variables
        topAppBar = findViewById(R.id.topAppBar)
        shimmerLayout = findViewById(R.id.shimmer_load)
        btn_pusat = findViewById(R.id.pengurus_btn_pusat)
        btn_mwa = findViewById(R.id.pengurus_btn_mwa)
        btn_wilayah = findViewById(R.id.pengurus_btn_wilayah)
        btn_daerah = findViewById(R.id.pengurus_btn_daerah)
        rv_pengurus = findViewById(R.id.pengurus_rv)

        // rv layout manager
        layoutManager = LinearLayoutManager(this)

        // calling methods when creating activity
        topAppBar_config()
        rv_config()
        clickListener()
        // The first load uses the same PUSAT URL that the pusat chip sends, matching the toolbar
        // title set in topAppBar_config.
        getPengurus("jabatan?pagination=false&filter[level]=PUSAT")
    }

    /**
     * topAppBar config
     * setting the MaterialToolbar and its listener in activity
     * */
    fun topAppBar_config(){
        topAppBar.title = "Pengurus TDA"

        // when toolbar's navigation is clicked
        topAppBar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * isViewEnable
     * bool type of parameter
     * if true, then shimmer is hidden and stopped
     * if false, then shimmer is shown and started
     * */
    fun isViewEnable(state: Boolean){
        if (state){
            shimmerLayout.visibility = View.GONE
            shimmerLayout.stopShimmer()
        }else{
            shimmerLayout.visibility = View.VISIBLE
            shimmerLayout.startShimmer()
        }
    }

    /**
     * rv config function
     * in this function we will set the layoutManager and adapter
     * */
    fun rv_config(){
        rv_pengurus.layoutManager = layoutManager
        pengurusAdapter = PengurusAdapter()
        rv_pengurus.adapter = pengurusAdapter
    }

    /**
     * Chips are unchecked by hand, so only the tapped chip stays checked. Tapping the chip that is
     * already active still clears the list and loads it again.
     */
    fun clickListener(){
        btn_pusat.setOnClickListener {
            btn_pusat.isChecked = true
            btn_mwa.isChecked = false
            btn_wilayah.isChecked = false
            btn_daerah.isChecked = false
            topAppBar.title = "Pengurus TDA"
            getPengurus("jabatan?pagination=false&filter[level]=PUSAT")
        }

        btn_mwa.setOnClickListener {
            btn_mwa.isChecked = true
            btn_pusat.isChecked = false
            btn_wilayah.isChecked = false
            btn_daerah.isChecked = false
            topAppBar.title = "Majelis Wali Amanah"
            getPengurus("jabatan?pagination=false&filter[level]=MWA")
        }

        btn_wilayah.setOnClickListener {
            btn_wilayah.isChecked = true
            btn_pusat.isChecked = false
            btn_mwa.isChecked = false
            btn_daerah.isChecked = false
            topAppBar.title = "Pengurus Wilayah"
            getPengurus("jabatan?pagination=false&filter[level]=WILAYAH")
        }

        btn_daerah.setOnClickListener {
            btn_daerah.isChecked = true
            btn_pusat.isChecked = false
            btn_mwa.isChecked = false
            btn_wilayah.isChecked = false
            topAppBar.title = "Pengurus Daerah"
            // If "daerah_id" was never stored, getInt returns the default 0, so the request is
            // sent with filter[daerah_id]=0.
            getPengurus("jabatan?pagination=false&filter[level]=DAERAH&filter[daerah_id]=${sharedPreferences.getInt("daerah_id", 0)}")
        }
    }

    /**
     * Loads the members for one level. tempUrl is a relative path plus query string and goes to
     * RestInterface.pengurus unchanged. The list is cleared and the shimmer shown at once; the
     * rows arrive later in the callback on the main thread.
     */
    fun getPengurus(tempUrl: String){
        isViewEnable(false)
        // Each call takes a new number, and the callbacks below compare their own copy with it.
        // For example, tap WILAYAH (no = 2), then DAERAH (no = 3) before the first answer arrives.
        // The WILAYAH answer sees 2 != 3 and returns, so it neither adds rows nor hides the
        // shimmer of the DAERAH load.
        load_no++
        val no = load_no

        // Emptying the list first stops the previous level's rows from showing while the new
        // request is in flight.
        pengurusAdapter.clear()
        rv_pengurus.adapter = pengurusAdapter

        RestService.retrofitInstance.create(RestInterface::class.java)
            .pengurus(tempUrl)
            .enqueue(object : Callback<ArrayList<Pengurus>> {
                override fun onResponse(
                    call: Call<ArrayList<Pengurus>>,
                    response: Response<ArrayList<Pengurus>>
                ) {
                    if (no != load_no) return
                    // Any other status code leaves the list empty and shows no message; only the
                    // shimmer is hidden.
                    if (response.code() == 200) {
                        val res = response.body()

                        // A missing or empty body is skipped, so the list stays cleared.
                        if (res != null && res.size != 0){
                            pengurusAdapter.addList(res)
                        }
                    }
                        // This runs for every response of the current load, whatever its status
                        // code, so the shimmer always stops.
                        isViewEnable(true)

                }

                override fun onFailure(call: Call<ArrayList<Pengurus>>, t: Throwable) {
                    if (no != load_no) return
                    // On a network or parsing failure the list stays empty and the error is only
                    // written to the log.
                    isViewEnable(true)
                    Log.e("pengurus", t.message.toString())

                }
            })
    }
}
