/*
 * Shows the notifications for the user id stored in the "login" preferences, ten at a time, newest
 * first, and appends the next page when the scroll view reaches its bottom. onCreate binds the
 * views and wires the toolbar, the adapter and the scroll listener. onStart then resets to page 1
 * and calls getInbox in reload mode, which clears the adapter and shows the full-screen overlay.
 * Scrolling calls getInbox in append mode, which shows the bottom spinner instead. The pagination
 * headers of each 200 response set the page count and the empty state, and the toolbar's mark
 * action reloads from page 1 once the server answers 200.
 */
package com.ixmedex.tdapassport.ui.inbox

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.content.SharedPreferences

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Notifikasi
import com.ixmedex.tdapassport.repository.response.DefaultResponse

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InboxActivity : AppCompatActivity() {
    lateinit var topAppBar: MaterialToolbar
    lateinit var nestedSV: NestedScrollView
    lateinit var loading: ConstraintLayout
    lateinit var loading_rv: ProgressBar
    lateinit var empty_page: ConstraintLayout
    lateinit var rv_inbox: RecyclerView
    lateinit var inboxAdapter: InboxAdapter
    lateinit var layoutManager: LinearLayoutManager
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Last page requested. It is raised before a next-page call and lowered by the callbacks when
     * that page does not load, so it then points back at the last loaded page.
     */
    private var page = 1
    /**
     * Page count from the x-pagination-page-count header of the latest 200 response; its start
     * value of 1 keeps scroll paging off until the first response arrives.
     */
    private var max_page = 1
    /**
     * Sent as per-page; with 10 per page and a page count of 3, scrolling can add at most pages 2
     * and 3.
     */
    private var limit = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbox)

        sharedPreferences = getSharedPreferences("login", Context.MODE_PRIVATE)

        topAppBar = findViewById(R.id.topAppBar)
        nestedSV = findViewById(R.id.nestedSV)
        loading = findViewById(R.id.loading_page)
        empty_page = findViewById(R.id.empty_page)
        rv_inbox = findViewById(R.id.inbox_rv)
        loading_rv = findViewById(R.id.loading_rv)
        layoutManager = LinearLayoutManager(this)

        topAppBar_config()
        config()
        paginationConfig()
    }

    /**
     * Runs on every return to the foreground, so the list is rebuilt from page 1 each time instead
     * of being kept from before.
     */
    override fun onStart() {
        super.onStart()
        page = 1
        getInbox(false,page,limit)
    }

    fun topAppBar_config() {
        topAppBar.setNavigationOnClickListener {
            finish()
        }
        // Returning true marks the mark-all item as handled; other items return false and are left
        // to default handling.
        topAppBar.setOnMenuItemClickListener { menuItem ->
            menuItem.icon
            when (menuItem.itemId) {
                R.id.menu_inbox_mark -> {
                    markAllRead()
                    true
                }
                else -> false
            }
        }
    }

    fun config() {
        rv_inbox.layoutManager = layoutManager
        inboxAdapter = InboxAdapter()
        rv_inbox.adapter = inboxAdapter
    }

    fun paginationConfig() {
        // The bottom is reached when the scroll offset equals content height minus viewport
        // height: for example, 2400 px of content in an 1800 px view reaches it at scrollY 600.
        nestedSV.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)) {
                if (page < max_page) {
                    page++
                    Log.e("pagination", "" + page.toString())
                    loading_rv.visibility = View.VISIBLE
                    getInbox(true, page, limit)
                }
            }
        }
    }

    /**
     * true hides the full-screen overlay and false shows it; INVISIBLE keeps its space in the
     * layout, and nothing else is enabled or disabled.
     */
    fun isViewEnable(state: Boolean) {
        if (state == true) {
            loading.visibility = View.INVISIBLE
        } else {
            loading.visibility = View.VISIBLE
        }
    }

    fun getInbox(onLoading: Boolean, page:Int, limit:Int) {
        if (!onLoading) {
            inboxAdapter.clear()
            rv_inbox.adapter = inboxAdapter
            isViewEnable(false)
            loading_rv.visibility = View.GONE
        }
        val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
        // An absent key yields an empty string, which is still sent as the id.
        val id = sharedPreferences.getString("id", "").toString()

        // For example, page 2 with limit 10 requests notification?sort=-id&per-page=10&page=2,
        // where sort=-id puts the newest first.
        ri.notifikasi("notification?sort=-id&per-page=$limit&page=$page",id)
            .enqueue(object : Callback<ArrayList<Notifikasi>> {
                override fun onResponse(
                    call: Call<ArrayList<Notifikasi>>,
                    response: Response<ArrayList<Notifikasi>>
                ) {
                    if (response.code() == 200) {
                        val list = response.body()
                        // Refreshed on each 200 so the scroll listener's upper bound follows the
                        // server's current page count.
                        max_page = response.headers().get("x-pagination-page-count")!!.toInt()
                        if(list?.size != 0){
                            inboxAdapter.addList(list!!)
                            if(onLoading){
                                loading_rv.visibility = View.GONE
                            }
                        }

                        // The empty state follows the server's total count, not the size of the
                        // page just received, and is shown or hidden on each 200.
                        val totalData = response.headers().get("x-pagination-total-count")!!.toInt()
                        if(totalData == 0){
                            empty_page.visibility = View.VISIBLE
                        } else empty_page.visibility = View.GONE
                    } else if (onLoading) this@InboxActivity.page--   // that page is asked again on the next scroll
                    // The overlay, or the bottom spinner of a next page, is dismissed for every
                    // response code, not only 200.
                    if (!onLoading) {
                        isViewEnable(true)
                    } else loading_rv.visibility = View.GONE
                }

                override fun onFailure(call: Call<ArrayList<Notifikasi>>, t: Throwable) {
                    if (!onLoading) {
                        isViewEnable(true)
                    } else {
                        loading_rv.visibility = View.GONE
                        this@InboxActivity.page--
                    }
                    Log.e("notifikasi", t.message.toString())
                }

            })
    }

    /**
     * Reloads from page 1 only on a 200; other response codes and failures change nothing but the
     * log.
     */
    fun markAllRead() {
        val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val id = sharedPreferences.getString("id", "").toString()

        ri.notifikasi_mark_all(id).enqueue(object : Callback<DefaultResponse>{
            override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
                if(response.code() == 200){
                    val message = response.body()!!
                    Log.e("markOne", message.message)

                    // Resetting the field keeps later scroll paging in step with the reloaded
                    // list, which then holds only page 1.
                    page = 1
                    getInbox(false,page,limit)
                }
            }

            override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                Log.e("markAll", t.message.toString())
            }

        })
    }
}
