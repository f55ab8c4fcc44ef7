/*
 * Shows a member's activity history as a list filtered by one of three chips, with pages loaded
 * from the user-activity endpoint. onCreate binds the views and sets up the toolbar, the adapter
 * and the chip listeners. It then makes the first request and attaches the scroll listener that
 * asks for further pages. Each chip resets page to 1, empties the adapter and reloads; scrolling
 * to the bottom appends the next page until max_page is reached. getHistory shares page, max_page,
 * filter_type and load_no with the listeners, and its callbacks feed RiwayatMemberAdapter.
 */
package com.ixmedex.tdapassport.ui.member

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.Chip
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.UserActivity
import com.ixmedex.tdapassport.ui.history.HistoryAllActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RiwayatMemberActivity : AppCompatActivity() {

    lateinit var sharedPreferences: SharedPreferences
    lateinit var shimmerLayout: ShimmerFrameLayout
    lateinit var topAppBar: MaterialToolbar
    lateinit var nestedSV: NestedScrollView
    /**
     * Page count taken from the last answer's header; starting at 1 means no scroll load can run
     * before the first answer arrives.
     */
    private var max_page = 1
    /**
     * The 1-based page last asked for; the scroll listener raises it and getHistory lowers it
     * again when that further page fails.
     */
    private var page = 1
    private var limit = 20
    lateinit var btn_pengurus : Chip
    lateinit var btn_kmb : Chip
    lateinit var btn_kegiatan : Chip
    lateinit var empty_page : ConstraintLayout
    lateinit var rv_history : RecyclerView
    /**
     * Sent as filter[reftype]; the default matches the first chip, and the view-all button passes
     * the current value on.
     */
    private var filter_type = "ORGANIZATION"
    /**
     * Counts fresh loads; an answer to an earlier load (another chip) is dropped.
     */
    private var load_no = 0
    lateinit var layoutManager : LinearLayoutManager
    lateinit var historyAdapter : RiwayatMemberAdapter
    lateinit var btn_view_all : Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_riwayat_member)

        sharedPreferences = getSharedPreferences("login", Context.MODE_PRIVATE)
        shimmerLayout = findViewById(R.id.shimmer_load)
        topAppBar = findViewById(R.id.topAppBar)
        nestedSV = findViewById(R.id.nestedSV)
        btn_pengurus = findViewById(R.id.history_btn_pengurus)
        btn_kmb = findViewById(R.id.history_btn_kmb)
        btn_kegiatan = findViewById(R.id.history_btn_kegiatan)
        empty_page = findViewById(R.id.empty_page)
        rv_history = findViewById(R.id.history_rv)
        btn_view_all = findViewById(R.id.history_btn_view_all)
        layoutManager = LinearLayoutManager(this)

        topAppBar_config()
        config()
        clickListener()
        // The first page is asked for before the scroll listener is attached, so scrolling can
        // only add page 2 onward.
        getHistory(false, page, limit)
        paginationConfig()

    }

    fun topAppBar_config(){

        topAppBar.setNavigationOnClickListener {
            finish()
        }

    }

    fun config(){
        btn_view_all.visibility = View.GONE
        rv_history.layoutManager = layoutManager
        historyAdapter = RiwayatMemberAdapter()
        rv_history.adapter = historyAdapter
    }

    fun clickListener(){

        btn_pengurus.setOnClickListener {
            btn_pengurus.isChecked = true
            btn_kmb.isChecked = false
            btn_kegiatan.isChecked = false
            // Each chip starts over: page goes back to 1, the old rows are removed, and a fresh
            // load runs that also bumps load_no.
            page = 1
            filter_type = "ORGANIZATION"
            historyAdapter.clear()
            rv_history.adapter = historyAdapter
            getHistory(false, page, limit)
        }

        btn_kmb.setOnClickListener {
            btn_pengurus.isChecked = false
            btn_kmb.isChecked = true
            btn_kegiatan.isChecked = false
            page = 1
            filter_type = "KMB"
            historyAdapter.clear()
            rv_history.adapter = historyAdapter
            getHistory(false, page, limit)
        }

        btn_kegiatan.setOnClickListener {
            btn_pengurus.isChecked = false
            btn_kmb.isChecked = false
            btn_kegiatan.isChecked = true
            page = 1
            filter_type = "EVENT"
            historyAdapter.clear()
            rv_history.adapter = historyAdapter
            getHistory(false, page, limit)
        }

        // Opens the full history for the chip in use; the member id is the same "id" extra that
        // getHistory sends as its token.
        btn_view_all.setOnClickListener{
            val intent = Intent(this, HistoryAllActivity::class.java)
            intent.putExtra("filter_type", filter_type)
            intent.putExtra("other_member", false)
            intent.putExtra("id_member", this@RiwayatMemberActivity.intent.getStringExtra("id").toString())
            startActivity(intent)
        }

    }

    fun paginationConfig(){

        nestedSV.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            // on scroll change we are checking when users scroll as bottom.
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                // when scroll view hit to bottom then our load more method called
                if (page < max_page){
                    page += 1
                    Log.e("pagination", page.toString())
                    getHistory(true,page, limit)
                }
            }
        })
    }

    /**
     * true ends the loading state by hiding and stopping the shimmer; false shows and starts it.
     */
    fun isViewEnable(state : Boolean){

        if (state) {
            shimmerLayout.visibility = View.GONE
            shimmerLayout.stopShimmer()
        } else {
            shimmerLayout.visibility = View.VISIBLE
            shimmerLayout.startShimmer()
        }

    }

    /**
     * onLoading is true for a further page from scrolling and false for a fresh load; only fresh
     * loads drive the shimmer and bump load_no, so a further page shares the number of the load it
     * extends.
     */
    fun getHistory(onLoading: Boolean, page : Int, limit: Int){

        // Each request hides the empty view and the view-all button first; only a failure shows
        // the empty view again.
        empty_page.visibility = View.INVISIBLE
        btn_view_all.visibility = View.GONE
        if (!onLoading) {
            load_no++
            isViewEnable(false)
        }
        val restInterface = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val token = intent.getStringExtra("id").toString()

        // Asks for the newest entries first, limit rows per page; with limit 20, page 2 asks for
        // rows 21 to 40 of the chosen type.
        val userActivityResponse = restInterface.userActivity("user-activity?filter[reftype]=$filter_type&sort=-created_at&per-page=$limit&page=$page", token)
        // Captured now so the callbacks can tell whether a chip was tapped after this request went
        // out.
        val no = load_no
        userActivityResponse.enqueue(object : Callback<ArrayList<UserActivity>> {
            override fun onResponse(call: Call<ArrayList<UserActivity>>, response: Response<ArrayList<UserActivity>>) {
                if (no != load_no) return

                if (response.code() == 200) {

                    val data = response.body()
                    // Sets the bound that the scroll listener checks; for example, a count of 3
                    // allows pages 2 and 3 to be asked for.
                    max_page = response.headers().get("x-pagination-page-count")!!.toInt()

                    // A null or empty body adds nothing and leaves the empty view hidden.
                    if (data != null && data.size != 0) {
                        historyAdapter.addList(data)
                    }

                    response.headers().get("x-pagination-total-count")!!.toInt()

                } else if (onLoading) {
                    // A further page that failed is asked again on the next scroll to the bottom.
                    this@RiwayatMemberActivity.page--
                }

                // A further page never showed the shimmer, so only a fresh load hides it here,
                // whatever the status code.
                if (!onLoading) {
                    isViewEnable(true)
                }

            }

            override fun onFailure(call: Call<ArrayList<UserActivity>>, t: Throwable) {
                if (no != load_no) return
                // A failed further page rolls page back as well, while a failed fresh load leaves
                // page at 1.
                if (onLoading) this@RiwayatMemberActivity.page--

                empty_page.visibility = View.VISIBLE
                if (!onLoading) {
                    isViewEnable(true)
                }
                Log.e("history", t.message.toString())

            }

        })
    }

}
