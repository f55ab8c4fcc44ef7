/*
 * Shows a paged list of clubs from the "data/tda_club" endpoint in a RecyclerView that sits inside
 * a NestedScrollView. onCreate binds the views and builds the adapter, requests page 1 as a fresh
 * load, then attaches the scroll listener that fetches later pages. The fields page and max_page
 * are shared by the scroll listener and the network callbacks. Each 200 response sets max_page
 * from a header, the listener raises page, and the callbacks lower it when a next page does not
 * arrive.
 */
package com.ixmedex.tdapassport.ui.club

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
import com.ixmedex.tdapassport.repository.model.Club
import android.content.SharedPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClubActivity : AppCompatActivity() {
    lateinit var sharedPreferences:SharedPreferences
    lateinit var shimmerLayout: ShimmerFrameLayout
    lateinit var topAppBar: MaterialToolbar
    lateinit var empty_page: ConstraintLayout
    lateinit var nestedSV:NestedScrollView
    lateinit var rv_club:RecyclerView
    lateinit var clubAdapter: ClubAdapter
    lateinit var layoutManager:LinearLayoutManager
    lateinit var loading_rv: ProgressBar
    /**
     * Starts at 1, so scrolling requests nothing until the first 200 response replaces it with the
     * server's page count.
     */
    private var max_page = 1
    private var page = 1
    /**
     * Sent as per-page, so it is the number of clubs asked for in each request.
     */
    private var limit = 20
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_club)
        sharedPreferences = getSharedPreferences("login", MODE_PRIVATE)
        shimmerLayout = findViewById(R.id.shimmer_load)
        topAppBar = findViewById(R.id.topAppBar)
        empty_page = findViewById(R.id.empty_page)
        nestedSV = findViewById(R.id.nestedSV)
        rv_club = findViewById(R.id.club_rv)
        loading_rv = findViewById(R.id.loading_rv)
        layoutManager = LinearLayoutManager(this)
        topAppBar_config()
        // config must run before getClub, because getClub calls clubAdapter.clear() and reading a
        // lateinit property before it is set throws.
        config()
        getClub(false,page,limit)
        paginationConfig()
    }
    fun topAppBar_config(){
        topAppBar.setNavigationOnClickListener {
            finish()
        }
    }
    fun config(){
        rv_club.layoutManager = layoutManager
        clubAdapter = ClubAdapter()
        rv_club.adapter = clubAdapter
    }
    fun paginationConfig(){
        nestedSV.setOnScrollChangeListener(object:NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                val view = v.getChildAt(0)
                // load the next page once the bottom of the content is reached
                if(scrollY == view.measuredHeight - v.measuredHeight){
                    // The guard stops requests at the last page: with max_page 3, only pages 2 and
                    // 3 are fetched. Page is raised before the reply arrives, so hitting the
                    // bottom again while a request is pending asks for the page after it.
                    if(page<max_page){
                        page += 1
                        Log.e("pagination",page.toString())
                        loading_rv.visibility = View.VISIBLE
                        getClub(true, page, limit)
                    }
                }
            }
        })
    }
    /**
     * true means the content is ready, which hides and stops the shimmer; false shows it and
     * starts it.
     */
    fun isViewEnable(state:Boolean){
        when(state){
            true -> {
                shimmerLayout.visibility = View.GONE
                shimmerLayout.stopShimmer()
            }
            false -> {
                shimmerLayout.visibility = View.VISIBLE
                shimmerLayout.startShimmer()
            }
        }
    }
    fun getClub(isLoad: Boolean, page:Int, limit:Int){
        if(!isLoad){
            clubAdapter.clear()
            rv_club.adapter = clubAdapter
            isViewEnable(false)
            loading_rv.visibility = View.GONE
        }
        // Retrofit's enqueue runs the request off the main thread and delivers the callbacks on
        // the Android main thread, where changing views is allowed.
        RestService.getRetrofitInstance()
            .create(RestInterface::class.java)
            .club("data/tda_club?per-page=$limit&page=$page")
            .enqueue(object : Callback<ArrayList<Club>> {
                override fun onResponse(
                    call: Call<ArrayList<Club>>,
                    response: Response<ArrayList<Club>>
                ) {
                    if(response.code()==200){
                        val list = response.body()
                        // Read again on every successful reply, so the scroll guard follows the
                        // page count the server reports.
                        max_page = response.headers()["x-pagination-page-count"]!!.toInt()
                        if (list?.size != 0){
                            clubAdapter.addList(list!!)
                            if(isLoad){
                                loading_rv.visibility = View.GONE
                            }
                        }
                        // A total count of zero means there are no clubs at all, so the
                        // empty-state layout is shown over the list.
                        if(response.headers()["x-pagination-total-count"]!!.toInt()==0){
                            empty_page.visibility = View.VISIBLE
                        }
                    }
                    // The shimmer is hidden for fresh loads whatever the response code, so a
                    // non-200 result leaves an empty list without the shimmer. A next page hides
                    // the bottom spinner; one that did not arrive is asked again on the next
                    // scroll to the bottom.
                    if(!isLoad){ isViewEnable(true)}
                    else {
                        loading_rv.visibility = View.GONE
                        // This adjusts the activity's field, not the parameter, so the guard at
                        // the bottom sees the page as not yet loaded.
                        if(response.code()!=200) this@ClubActivity.page -= 1
                    }
                }
                override fun onFailure(call: Call<ArrayList<Club>>, t: Throwable) {
                    // A fresh load that fails still hides the shimmer, so it never keeps running
                    // with no request pending. A next page that fails is asked again later.
                    if(!isLoad) isViewEnable(true)
                    else {
                        loading_rv.visibility = View.GONE
                        this@ClubActivity.page -= 1
                    }
                    Log.e("club",t.message.toString())
                }
            })
    }
}
