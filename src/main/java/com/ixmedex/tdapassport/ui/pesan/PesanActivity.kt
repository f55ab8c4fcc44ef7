/*
 * Shows a paged list of Pesan items loaded from a REST endpoint, with pull-to-refresh and loading
 * of further pages when the scroll view reaches its bottom. onCreate binds the views and the
 * scroll and refresh listeners once. onStart resets to page 1, installs a new adapter and starts a
 * fresh load, so the list reloads whenever the screen becomes visible again. getPesan serves every
 * load: a fresh load (onLoading false) clears the list behind a shimmer, and a next-page load
 * appends below a bottom spinner. The page and max_page fields are shared by the scroll listener,
 * onRefresh and the response callbacks.
 */
package com.ixmedex.tdapassport.ui.pesan

import android.content.Intent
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixmedex.tdapassport.MainActivity
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Pesan
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

/**
 * Implementing OnRefreshListener lets the swipe gesture call onRefresh directly.
 */
class PesanActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set from the intent in topAppBar_config; when true, finish returns to MainActivity instead
     * of just closing.
     */
    private var fromUrl : Boolean = false
    /**
     * Starts at 1, so the scroll listener requests nothing until a successful response reads the
     * real page count from the headers.
     */
    private var max_page = 1
    /**
     * Last page requested: it is raised before a next-page request and lowered again if that
     * request fails.
     */
    private var page : Int = 1;
    private var limit = 20;

    lateinit var sharedPreferences: SharedPreferences

    lateinit var shimmerLayout: ShimmerFrameLayout
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var topAppBar : MaterialToolbar
    lateinit var nestedSV : NestedScrollView
    lateinit var empty_page : ConstraintLayout
    lateinit var rv_pesan : RecyclerView
    lateinit var loading_rv : ProgressBar
    lateinit var btn_pesan_new: FloatingActionButton

    lateinit var layoutManager : LinearLayoutManager
    lateinit var pesanAdapter: PesanAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pesan)

        // The "id" value stored here is sent with every list request.
        sharedPreferences = getSharedPreferences(
            "login", MODE_PRIVATE);

        shimmerLayout = findViewById(R.id.shimmer_load);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this)
        topAppBar = findViewById(R.id.topAppBar);
        nestedSV = findViewById(R.id.nestedSV);
        empty_page = findViewById(R.id.empty_page);
        rv_pesan = findViewById(R.id.pesan_rv);
        loading_rv = findViewById(R.id.loading_rv);
        btn_pesan_new = findViewById(R.id.btn_pesan_new)

        // Created once and reattached to the RecyclerView by config on every start.
        layoutManager = LinearLayoutManager(this)

        topAppBar_config()
        paginationConfig()
    }

    override fun onStart() {
        super.onStart()
        // Must reset because config, called next, replaces the adapter with an empty one.
        page = 1;
        config()
        getPesan(false, page, limit);
    }

    override fun finish() {
        if (fromUrl){
            startActivity(Intent(this@PesanActivity, MainActivity::class.java));
            // finishAffinity clears this task, so leaving a screen opened from a link lands on the
            // main screen rather than outside the app.
            finishAffinity();
        }
        else{
            super.finish();
        }
    }

    fun topAppBar_config(){
        topAppBar.setNavigationOnClickListener {
            finish()
        }

        fromUrl = intent.getBooleanExtra("fromUrl", false)
    }

    /**
     * Runs on every onStart, so each visit gets a new, empty adapter.
     */
    fun config(){
        rv_pesan.layoutManager = layoutManager
        pesanAdapter = PesanAdapter()
        rv_pesan.adapter = pesanAdapter

        btn_pesan_new.setOnClickListener {
            val intent = Intent(
                this@PesanActivity,
                PesanBaruActivity::class.java
            )
            // Returning from this screen triggers onStart, which reloads page 1.
            startActivity(intent)
        }
    }

    fun paginationConfig(){
        // Loads the next page once the scroll view reaches its bottom
        nestedSV.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Bottom means scrollY equals the child height minus the viewport height, e.g.
                // 3000 - 1200 = 1800.
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    // With max_page 3, reaching the bottom on page 3 sends no request.
                    if (page < max_page) {
                        page++
                        Log.e("pagination", page.toString())
                        loading_rv.visibility = View.VISIBLE
                        getPesan(true, page, limit);
                    }
                }
            }
        })
    }

    /**
     * true hides the shimmer and false shows it, but while the swipe spinner is active the shimmer
     * stays hidden in both cases.
     */
    fun isViewEnable(state: Boolean){
        if (swipeRefreshLayout.isRefreshing){
            shimmerLayout.visibility = View.GONE;
            shimmerLayout.stopShimmer();
        }
        else{
            if(state){
                shimmerLayout.visibility = View.GONE;
                shimmerLayout.stopShimmer();
            }
            else{
                shimmerLayout.visibility = View.VISIBLE;
                shimmerLayout.startShimmer();
            }
        }
    }

    fun getPesan(onLoading: Boolean, page: Int, limit: Int){
        if (!onLoading){
            // A fresh load starts from an empty list, so the pages do not pile up.
            pesanAdapter.clear();
            rv_pesan.adapter = pesanAdapter;
            isViewEnable(false);
            loading_rv.visibility = View.GONE;
        }

        // A new RestInterface is created for each request.
        val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)

        val cookie =  "${sharedPreferences.getString("id", "")}"

        // Example: page 2 with limit 20 asks for
        // "inbox?expand=createdBy,receiverUser&sort=-last_created_at&per-page=20&page=2".
        ri.pesan("inbox?expand=createdBy,receiverUser" +
                "&sort=-last_created_at" +
                "&per-page=$limit" +
                "&page=$page", cookie).enqueue(object : Callback<ArrayList<Pesan>?>{
            override fun onResponse(
                call: Call<ArrayList<Pesan>?>,
                response: Response<ArrayList<Pesan>?>
            ) {
                if (response.code() == 200){
                    val pesan = response.body();

                    // Refreshed on every successful response, so the scroll limit follows the
                    // server's current page count.
                    max_page = response.headers().get("x-pagination-page-count")!!.toInt()

                    if (pesan?.size != 0){
                        // New items are appended, so next pages extend the list already shown.
                        pesanAdapter.addList(pesan!!)

                        if (onLoading)
                            loading_rv.visibility = View.GONE;
                    }

                    // A total count of 0 shows the empty-state layout, any other hides it.
                    if (response.headers().get("x-pagination-total-count")!!.toInt() == 0){
                        empty_page.visibility = View.VISIBLE;
                    } else empty_page.visibility = View.GONE
                } else if (onLoading) this@PesanActivity.page--   // that page is asked again on the next scroll
                // A fresh load hides the shimmer and a next page the bottom spinner; both outcomes
                // stop the swipe spinner.
                if (!onLoading)
                    isViewEnable(true)
                else loading_rv.visibility = View.GONE
                swipeRefreshLayout.isRefreshing = false
            }

            // For a next-page load, page is rolled back so the same page is retried on the next
            // scroll.
            override fun onFailure(call: Call<ArrayList<Pesan>?>, t: Throwable) {
                if (!onLoading)
                    isViewEnable(true);
                else {
                    loading_rv.visibility = View.GONE
                    this@PesanActivity.page--
                }
                swipeRefreshLayout.isRefreshing = false
                Log.e("pesan", t.message.toString());
            }

        })
    }

    /**
     * page is reset here because the scroll listener increments this field, not the argument
     * passed below.
     */
    override fun onRefresh() {
        this.page = 1
        getPesan(false, 1, limit);
    }
}
