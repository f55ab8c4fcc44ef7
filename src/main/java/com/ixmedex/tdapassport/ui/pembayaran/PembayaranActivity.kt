/*
 * Lists payment records page by page for the id stored in the "login" preferences. onCreate wires
 * the views and adapter, loads page 1 behind a full-screen overlay, then attaches a scroll
 * listener that fetches later pages behind a smaller list spinner. The listener and the network
 * callbacks share page and max_page. The listener advances page only while it is below max_page,
 * each 200 response refreshes max_page from a pagination header, and a later page that fails steps
 * page back. Rows are appended to PembayaranAdapter, never replaced.
 */
package com.ixmedex.tdapassport.ui.pembayaran

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Pembayaran
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PembayaranActivity : AppCompatActivity() {
    private var url_path = ""
    /**
     * Starting at 1, equal to page, keeps the scroll listener from loading anything until the
     * first response sets the real count.
     */
    private var max_page = 1
    /**
     * The last page requested; the scroll listener increments it before calling getPembayaran.
     */
    private var page = 1
    /**
     * Page size sent as per-page in every request.
     */
    private var limit = 10
    lateinit var sharedPreferences: SharedPreferences
    lateinit var topAppBar: MaterialToolbar
    lateinit var loading: ConstraintLayout
    lateinit var nestedSV: NestedScrollView
    lateinit var rv_pembayaran: RecyclerView
    lateinit var loading_rv: ProgressBar
    lateinit var pembayaranAdapter: PembayaranAdapter
    lateinit var layoutManager: LinearLayoutManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pembayaran)

        // Holds the "id" value that getPembayaran sends with each request.
        sharedPreferences = getSharedPreferences("login",MODE_PRIVATE)

        topAppBar = findViewById(R.id.topAppBar)
        loading = findViewById(R.id.loading_page)
        nestedSV = findViewById(R.id.nestedSV)
        rv_pembayaran = findViewById(R.id.pembayaran_rv)
        loading_rv = findViewById(R.id.loading_rv)

        layoutManager = LinearLayoutManager(this)
        topAppBar_config()
        rv_config()
        // onLoading false selects the full-screen overlay for the first load instead of the list
        // spinner.
        getPembayaran(false,page,limit)
        paginationConfig()
    }

    fun topAppBar_config(){
        topAppBar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * true hides the overlay (INVISIBLE keeps its layout space) and false shows it, so
     * isViewEnable(false) marks a load in progress.
     */
    fun isViewEnable(state:Boolean){
        if(state){
            loading.visibility = View.INVISIBLE
        }else{
            loading.visibility = View.VISIBLE
        }
    }

    fun rv_config(){
        rv_pembayaran.layoutManager = layoutManager
        pembayaranAdapter = PembayaranAdapter()
        rv_pembayaran.adapter = pembayaranAdapter
    }

    fun paginationConfig(){
        // The bottom is reached when scrollY equals the child's height minus the scroll view's
        // height; for example, with 2400 px of content in an 1800 px view, it fires at scrollY
        // 600.
        nestedSV.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val view = v.getChildAt(0)
            // Load the next page once the list is scrolled to the bottom
            if (scrollY == view.measuredHeight - v.measuredHeight && page < max_page) {
                page++
                Log.e("pagination",page.toString())
                loading_rv.visibility = View.VISIBLE
                getPembayaran(true,page,limit)
            }
        })
    }

    fun getPembayaran(onLoading:Boolean,page:Int,limit: Int){
        if(!onLoading){
            isViewEnable(false)
            loading_rv.visibility = View.GONE
        }
        val ri = RestService.retrofitInstance.create(RestInterface::class.java)
        val id = sharedPreferences.getString("id","").toString()
        // With limit 10 and page 2, the path is
        // "payment?expand=details&sort=-created_at&per-page=10&page=2"; the stored id goes as the
        // second argument.
        ri.pembayaranList("payment?expand=details&sort=-created_at&per-page=${limit}&page=$page",id).enqueue(object :
            Callback<ArrayList<Pembayaran>> {
            override fun onResponse(
                call: Call<ArrayList<Pembayaran>>,
                response: Response<ArrayList<Pembayaran>>
            ) {
                if(response.code() == 200){
                    val pembayaran = response.body()

                    // Refreshed on every 200 response, and the !! requires the header to be
                    // present on such a response.
                    max_page = response.headers().get("x-pagination-page-count")!!.toInt()
                    // An empty page adds nothing; the spinner is still hidden in the branch below.
                    if((pembayaran != null && pembayaran.isEmpty()).not()){
                        pembayaranAdapter.addList(pembayaran!!)
                        if(onLoading){
                            loading_rv.visibility = View.GONE
                        }
                    }
                }

                // A later page hides the list spinner; one that did not arrive is asked again on
                // the next scroll to the bottom.
                if(!onLoading){
                    isViewEnable(true)
                } else {
                    loading_rv.visibility = View.GONE
                    if(response.code() != 200) this@PembayaranActivity.page--
                }
            }

            override fun onFailure(call: Call<ArrayList<Pembayaran>>, t: Throwable) {
                if(!onLoading){
                    isViewEnable(true)
                } else {
                    loading_rv.visibility = View.GONE
                    this@PembayaranActivity.page--
                }
                // Failures are logged after the matching indicator is hidden.
                Log.e("pembayaran",t.message.toString())
            }
        })
    }
}
