/*
 * Shows the signed-in user's activity history as a list. It fetches the history from the REST
 * service one page at a time, filtered by one of three reference types that the user picks with
 * chips. onCreateView binds the views, config attaches one adapter to the list, clickListener
 * wires the chips and the view-all button, and then the first page is requested. Each chip resets
 * page to 1, switches filter_type, clears the adapter and requests again. getHistory reads page,
 * limit and filter_type as shared state, and its callback writes max_page back.
 */
package com.ixmedex.tdapassport.ui.history

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.chip.Chip
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.UserActivity

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HistoryFragment : Fragment() {

    lateinit var sharedPreferences: SharedPreferences
    lateinit var shimmerLayout: ShimmerFrameLayout
    lateinit var nestedSV: NestedScrollView
    lateinit var btn_pengurus: Chip
    lateinit var btn_kmb: Chip
    lateinit var btn_kegiatan: Chip
    lateinit var empty_page: ConstraintLayout
    lateinit var rv_history: RecyclerView
    lateinit var btn_view_all: Button
    lateinit var layoutManager: LinearLayoutManager
    lateinit var historyAdapter: HistoryAdapter

    /**
     * max_page is replaced by the page-count header of each 200 response, page is the last page
     * requested, and limit is sent as per-page.
     */
    private var max_page = 1
    private var page = 1
    private var limit = 5
    /**
     * Sent as the reftype filter; it starts on the value of the first chip.
     */
    private var filter_type = "ORGANIZATION"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_history, container, false)

        // The user id sent with every request is read from the "login" preferences under the key
        // "id".
        sharedPreferences = requireContext().getSharedPreferences("login", Context.MODE_PRIVATE)

        shimmerLayout = view.findViewById(R.id.shimmer_load)
        nestedSV = view.findViewById(R.id.nestedSV)
        btn_pengurus = view.findViewById(R.id.history_btn_pengurus)
        btn_kmb = view.findViewById(R.id.history_btn_kmb)
        btn_kegiatan = view.findViewById(R.id.history_btn_kegiatan)
        empty_page = view.findViewById(R.id.empty_page)
        rv_history = view.findViewById(R.id.history_rv)
        btn_view_all = view.findViewById(R.id.history_btn_view_all)
        layoutManager = LinearLayoutManager(requireContext())

        // config must run before clickListener and getHistory, because both use historyAdapter,
        // which is created there.
        config()
        clickListener()

        getHistory(false, page, limit)

        return view
    }

    fun config() {
        // Stays hidden until a 200 response reports more than five results in total.
        btn_view_all.visibility = View.GONE

        rv_history.layoutManager = layoutManager
        historyAdapter = HistoryAdapter()
        rv_history.adapter = historyAdapter
    }

    fun clickListener() {
        // The chips are checked by hand, so exactly one of the three shows as selected after a
        // tap.
        btn_pengurus.setOnClickListener {
            btn_pengurus.isChecked = true
            btn_kmb.isChecked = false
            btn_kegiatan.isChecked = false

            // Resetting page to 1 and clearing the adapter before the request keeps rows of the
            // old filter out of the new list.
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

        btn_view_all.setOnClickListener {
            // Passes the current filter so the opened activity lists the same reference type.
            val intent = Intent(requireContext(), HistoryAllActivity::class.java)
            intent.putExtra("filter_type", filter_type)
            intent.putExtra("other_member", false)
            requireContext().startActivity(intent)
        }
    }

    fun paginationConfig() {
        nestedSV.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val view = v.getChildAt(0)
            // The view is at its bottom when scrollY equals the child's height minus the
            // viewport's height. For example, a 2400 px child in a 1600 px view reaches the bottom
            // at scrollY 800.
            val diff = (view.measuredHeight - v.measuredHeight)
            if (scrollY == diff) {
                // A further page is requested only while page < max_page. It is requested with
                // onLoading true, so the shimmer stays hidden.
                if (page < max_page) {
                    page++
                    Log.e("pagination", page.toString())
                    //start load
                    getHistory(true, page, limit)
                }
            }
        })


    }

    /**
     * true means the content is ready, so the shimmer is hidden and stopped; false shows and
     * starts it.
     */
    fun isViewEnable(state: Boolean) {
        if (state) {
            shimmerLayout.visibility = View.GONE
            shimmerLayout.stopShimmer()
        } else {
            shimmerLayout.visibility = View.VISIBLE
            shimmerLayout.startShimmer()
        }
    }

    /**
     * onLoading marks a follow-up page: it skips the shimmer, and a failed result steps page back.
     * The page and limit parameters shadow the fields, so the callback reaches the field through
     * this@HistoryFragment.
     */
    fun getHistory(onLoading: Boolean, page: Int, limit: Int) {
        val user_id = sharedPreferences.getString("id", "").toString()
        // Both views are hidden at the start of every request and are shown again only by its
        // response.
        empty_page.visibility = View.INVISIBLE
        btn_view_all.visibility = View.GONE
        if (!onLoading) {
            isViewEnable(false)
        }
        val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
        // With filter EVENT, limit 5 and page 2, the path is
        // user-activity?filter[reftype]=EVENT&sort=-created_at&per-page=5&page=2, which asks for
        // newest entries first.
        ri.userActivity("user-activity?filter[reftype]=${filter_type}&sort=-created_at&per-page=${limit}&page=${page}", user_id).enqueue(object : Callback<ArrayList<UserActivity>> {
            override fun onResponse(call: Call<ArrayList<UserActivity>>, response: Response<ArrayList<UserActivity>>) {
                // Non-200 responses leave the list and the empty page untouched; below, they hide
                // the shimmer of a first page or step back the page of a later one.
                if (response.code() == 200) {
                    val response_body = response.body()

                    // Both pagination headers must be present on a 200 response; the !! calls
                    // throw if either is missing.
                    max_page = response.headers().get("x-pagination-page-count")!!.toInt()
                    if (response_body?.size != 0) {
                        historyAdapter.addList(response_body!!)
                    }

                    val total_count = response.headers().get("x-pagination-total-count")!!.toInt()
                    if (total_count == 0) {
                        empty_page.visibility = View.VISIBLE
                    }else {
                        // The threshold is a fixed 5, not limit. A total of 12 shows the view-all
                        // button, 3 does not, and 0 shows the empty page instead.
                        if (total_count > 5){
                            btn_view_all.visibility = View.VISIBLE
                        }
                    }

                }

                // A later page that did not arrive is asked again on the next scroll to the bottom.
                if (!onLoading) {
                    isViewEnable(true)
                } else if (response.code() != 200) {
                    this@HistoryFragment.page--
                }

            }

            override fun onFailure(call: Call<ArrayList<UserActivity>>, t: Throwable) {
                // A transport failure shows the empty page even if rows from earlier pages are
                // still listed.
                empty_page.visibility = View.VISIBLE
                if (!onLoading){
                    isViewEnable(true)
                } else {
                    this@HistoryFragment.page--
                }
                Log.e("history", t.message.toString())
            }
        })
    }
}
