/*
 * Shows the same paged notification list inside a fragment. onCreateView binds the views, creates
 * a fresh adapter and requests page 1 behind the full-screen overlay. It then attaches a scroll
 * listener that requests later pages with the bottom spinner. getInbox here never clears the
 * adapter, so the list starts empty only because a new adapter is made each time the view is
 * created. Each 200 response updates the page count from x-pagination-page-count and can show the
 * empty state from x-pagination-total-count.
 */
package com.ixmedex.tdapassport.ui.inbox

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Notifikasi

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InboxFragment : Fragment() {
    lateinit var nestedSV: NestedScrollView
    lateinit var loading: ConstraintLayout
    lateinit var loading_rv: ProgressBar
    lateinit var empty_page: ConstraintLayout
    lateinit var rv_inbox: RecyclerView
    lateinit var inboxAdapter: InboxAdapter
    lateinit var layoutManager: LinearLayoutManager
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Field, not the getInbox argument of the same name; it is raised before each next-page call
     * and lowered by the callbacks when that page does not load.
     */
    private var page = 1
    /**
     * Starts at 1 so scroll paging stays off until the first 200 response supplies the real page
     * count.
     */
    private var max_page = 1
    private var limit = 10

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_inbox, container, false)
        sharedPreferences = requireContext().getSharedPreferences("login", Context.MODE_PRIVATE)

        nestedSV = view.findViewById(R.id.nestedSV)
        loading = view.findViewById(R.id.loading_page)
        empty_page = view.findViewById(R.id.empty_page)
        rv_inbox = view.findViewById(R.id.inbox_rv)
        loading_rv = view.findViewById(R.id.loading_rv)
        layoutManager = LinearLayoutManager(requireContext())

        config()
        // The first page is requested before the scroll listener is attached. A recreated view
        // has a new, empty adapter, so paging starts again from page 1.
        page = 1
        getInbox(false, page, limit)
        paginationConfig()

        return view
    }

    fun config() {
        rv_inbox.layoutManager = layoutManager
        inboxAdapter = InboxAdapter()
        rv_inbox.adapter = inboxAdapter
    }

    fun paginationConfig() {
        // Bottom test: scrollY equals content height minus viewport height. For example, 3000 px
        // of content in an 1800 px view loads the next page at scrollY 1200, as long as page is
        // below max_page.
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
     * true hides the overlay and false shows it; INVISIBLE rather than GONE keeps its place in the
     * layout.
     */
    fun isViewEnable(state: Boolean) {
        if (state == true) {
            loading.visibility = View.INVISIBLE
        } else {
            loading.visibility = View.VISIBLE
        }
    }

    /**
     * onLoading false shows the overlay for a first load, and true appends with the spinner the
     * scroll listener showed. Neither mode clears the adapter, so rows from earlier responses
     * stay.
     */
    fun getInbox(onLoading: Boolean, page: Int, limit: Int) {
        if (!onLoading) {
            isViewEnable(false)
            loading_rv.visibility = View.GONE
        }
        val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val id = sharedPreferences.getString("id", "").toString()

        // For example, page 3 with limit 10 asks for notification?sort=-id&per-page=10&page=3,
        // newest first. The stored id is sent alongside, and it is an empty string when the key is
        // absent.
        ri.notifikasi("notification?sort=-id&per-page=$limit&page=$page", id)
            .enqueue(object : Callback<ArrayList<Notifikasi>> {
                override fun onResponse(
                    call: Call<ArrayList<Notifikasi>>,
                    response: Response<ArrayList<Notifikasi>>
                ) {
                    if (response.code() == 200) {
                        val list = response.body()
                        // Refreshed on every 200 so the scroll listener stops once page reaches
                        // the server's current page count.
                        max_page = response.headers().get("x-pagination-page-count")!!.toInt()
                        if (list?.size != 0) {
                            inboxAdapter.addList(list!!)
                            if (onLoading) {
                                loading_rv.visibility = View.GONE
                            }
                        }

                        val totalData =
                            response.headers().get("x-pagination-total-count")!!.toInt()
                        // The empty state is only made visible here, from the server total;
                        // nothing in this class hides it again.
                        if (totalData == 0) {
                            empty_page.visibility = View.VISIBLE
                        }
                    } else if (onLoading) this@InboxFragment.page--   // that page is asked again on the next scroll
                    // The overlay, or the bottom spinner of a next page, is dismissed for every
                    // response code, not only 200.
                    if (!onLoading) {
                        isViewEnable(true)
                    } else loading_rv.visibility = View.GONE
                }

                // With no response at all, reload mode just drops the overlay and keeps whatever
                // the adapter holds; next-page mode also rolls the page back.
                override fun onFailure(call: Call<ArrayList<Notifikasi>>, t: Throwable) {
                    if (!onLoading) {
                        isViewEnable(true)
                    } else {
                        loading_rv.visibility = View.GONE
                        this@InboxFragment.page--
                    }
                    Log.e("notifikasi", t.message.toString())
                }

            })
    }

}
