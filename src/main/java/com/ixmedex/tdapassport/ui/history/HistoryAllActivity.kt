/*
 * Lists one user's activity for a single filter type, fetching it page by page from the REST
 * service. The first page is requested in onCreate while a shimmer placeholder is shown. Each time
 * the NestedScrollView reaches its bottom, the next page is requested with a small spinner shown
 * instead. Responses are appended to the HistoryAdapter. The page count header from the server
 * sets how far scrolling can load, and the empty view appears when the server reports no entries
 * at all.
 */
package com.ixmedex.tdapassport.ui.history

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
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.UserActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HistoryAllActivity : AppCompatActivity() {
    lateinit var rv_history: RecyclerView
    lateinit var historyAdapter: HistoryAdapter
    /**
     * max_page is replaced with the server's page count after each 200 response. page is the last
     * page requested: the scroll listener raises it, and a failed later page lowers it again.
     */
    private var max_page: Int = 1
    private var page: Int = 1
    private var limit: Int = 20
    /**
     * Overwritten in onCreate from the intent, and used for both the toolbar title and the query
     * filter.
     */
    private var filter_type: String = "ORGANIZATION"
    lateinit var layoutManager: LinearLayoutManager
    lateinit var sharedPreferences: SharedPreferences
    lateinit var topAppBar: MaterialToolbar
    lateinit var shimmerLayout: ShimmerFrameLayout
    lateinit var empty_page: ConstraintLayout
    lateinit var nestedSV: NestedScrollView
    lateinit var loading_rv: ProgressBar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_all)
        sharedPreferences = getSharedPreferences("login", MODE_PRIVATE)
        topAppBar = findViewById(R.id.topAppBar)
        shimmerLayout = findViewById(R.id.shimmer_load)
        empty_page = findViewById(R.id.empty_page)
        nestedSV = findViewById(R.id.nestedSV)
        rv_history = findViewById(R.id.history_rv)
        loading_rv = findViewById(R.id.loading_rv)
        layoutManager = LinearLayoutManager(this)
        // If the extra is missing, toString on null gives the text "null". That matches no branch
        // in topAppBar_config, and it is sent as the filter value.
        filter_type = intent.getStringExtra("filter_type").toString()
        topAppBar_config()
        // config must run before getHistory, because the response callback appends to
        // historyAdapter.
        config()
        getHistory(false, page, limit)
        paginationConfig()
    }

    fun topAppBar_config() {
        if (filter_type.equals("ORGANIZATION")) {
            topAppBar.title = "Riwayat Pengurus"
        } else if (filter_type.equals("KMB")) {
            topAppBar.title = "Riwayat KMB"
        } else if (filter_type.equals("EVENT")) {
            topAppBar.title = "Riwayat Kegiatan"
        }

        topAppBar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * true hides and stops the shimmer placeholder, and false shows and starts it.
     */
    fun isViewEnable(state: Boolean) {
        if (state == true) {
            shimmerLayout.visibility = View.GONE
            shimmerLayout.stopShimmer()
        } else {
            shimmerLayout.visibility = View.VISIBLE
            shimmerLayout.startShimmer()
        }
    }

    fun config() {
        rv_history.layoutManager = layoutManager
        historyAdapter = HistoryAdapter()
        rv_history.adapter = historyAdapter
    }

    fun paginationConfig() {
        nestedSV.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // on below line we are checking if scroll Y
            // is == view.getMeasuredHeight() - v.getMeasuredHeight()
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                val view = v!!.getChildAt(0)
                // The bottom is reached when scrollY equals the child's height minus the view's
                // own height. For example, a 2000 px child in an 800 px view reaches it at scrollY
                // 1200.
                if (scrollY == view.measuredHeight - v.measuredHeight) {
                    // With max_page 3, scrolling fetches pages 2 and 3 and then stops requesting.
                    // page is raised before the call, so the next bottom event asks for the page
                    // after it.
                    if (page < max_page) {
                        page++
                        Log.e("pagination", page.toString())
                        loading_rv.visibility = View.VISIBLE
                        getHistory(true, page, limit)
                    }
                }
            }
        })
    }

    /**
     * onLoading false is the first load, which uses the shimmer; true is a later page, which uses
     * the bottom spinner. The page and limit parameters shadow the fields of the same names.
     */
    fun getHistory(onLoading: Boolean, page: Int, limit: Int) {
        empty_page.visibility = View.INVISIBLE
        if (onLoading == false) {
            isViewEnable(false)
            loading_rv.visibility = View.GONE
        }
        val ri: RestInterface =
            RestService.getRetrofitInstance().create(RestInterface::class.java)
        // The id stored under "id" at login is used unless the intent sets other_member, in which
        // case id_member is used instead.
        var id: String = sharedPreferences.getString("id", "").toString()
        if (intent.getBooleanExtra("other_member", false)) {
            id = intent.getStringExtra("id_member").toString()
        }
        // For example, filter ORGANIZATION, limit 20 and page 2 request
        // user-activity?filter[reftype]=ORGANIZATION&sort=-created_at&per-page=20&page=2, sorted
        // newest first.
        ri.userActivity(
            "user-activity?filter[reftype]=" + filter_type + "&sort=-created_at&per-page=" + limit + "&page=" + page,
            id
        ).enqueue(object :
            Callback<ArrayList<UserActivity>> {
            override fun onResponse(
                call: Call<ArrayList<UserActivity>>,
                response: Response<ArrayList<UserActivity>>
            ) {
                if (response.code().equals(200)) {
                    var list: ArrayList<UserActivity>? = response.body()
                    // This header sets the upper bound for the scroll listener's page < max_page
                    // check.
                    max_page = response.headers()["x-pagination-page-count"]!!.toInt()
                    // Only pages that hold entries are appended, below the rows already shown.
                    if (list?.size != 0) {
                        historyAdapter.addList(list!!)
                        if (onLoading == true) {
                            loading_rv.visibility = View.GONE
                        }
                    }

                    // A total of 0 means this user has nothing under this filter. If the total is
                    // non-zero, the empty view stays hidden even when a later page comes back
                    // empty.
                    if (response.headers().get("x-pagination-total-count")!!.toInt() == 0) {
                        empty_page.visibility = View.VISIBLE
                    }
                }
                // Only the initial load ends the shimmer, and it ends it even for a non-200 code.
                // A later page hides the bottom spinner; one that did not arrive is asked again on
                // the next scroll to the bottom.
                if (onLoading == false) {
                    isViewEnable(true)
                } else {
                    loading_rv.visibility = View.GONE
                    if (response.code() != 200) this@HistoryAllActivity.page--
                }
            }

            override fun onFailure(call: Call<ArrayList<UserActivity>>, t: Throwable) {
                // Any transport failure shows the empty view, even when earlier pages are already
                // listed above it.
                empty_page.visibility = View.VISIBLE
                if (onLoading == false) {
                    isViewEnable(true)
                } else {
                    loading_rv.visibility = View.GONE
                    this@HistoryAllActivity.page--
                }
                Log.e("history", t.message.toString())
            }
        })
    }

}
