/*
 * Shows one message thread that is loaded from the server a page at a time, newest first, and lets
 * the user reply to it. onCreate binds the views and reads the thread and receiver from the
 * intent. onStart builds a new adapter and scroll listener in config(), then loads page 1.
 * Scrolling to the oldest loaded message asks for the next page while page is below max_page.
 * Sending a reply posts it and then reloads page 1 through updateGetPesan. page, max_page and the
 * visibility of loading_rv are shared by all these paths, and the spinner's visibility also keeps
 * a second page request from starting.
 */
package com.ixmedex.tdapassport.ui.pesan

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Pesan
import com.ixmedex.tdapassport.repository.response.CreatePesanResponse
import com.ixmedex.tdapassport.repository.service.ReplyPesanService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PesanDetailActivity : AppCompatActivity() {

    lateinit var loading_rv: ProgressBar
    lateinit var rv_pesan: RecyclerView
    lateinit var topAppBar: MaterialToolbar
    lateinit var sharedPreferences: SharedPreferences
    lateinit var et_pesan: EditText
    lateinit var btn_send: ImageView
    lateinit var pesanAdapter: PesanDetailAdapter
    lateinit var layoutManager: LinearLayoutManager
    lateinit var shimmerLayout: ShimmerFrameLayout

    /**
     * page is the last page asked for. It goes up before a request and back down if that request
     * fails.
     */
    private var page = 1;
    /**
     * Set from the x-pagination-page-count header of each successful response, so paging stops
     * once page reaches it.
     */
    private var max_page = 1;
    private var limit = 20;
    /**
     * The three fields below are filled by topAppBar_config from the intent extras and are used by
     * every request and by the reply screen.
     */
    private var inbox_parent_id = 0
    private var receiver_user_id = ""
    private var receiver_user_name = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pesan_detail)

        // The "id" value in these "login" preferences is sent as the token with each request.
        sharedPreferences = getSharedPreferences("login", Context.MODE_PRIVATE)
        shimmerLayout = findViewById(R.id.shimmer_load)
        topAppBar = findViewById(R.id.topAppBar)
        et_pesan = findViewById(R.id.pesan_detail_et_pesan)
        btn_send = findViewById(R.id.pesan_detail_btn_send)
        rv_pesan = findViewById(R.id.pesan_detail_rv)
        loading_rv = findViewById(R.id.loading_rv)
        layoutManager = LinearLayoutManager(this)
        layoutManager.stackFromEnd = false;
        // With reverseLayout, adapter position 0 is drawn at the bottom. Since the server sorts by
        // -created_at, the newest message sits at the bottom and older pages stack above it.
        layoutManager.reverseLayout = true;
        // This must run here, before onStart, because getPesan builds its URL from
        // inbox_parent_id.
        topAppBar_config()

    }

    override fun onStart() {
        super.onStart()
        // Coming back from the reply screen also passes through onStart, so the thread is reloaded
        // from the first page.
        page = 1
        config()
        getPesan(false, page, limit)

    }

    fun topAppBar_config() {
        inbox_parent_id = intent.getIntExtra("inbox_parent_id", 0)
        // A missing extra turns into the text "null" through toString().
        receiver_user_id = intent.getStringExtra("receiver_user_id").toString()
        receiver_user_name = intent.getStringExtra("name").toString()

        topAppBar.title = receiver_user_name

        topAppBar.setNavigationOnClickListener {
            finish()
        }

        topAppBar.setOnMenuItemClickListener { menuItem ->

            when (menuItem.itemId) {
                R.id.menu_message_detail_send -> {
                    // Replying from the menu opens PesanBaruActivity instead of the inline field.
                    // The list is refreshed by onStart when the user comes back.
                    val intent = Intent(this, PesanBaruActivity::class.java)
                    intent.putExtra("inbox_parent_id", inbox_parent_id)
                    intent.putExtra("receiver_user_id", receiver_user_id)
                    intent.putExtra("receiver_user_name", receiver_user_name)
                    intent.putExtra("tipe_msg", "REPLY")
                    startActivity(intent)
                    true
                }
                else -> false
            }

        }
    }


    fun config() {
        rv_pesan.layoutManager = layoutManager
        // A new adapter each time means nothing from the previous visit is kept.
        pesanAdapter = PesanDetailAdapter()
        rv_pesan.adapter = pesanAdapter

        // config() runs on every onStart, so drop the listener added last time
        rv_pesan.clearOnScrollListeners()
        rv_pesan.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // The first visible position is counted from the bottom item, so this sum reaches
                // the total only when the oldest loaded message is on screen. For example, with 20
                // items, the first visible at 12 and 8 visible, 12 + 8 >= 20, so page 2 is asked
                // for if max_page is at least 2.
                if (
                    visibleItemCount + firstVisibleItemPosition
                    >= totalItemCount && firstVisibleItemPosition >= 0
                    && page < max_page && loading_rv.visibility != View.VISIBLE   // one page at a time
                ) {


                    page++
                    Log.e("pagination", page.toString())
                    // Showing the spinner is also the guard that the condition above checks.
                    loading_rv.visibility = View.VISIBLE

                    getPesan(true, page, limit)

                }
            }
        })

        btn_send.setOnClickListener {
            // Text made only of whitespace is not sent.
            if (et_pesan.text.toString().trim().count() > 0) {
                sendPesan()
            }
        }

    }

    fun paginationConfig() {

    }

    /**
     * true hides and stops the shimmer, and false shows and starts it.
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
     * onLoading false means a fresh load: the list is emptied and the shimmer shown. True means
     * another page is added to the list, with the bottom spinner hidden when the answer comes.
     */
    fun getPesan(onLoading: Boolean, page: Int, limit: Int) {
        if (!onLoading) {
            pesanAdapter.clear()
            // The same adapter is set again so the RecyclerView rebinds from the cleared data.
            rv_pesan.adapter = pesanAdapter
            isViewEnable(false)
            loading_rv.visibility = View.GONE
        }

        val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
        // With no stored id, the token is an empty string.
        val token = sharedPreferences.getString("id", "").toString()
        ri.pesan("inbox/view/$inbox_parent_id?sort=-created_at&per-page=${limit}&page=${page}", token)
            .enqueue(object : Callback<ArrayList<Pesan>> {
                override fun onResponse(
                    call: Call<ArrayList<Pesan>>,
                    response: Response<ArrayList<Pesan>>
                ) {
                    if (response.code() == 200) {
                        val result = response.body()

                        // The response must carry this header, because !! throws when it is
                        // absent.
                        max_page = response.headers().get("x-pagination-page-count")!!.toInt()


                        // A page with no messages adds nothing but still updates max_page.
                        if (result?.size != 0) {
                            pesanAdapter.addList(result!!)

                            if (onLoading) {
                                loading_rv.visibility = View.GONE
                            }
                        }

                        var total_pesan =
                            response.headers().get("x-pagination-total-count")!!.toInt()


                    } else if (onLoading) this@PesanDetailActivity.page--   // that page is asked again on the next scroll
                    if (!onLoading) {
                        // Every answer ends loading: a fresh load hides the shimmer, and a paged
                        // load hides the spinner, which lets the scroll listener ask again.
                        isViewEnable(true)
                    } else loading_rv.visibility = View.GONE
                }

                override fun onFailure(call: Call<ArrayList<Pesan>>, t: Throwable) {
                    if (!onLoading) {
                        isViewEnable(true)
                    } else {
                        loading_rv.visibility = View.GONE
                        // Stepping back lets the same page be asked for on the next scroll.
                        this@PesanDetailActivity.page--
                    }
                    Log.e("pesan", t.message.toString())
                }
            })
    }

    /**
     * Reloads only the first page after a reply, without the shimmer. page is reset, so later
     * scrolling starts again from page 2.
     */
    fun updateGetPesan() {
        page = 1
        val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val token = sharedPreferences.getString("id", "").toString()
        ri.pesan("inbox/view/$inbox_parent_id?sort=-created_at&per-page=${limit}&page=${page}", token)
            .enqueue(object : Callback<ArrayList<Pesan>> {
                override fun onResponse(
                    call: Call<ArrayList<Pesan>>,
                    response: Response<ArrayList<Pesan>>
                ) {
                    if (response.code() == 200) {
                        val result = response.body()
                        max_page = response.headers().get("x-pagination-page-count")!!.toInt()


                        // The clear happens only after a successful answer, so the old messages
                        // stay on screen while the request runs and when it fails.
                        pesanAdapter.clear()
                        rv_pesan.adapter = pesanAdapter

                        if (result?.size != 0) {
                            pesanAdapter.addList(result!!)
                        }

                    }
                }

                override fun onFailure(call: Call<ArrayList<Pesan>>, t: Throwable) {
                    Log.e("updateGetPesan", t.message.toString())
                }
            })
    }

    fun sendPesan() {
        val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val token = sharedPreferences.getString("id", "").toString()
        val replyPesanService =
            ReplyPesanService(inbox_parent_id.toString(), et_pesan.text.toString())
        val body = replyPesanService.form()
        // The text was already read into body, so clearing the field here doesn't change what is
        // sent. A failed send puts the text back.
        et_pesan.setText("")

        ri.reply_pesan("inbox/reply", body, token)
            .enqueue(object : Callback<CreatePesanResponse> {
                override fun onResponse(
                    call: Call<CreatePesanResponse>,
                    response: Response<CreatePesanResponse>
                ) {
                    if (response.code() == 200) {
                        // A successful reply reloads page 1 so the new message shows at the
                        // bottom.
                        updateGetPesan()
                    } else et_pesan.setText(replyPesanService.body)
                }

                // A network failure restores the text just like a non-200 answer does.
                override fun onFailure(call: Call<CreatePesanResponse>, t: Throwable) {
                    et_pesan.setText(replyPesanService.body)
                    Log.e("reply_pesan", t.message.toString())
                }
            })
    }
}
