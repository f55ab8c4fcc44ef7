/*
 * Shows a paged list of members fetched from the server, with a full-screen dialog that builds a
 * filtered query for the same list. MemberActivity keeps the current query path, page counters and
 * the last chosen filter values. getMember either starts a fresh load, which clears the list, or
 * appends a further page when the scroll view reaches its bottom. DialogFilter reads the stored
 * filter values when it opens and writes the new ones straight into the activity's fields. It then
 * calls filter(), which resets paging and starts a fresh getMember load with the new path.
 */
package com.ixmedex.tdapassport.ui.member

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Daerah
import com.ixmedex.tdapassport.repository.model.UserProfile

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the list, paging and filter state; DialogFilter reads and writes its private fields
 * directly.
 */
class MemberActivity : AppCompatActivity() {
    lateinit var sharedPreferences: SharedPreferences
    lateinit var shimmerLayout: ShimmerFrameLayout
    lateinit var topAppBar: MaterialToolbar
    lateinit var rv_member: RecyclerView
    lateinit var memberAdapter: MemberAdapter
    lateinit var layoutManager: LinearLayoutManager
    lateinit var nestedSV: NestedScrollView
    lateinit var loading_rv: ProgressBar

    /**
     * Base query without paging, e.g. "user?sort=-tda_no"; getMember appends per-page and page to
     * it.
     */
    private var url_path = ""
    /**
     * Taken from the x-pagination-page-count header of each answer; scroll paging stops once page
     * reaches it.
     */
    private var max_page = 1
    /**
     * Page last asked for; raised before a scroll request and lowered again if that request fails.
     */
    private var page = 1
    private var limit = 10
    /**
     * Counts fresh loads; an answer to an earlier load (an older query) is dropped.
     */
    private var load_no = 0

    /**
     * Last applied filter values, used to prefill DialogFilter; -1 in int_filter_daerah means no
     * region, any other value is an index into the dialog's region list.
     */
    private var string_filter_name = ""
    private var string_filter_nomor = ""
    private var string_filter_email = ""
    private var int_filter_daerah = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member)

        sharedPreferences = getSharedPreferences("login", MODE_PRIVATE)
        shimmerLayout = findViewById(R.id.shimmer_load)
        topAppBar = findViewById(R.id.topAppBar)
        rv_member = findViewById(R.id.member_rv)

        nestedSV = findViewById(R.id.nestedSV)
        loading_rv = findViewById(R.id.loading_rv)

        layoutManager = LinearLayoutManager(this)

        // rv_config must run before getMember, which uses the lateinit memberAdapter.
        topAppBar_config()
        rv_config()

        url_path = "user?sort=-tda_no"
        getMember(false,page,limit,url_path)

        paginationConfig()
    }

    fun topAppBar_config() {
        topAppBar.setNavigationOnClickListener {
            finish()
        }
        topAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_kegiatan_filter -> {
                    showFilter()
                    true
                }
                else -> false
            }
        }
    }

    fun rv_config() {
        rv_member.layoutManager = layoutManager
        memberAdapter = MemberAdapter()
        rv_member.adapter = memberAdapter
    }

    /**
     * true hides and stops the shimmer placeholder, false shows and starts it.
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

    fun paginationConfig() {
        // Loads the next page once the scroll view reaches its bottom
        nestedSV.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val view =
                v!!.getChildAt(0)!!
            // Fires only when the scroll is exactly at the bottom: with a 2400 px child in an 1800
            // px scroll view, at scrollY 600.
            if (scrollY == view.measuredHeight - v.measuredHeight) {
                // While an earlier answer is pending, max_page may be 1, so no further page is
                // asked for yet.
                if(page < max_page) {
                    page++
                    Log.e("pagination",page.toString())
                    loading_rv.visibility = View.VISIBLE
                    getMember(true, page, limit, url_path)
                }
            }
        }
    }

    /**
     * onLoading false starts a fresh load of page 1 style (clear list, shimmer); true appends the
     * next page under the bottom progress bar.
     */
    fun getMember(onLoading:Boolean,page:Int,limit:Int,tempUrl:String){
        if(!onLoading){
            // Bumping load_no marks every request still pending as stale, including scroll pages
            // of the previous query.
            load_no++
            memberAdapter.clear()
            rv_member.adapter = memberAdapter

            isViewEnable(false)
            loading_rv.visibility = View.GONE
        }
        val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
        // Stored value under "id" in the "login" preferences, "" if absent, passed as the second
        // argument of member.
        val token = "${sharedPreferences.getString("id","")}"
        // For page 2 of the default path this asks for "user?sort=-tda_no&per-page=10&page=2".
        val currentCall = ri.member("$tempUrl&per-page=$limit&page=${page}",token)
        // Captured now so the callbacks can compare it with load_no when the answer arrives.
        val no = load_no
        currentCall.enqueue(object : Callback<ArrayList<UserProfile>> {
            override fun onResponse(call: Call<ArrayList<UserProfile>>, response: Response<ArrayList<UserProfile>>) {
                if (no != load_no) return
                if (response.code() == 200) {
                    val res: ArrayList<UserProfile>? = response.body()

                    // Updated on every 200 answer, so a filter changes how many pages the scroll
                    // may ask for.
                    max_page = Integer.parseInt(response.headers()["x-pagination-page-count"]!!)

                    // An empty or missing page leaves the list as it is.
                    if (res != null && res.size != 0) {
                        memberAdapter.addList(res)

                        // For a further page that came back empty the bottom progress bar stays
                        // shown.
                        if(onLoading) {
                            loading_rv.visibility = View.GONE
                        }
                    }
                } else if (onLoading) {
                    // A further page that failed is asked again on the next scroll to the bottom.
                    loading_rv.visibility = View.GONE
                    this@MemberActivity.page--
                }
                // A fresh load always ends the shimmer, whatever the status code.
                if(!onLoading) {
                    isViewEnable(true)
                }
            }

            // A failed fresh load leaves the list empty; a failed further page rolls page back, as
            // in onResponse.
            override fun onFailure(call: Call<ArrayList<UserProfile>>, t: Throwable) {
                if (no != load_no) return
                if(!onLoading) {
                    isViewEnable(true)
                } else {
                    loading_rv.visibility = View.GONE
                    this@MemberActivity.page--
                }
                Log.e("getMember", "${t.message}")
            }
        })
    }

    fun showFilter(){
        val fm = supportFragmentManager.beginTransaction()
        val dialog = DialogFilter(string_filter_name, string_filter_nomor, string_filter_email, int_filter_daerah)
        // The shown dialog is a second instance made by newInstance with the same four filter
        // values.
        val filter = dialog.newInstance()
        filter.show(fm,"filter")
    }

    /**
     * Full-screen filter form; it must be hosted by MemberActivity, as its context is cast to that
     * class.
     */
    class DialogFilter(fil_name: String = "", fil_nomor: String = "", fil_email: String = "", fil_daerah: Int = -1): DialogFragment() {
        lateinit var memberActivity: MemberActivity
        lateinit var et_name: EditText
        lateinit var et_nomor: EditText
        lateinit var et_daerah: TextView
        lateinit var et_email: EditText
        lateinit var btn_reset: Button
        lateinit var btn_filter: Button
        lateinit var topAppBarFilter: MaterialToolbar
        lateinit var loading: ConstraintLayout
        lateinit var iv_scn: ImageView
        private var string_fil_name: String = fil_name
        private var string_fil_nomor: String = fil_nomor
        private var string_fil_email: String = fil_email
        /**
         * Index of the chosen region in listDaerah, or -1; changed by dialogDaerah and applied by
         * btn_filter.
         */
        private var int_fil_daerah: Int = fil_daerah
        /**
         * Empty until getDaerah succeeds; it then holds the active regions sorted by name.
         */
        private var listDaerah: ArrayList<Daerah> = arrayListOf()

        /**
         * Copies this dialog's current filter values into a new DialogFilter.
         */
        fun newInstance(): DialogFilter {
            return DialogFilter(string_fil_name, string_fil_nomor, string_fil_email, int_fil_daerah)
        }

        override fun getTheme(): Int {
            return R.style.DialogFilterTheme
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
        ): View? {

            val view = inflater.inflate(R.layout.dialog_member_filter, container, false)
            topAppBarFilter = view.findViewById(R.id.topAppBar)
            loading = view.findViewById(R.id.loading_page)
            et_name = view.findViewById(R.id.member_filter_tv_nama)
            et_nomor = view.findViewById(R.id.member_filter_tv_nomor)
            et_daerah = view.findViewById(R.id.member_filter_tv_daerah)
            et_email = view.findViewById(R.id.member_filter_tv_email)
            btn_reset = view.findViewById(R.id.member_filter_btn_reset)
            btn_filter = view.findViewById(R.id.member_filter_btn_filter)
            iv_scn = view.findViewById(R.id.iv_scn)

            et_name.setText(string_fil_name)
            et_nomor.setText(string_fil_nomor)
            // With no input type the field opens no keyboard; a region is picked only through
            // dialogDaerah.
            et_daerah.inputType = InputType.TYPE_NULL
            et_email.setText(string_fil_email)
            // Kept so the click listeners can write the chosen filters back to the activity.
            memberActivity = context as MemberActivity

            topAppBarFilter.setNavigationOnClickListener {
                this.dismiss()
            }

            clickListener()
            // The region name is filled in only after the regions load, as it is looked up by
            // index.
            getDaerah()

            return view
        }

        /**
         * Enables or disables every input together and shows the loading overlay while they are
         * disabled.
         */
        fun isViewEnable(state: Boolean) {
            et_name.isEnabled = state
            et_nomor.isEnabled = state
            et_daerah.isClickable = state
            et_daerah.isEnabled = state
            et_email.isEnabled = state
            btn_filter.isEnabled = state
            btn_reset.isEnabled = state

            if (state) {
                loading.visibility = View.INVISIBLE
            } else {
                loading.visibility = View.VISIBLE
            }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // 9810: result of the QR scanner started from iv_scn; a cancelled scan returns no data
            if (requestCode == 9810 && resultCode == RESULT_OK) {
                // A missing "qr_code" extra becomes the text "null", which is not numeric and so
                // ends in the toast.
                val scanResult = "${data!!.getStringExtra("qr_code")}"
                if(isNumericToX(scanResult)) {
                    et_nomor.setText(scanResult)
                }else{
                    Toast.makeText(requireContext(), "QR Code does not match", Toast.LENGTH_SHORT).show()
                }
            }
        }

        /**
         * Accepts any text Kotlin parses as a Double, e.g. "12345", "-3" or "1e3"; "12a" fails.
         */
        fun isNumericToX(toCheck: String): Boolean {
            return toCheck.toDoubleOrNull() != null
        }

        fun clickListener() {
            iv_scn.setOnClickListener {
                // Clears the number before scanning, so a failed or rejected scan leaves the field
                // empty.
                et_nomor.setText("")
                startActivityForResult(
                    Intent(requireContext(), ScannerActivity::class.java),
                    9810
                )
            }

            et_daerah.setOnClickListener {
                dialogDaerah(requireContext(),listDaerah)
            }

            // Clears the stored filters and reloads the unfiltered list; the dialog is dismissed
            // by filter().
            btn_reset.setOnClickListener {
                memberActivity.string_filter_name = ""
                memberActivity.string_filter_nomor = ""
                memberActivity.string_filter_email = ""
                memberActivity.int_filter_daerah = -1
                filter("user?sort=-tda_no")
            }

            btn_filter.setOnClickListener {
                // Each non-empty trimmed field adds one parameter; with name "ali" and number
                // "123" the path becomes
                // "user?sort=-tda_no&filter[name][like]=ali&filter[tda_no]=123".
                var path = "user?sort=-tda_no"

                if(et_name.text.toString().trim() != ""){
                    val take = et_name.text.toString().trim()
                    memberActivity.string_filter_name = take
                    // The path at this point ends in "o", not "r", so "&" is appended here.
                    path += if("$path".last().toString() == "r"){
                        "?"
                    }else{
                        "&"
                    }
                    path += "filter[name][like]=$take"
                }else{
                    // An empty field also clears the stored value, so the next dialog opens with
                    // it blank.
                    memberActivity.string_filter_name = ""
                }

                if(et_nomor.text.toString().trim() != ""){
                    val take = et_nomor.text.toString().trim()
                    memberActivity.string_filter_nomor = take
                    // The path always starts with "user?", so each later parameter is joined with
                    // "&".
                    path += if(path.contains("user?")){
                        "&"
                    }else{
                        "?"
                    }
                    path += "filter[tda_no]=$take"
                }else{
                    memberActivity.string_filter_nomor = ""
                }

                // int_fil_daerah is an index into listDaerah, not a region id, and -1 means no
                // region; the id sent to the server is read at that index. An index the loaded
                // list doesn't hold (the regions failed to load) sends no region either.
                if(int_fil_daerah in listDaerah.indices){
                    val take = listDaerah[int_fil_daerah].id
                    memberActivity.int_filter_daerah = int_fil_daerah
                    path += if(path.contains("user?")){
                        "&"
                    }else{
                        "?"
                    }
                    path += "filter[daerah_id]=$take"
                }else{
                    memberActivity.int_filter_daerah = -1
                }

                if(et_email.text.toString().trim() != ""){
                    val take = et_email.text.toString().trim()
                    memberActivity.string_filter_email = take
                    path += if(path.contains("user?")){
                        "&"
                    }else{
                        "?"
                    }
                    path += "filter[email][like]=$take"
                }else{
                    memberActivity.string_filter_email = ""
                }

                // Starts a fresh load with the built path and dismisses the dialog.
                filter(path)
            }
        }

        /**
         * Inputs stay disabled until the region request ends, whether it succeeds or fails.
         */
        fun getDaerah(){
            isViewEnable(false)
            val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
            val currentCall = ri.daerah("data/daerah?pagination=false&filter[active]=1&sort=name")
            currentCall.enqueue(object : Callback<ArrayList<Daerah>> {
                override fun onResponse(call: Call<ArrayList<Daerah>>, response: Response<ArrayList<Daerah>>) {
                    if(response.code() == 200){
                        val res = response.body()
                        // An empty or missing body keeps the earlier list, so a failed load leaves
                        // the picker empty.
                        if(res != null && res.size != 0) {
                            listDaerah = res
                        }
                        // Restores the name of the region chosen in an earlier filter, if its
                        // index still exists.
                        if (int_fil_daerah in listDaerah.indices) {
                            et_daerah.text = listDaerah[int_fil_daerah].name
                        }
                    }
                    isViewEnable(true)
                }

                override fun onFailure(call: Call<ArrayList<Daerah>>, t: Throwable) {
                    isViewEnable(true)
                    Log.e("daerah onFailure","${t.message}")
                }
            })
        }

        /**
         * Searchable picker over the region names; only the chosen index and shown name change,
         * nothing is sent.
         */
        fun dialogDaerah(ctx: Context, lsDaerah: ArrayList<Daerah>) {
            val dialog = Dialog(requireContext())
            dialog.setContentView(R.layout.dialog_searchable_spinner)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            val editText = dialog.findViewById<EditText>(R.id.dialog_search_et)
            val listView = dialog.findViewById<ListView>(R.id.dialog_search_list)

            // Names in the same order as lsDaerah, so an index into this list is an index into
            // listDaerah.
            val list: ArrayList<String> = ArrayList()
            for (i in lsDaerah.indices) {
                list.add(lsDaerah[i].name)
            }

            val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                ctx,
                android.R.layout.simple_list_item_1, list
            )
            listView.adapter = adapter

            // Narrows the list to entries matching the typed text
            editText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    adapter.filter.filter(s)
                }

                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

            })

            listView.setOnItemClickListener { _, _, position, _ ->
                et_daerah.text = adapter.getItem(position)
                // Positions change while the list is narrowed, so the index is looked up by name
                // in the full list; with duplicate names the first match is kept.
                int_fil_daerah = list.indexOf(adapter.getItem(position))
                dialog.dismiss()
            }
            dialog.show()
        }

        /**
         * Applies a query path to the host activity and reloads from the first page.
         */
        fun filter(url: String) {
            this.dismiss()
            (context as MemberActivity).run {
                url_path = url

                page = 1
                // Until the new answer sets max_page, scrolling asks for no further pages of the
                // new query.
                max_page = 1
                getMember(false,page,limit,url_path)
            }
        }
    }
}
