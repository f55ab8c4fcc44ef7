/*
 * Shows a paged list of KegiatanResult items from the REST "event" endpoint, with a filter dialog
 * that rebuilds the query. onCreate uses the intent extras to choose between a list for one
 * daerah_id and a list that excludes both daerah_id and pusat_id. getKegiatan then loads page 1,
 * and a scroll listener requests further pages while page is below max_page. The nested
 * DialogFilter shares state with the activity: it reads the saved filter fields to prefill its
 * form and writes chosen values back into them. Its filter method resets url_path, page and
 * max_page and then starts a fresh load. Requests run asynchronously through Retrofit callbacks,
 * which update the adapter and the shimmer, spinner and empty views.
 */
package com.ixmedex.tdapassport.ui.kegiatan

import android.app.Dialog
import android.content.Context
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
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.datepicker.MaterialDatePicker
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.IndonesianDate
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Daerah
import com.ixmedex.tdapassport.repository.response.KegiatanResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KegiatanActivity : AppCompatActivity() {

    lateinit var sharedPreferences: SharedPreferences

    lateinit var topAppBar: MaterialToolbar

    lateinit var shimmerLayout: ShimmerFrameLayout

    lateinit var empty_page: ConstraintLayout

    lateinit var layoutManager: LinearLayoutManager

    lateinit var kegiatanAdapter: KegiatanAdapter

    lateinit var rv_kegiatan: RecyclerView

    lateinit var loading_rv: ProgressBar

    /**
     * url_path holds the base query with sort, expand and daerah filters but no paging;
     * getKegiatan appends per-page and page to it on every call.
     */
    private var tda_lain = false
    private var daerah_id = 0
    private var pusat_id = 0
    private var url_path = ""

    /**
     * page is the last page requested and max_page comes from the x-pagination-page-count header.
     * Both start at 1, so the scroll check page < max_page stays false until the first response
     * arrives.
     */
    private var max_page = 1
    private var page = 1
    private var limit = 10

    lateinit var nestedSV: NestedScrollView

    /**
     * These fields keep the last applied filter while the activity lives. showFilter passes them
     * to the dialog to prefill it, and the dialog's Filter button writes them back.
     */
    private var string_filter_name: String = ""
    private var string_filter_date_start: String = ""
    private var string_filter_date_end: String = ""
    private var int_filter_daerah: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kegiatan)

        sharedPreferences = getSharedPreferences("login", Context.MODE_PRIVATE)

        topAppBar = findViewById(R.id.topAppBar)
        shimmerLayout = findViewById(R.id.shimmer_load)
        empty_page = findViewById(R.id.empty_page)

        nestedSV = findViewById(R.id.nestedSV)
        rv_kegiatan = findViewById(R.id.kegiatan_rv)
        loading_rv = findViewById(R.id.loading_rv)
        layoutManager = LinearLayoutManager(this)

        // Missing extras default to false and 0, and those values go into the query unchanged.
        tda_lain = intent.getBooleanExtra("tda_lain", false)
        daerah_id = intent.getIntExtra("tda_daerah", 0)
        pusat_id = intent.getIntExtra("tda_pusat", 0)

        // Example: with daerah_id 5 and pusat_id 1, tda_lain lists events whose daerah_id is
        // neither 5 nor 1; otherwise it lists only daerah_id 5.
        if (tda_lain) {
            url_path = "event?sort=-start_date&expand=attendance&filter[not][daerah_id][]=$daerah_id&filter[not][daerah_id][]=$pusat_id"
        } else {
            url_path = "event?sort=-start_date&expand=attendance&filter[daerah_id]=$daerah_id"
        }

        topAppBar_config()

        // rv_config must run before getKegiatan, which clears the lateinit kegiatanAdapter, and
        // the first load uses page 1 before pagination is attached.
        rv_config()
        getKegiatan(false, page, limit, url_path)
        paginationConfig()

    }

    fun topAppBar_config() {
        topAppBar.setNavigationOnClickListener {
            finish()
        }

        // Returning true marks the filter item as handled; any other menu item returns false and
        // passes on.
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

    /**
     * true means the content is ready, so the shimmer is hidden and stopped; false shows and
     * animates it as the loading placeholder.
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

    fun rv_config() {
        rv_kegiatan.layoutManager = layoutManager
        kegiatanAdapter = KegiatanAdapter()
        rv_kegiatan.adapter = kegiatanAdapter
    }

    fun paginationConfig() {
        nestedSV.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // The check fires only when scrollY exactly equals the content height minus the
            // viewport height. Example: content 2400 and viewport 800 load the next page at
            // scrollY 1600.
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // load the next page once scrolled to the bottom
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight && page < max_page) {
                    // page is advanced before the request is sent; the callbacks step it back when
                    // a load-more fails or gets a non-200 code.
                    page += 1
                    Log.e("pagination", page.toString())
                    loading_rv.visibility = View.VISIBLE
                    getKegiatan(true, page, limit, url_path)
                }
            }
        })
    }

    /**
     * isLoadMore false starts a fresh list by clearing the adapter and showing the shimmer.
     * isLoadMore true keeps earlier rows and appends, with loading_rv already shown by the scroll
     * listener.
     */
    fun getKegiatan(isLoadMore: Boolean, page: Int, limit: Int, tempUrl: String) {
        empty_page.visibility = View.INVISIBLE
        if(!isLoadMore) {
            kegiatanAdapter.clear()
            rv_kegiatan.adapter = kegiatanAdapter
            isViewEnable(false)
            loading_rv.visibility = View.GONE
        }

        val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
        // The "id" entry from the login preferences is sent as the token argument, or an empty
        // string when it is absent.
        var token = sharedPreferences.getString("id", "").toString()

        // The base query already contains "?", so paging is joined with "&". Example: page 2 and
        // limit 10 add "&per-page=10&page=2".
        val result = ri.kegiatan("$tempUrl&per-page=$limit&page=$page", token)

        result.enqueue(object : Callback<ArrayList<KegiatanResult>> {
            override fun onResponse(call: Call<ArrayList<KegiatanResult>>, response: Response<ArrayList<KegiatanResult>>) {
                if(response.code() == 200) {
                    var tempData = response.body()

                    // max_page is refreshed on every 200 response, so a filter that changes the
                    // total page count takes effect at once.
                    max_page = response.headers()["x-pagination-page-count"]!!.toInt()
                    // An empty page adds nothing, and earlier pages stay in the adapter.
                    if(tempData?.isEmpty() != true) {
                        kegiatanAdapter.addList(tempData!!)
                        if(isLoadMore) {
                            loading_rv.visibility = View.GONE
                        }
                    }

                    // The empty view depends on the total count across all pages, so an empty
                    // later page does not show it.
                    val totalData: Int = response.headers()["x-pagination-total-count"]!!.toInt()
                    if(totalData == 0) {
                        empty_page.visibility = View.VISIBLE
                    }
                }
                // On a fresh load the shimmer is hidden after any response, including non-200
                // codes, so the screen never stays in the loading state. A load-more hides the
                // bottom spinner, and one that got no page steps page back so the next scroll to
                // the bottom asks for it again.
                if(!isLoadMore) {
                    isViewEnable(true)
                } else {
                    loading_rv.visibility = View.GONE
                    if(response.code() != 200) this@KegiatanActivity.page -= 1
                }
            }

            // Mirrors the response handling: a fresh load hides the shimmer, and a failed
            // load-more hides the spinner and rolls page back so the same page can be requested
            // again.
            override fun onFailure(call: Call<ArrayList<KegiatanResult>>, t: Throwable) {
                if(!isLoadMore) {
                    isViewEnable(true)
                } else {
                    loading_rv.visibility = View.GONE
                    this@KegiatanActivity.page -= 1
                }
                Log.e("kegiatan", t.message.toString())
            }
        })
    }

    /**
     * newInstance copies these values into a new DialogFilter, which is shown under the tag
     * "filter".
     */
    fun showFilter() {
        val fm = supportFragmentManager.beginTransaction()
        DialogFilter(tda_lain, pusat_id, daerah_id, string_filter_name, string_filter_date_start, string_filter_date_end, int_filter_daerah).newInstance().show(fm, "filter")
    }

    /**
     * Current filter values are passed in from the activity so the form reopens prefilled. An
     * int_fil_daerah of -1 means no daerah is chosen. Every value has a default, so the dialog can
     * be recreated with the activity; it then takes the list's mode and ids from the activity.
     */
    class DialogFilter(private var tda_lain: Boolean = false, private var pusat_id: Int = 0, private var daerah_id: Int = 0, private var string_filter:String = "", private var string_date_start: String = "", private var string_date_end: String = "", private var int_fil_daerah: Int = -1):DialogFragment() {

        /**
         * Assigned from the host context in onCreateView; the Reset and Filter buttons write the
         * chosen filter values into it.
         */
        lateinit var kegiatanActivity: KegiatanActivity

        lateinit var topAppBarFilter:MaterialToolbar
        lateinit var loading : ConstraintLayout
        lateinit var et_name:EditText
        lateinit var et_date_start:EditText
        lateinit var et_date_end:EditText
        lateinit var tv_title_daerah:TextView
        lateinit var et_daerah:TextView
        lateinit var btn_reset:Button
        lateinit var btn_filter:Button

        /**
         * Filled by getDaerah in the name order the server returns. int_fil_daerah indexes into
         * it, and dialogDaerah builds its name list from it in the same order.
         */
        private var listDaerah = ArrayList<Daerah>()


        override fun getTheme(): Int {
            return R.style.DialogFilterTheme
        }

        /**
         * Builds a new dialog that carries this instance's current mode, ids and filter values.
         */
        fun newInstance():DialogFilter {
            return DialogFilter(tda_lain, pusat_id, daerah_id, string_filter, string_date_start, string_date_end, int_fil_daerah)
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val v = inflater.inflate(R.layout.dialog_kegiatan_filter, container, false)
            if (savedInstanceState != null) (context as KegiatanActivity).let { tda_lain = it.tda_lain; pusat_id = it.pusat_id; daerah_id = it.daerah_id }

            topAppBarFilter = v.findViewById(R.id.topAppBar)

            loading = v.findViewById(R.id.loading_page)
            et_name = v.findViewById(R.id.kegiatan_filter_tv_nama)
            et_date_start = v.findViewById(R.id.kegiatan_filter_date_start)
            et_date_end = v.findViewById(R.id.kegiatan_filter_date_end)
            tv_title_daerah = v.findViewById(R.id.textView43)
            et_daerah = v.findViewById(R.id.kegiatan_filter_tv_daerah)
            btn_reset = v.findViewById(R.id.kegiatan_filter_btn_reset)
            btn_filter = v.findViewById(R.id.kegiatan_filter_btn_filter)

            // The daerah picker is shown only in tda_lain mode; in the other mode the list is
            // already fixed to daerah_id.
            if (!tda_lain) {
                tv_title_daerah.visibility = View.GONE
                et_daerah.visibility = View.GONE
            }

            et_name.setText(string_filter)

            // TYPE_NULL keeps the keyboard from opening, so dates can only be set through the
            // pickers attached in clickListener.
            et_date_start.inputType = InputType.TYPE_NULL
            et_date_end.inputType = InputType.TYPE_NULL

            // string_date_start holds a yyyy-MM-dd string. The field shows the toString of an
            // IndonesianDate built from that string.
            if(string_date_start != "") {
                val indo_start_date = IndonesianDate(string_date_start)
                et_date_start.setText(indo_start_date.toString())
            }

            if(string_date_end != "") {
                val indo_end_date = IndonesianDate(string_date_end)
                et_date_end.setText(indo_end_date.toString())
            }

            kegiatanActivity = context as KegiatanActivity

            topAppBarFilter.setNavigationOnClickListener {
                dismiss()
            }

            clickListener()
            // getDaerah disables the form and shows the loading overlay until the daerah list
            // request finishes.
            getDaerah()

            return v
        }

        /**
         * false disables every input and both buttons and shows the loading overlay; true enables
         * them and hides it.
         */
        fun isViewEnable(state: Boolean) {
            et_name.isEnabled = state
            et_daerah.isClickable = state
            et_daerah.isEnabled = state
            et_date_start.isClickable = state
            et_date_start.isEnabled = state
            et_date_end.isClickable = state
            et_date_end.isEnabled = state
            btn_filter.isEnabled = state
            btn_reset.isEnabled = state

            if (state) {
                loading.visibility = View.INVISIBLE
            } else {
                loading.visibility = View.VISIBLE
            }
        }

        fun clickListener() {
            // Each picker is built once per view creation and reused on every tap of its field.
            date_picker_start(requireContext())
            date_picker_end(requireContext())

            et_daerah.setOnClickListener {
                dialogDaerah(requireContext(), listDaerah)
            }

            // Reset reloads the list with the base query for the current mode and sets the
            // activity's chosen daerah back to -1.
            btn_reset.setOnClickListener {
                kegiatanActivity.int_filter_daerah = -1

                filter(
                    if(tda_lain) "event?sort=-start_date&expand=attendance&filter[not][daerah_id][]=$daerah_id&filter[not][daerah_id][]=$pusat_id"
                    else "event?sort=-start_date&expand=attendance&filter[daerah_id]=$daerah_id"
                )
            }

            btn_filter.setOnClickListener {
                var url_filter: String
                // In tda_lain mode, a valid chosen daerah replaces the exclusion query. Example:
                // choosing the entry with id 7 lists only filter[daerah_id]=7; with no choice,
                // daerah_id and pusat_id stay excluded.
                if(tda_lain) {
                    url_filter = "event?sort=-start_date&expand=attendance&filter[not][daerah_id][]=$daerah_id&filter[not][daerah_id][]=$pusat_id"

                    if(int_fil_daerah in listDaerah.indices) {
                        // int_fil_daerah is an index into listDaerah, so it stays valid only while
                        // the list keeps the name-sorted order from getDaerah. If that list failed
                        // to load, the field is empty and no daerah is chosen.
                        val daerah_id = listDaerah[int_fil_daerah].id
                        kegiatanActivity.int_filter_daerah = int_fil_daerah
                        url_filter = "event?sort=-start_date&expand=attendance&filter[daerah_id]=$daerah_id"
                    }
                } else {
                    url_filter = "event?sort=-start_date&expand=attendance&filter[daerah_id]=$daerah_id"
                }
                // The name is trimmed before use. Example: "  abc " becomes
                // &filter[name][like]=abc, and a blank field adds no name filter.
                if(et_name.text.toString().trim() != "") {
                    val nama = et_name.text.toString().trim()
                    kegiatanActivity.string_filter_name = nama
                    url_filter += "&filter[name][like]=$nama"
                }
                // Dates from the pickers are yyyy-MM-dd. The start date filters start_date with >
                // and the end date filters end_date with <. A date is copied to the activity only
                // when Filter is pressed.
                if(string_date_start != "") {
                    kegiatanActivity.string_filter_date_start = string_date_start
                    url_filter += "&filter[start_date][>]=$string_date_start"
                }
                if(string_date_end != "") {
                    kegiatanActivity.string_filter_date_end = string_date_end
                    url_filter += "&filter[end_date][<]=$string_date_end"
                }

                filter(url_filter)
            }
        }

        fun getDaerah() {
            isViewEnable(false)

            var ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
            // pagination=false returns every active daerah in one response, and sort=name fixes
            // the order that int_fil_daerah indexes rely on.
            var result = ri.daerah("data/daerah?pagination=false&filter[active]=1&sort=name")
            result.enqueue(object : Callback<ArrayList<Daerah>> {
                override fun onResponse(
                    call: Call<ArrayList<Daerah>>,
                    response: Response<ArrayList<Daerah>>
                ) {
                    if (response.code() == 200) {
                        val result = response.body()

                        // An empty list leaves listDaerah unchanged, so the picker shows whatever
                        // it already held.
                        if (result?.isEmpty() != true) {
                            listDaerah = result!!
                        }

                        // Restores the name of the daerah chosen earlier by looking up the saved
                        // index in the loaded list.
                        if (int_fil_daerah != -1) {
                            et_daerah.text = listDaerah[int_fil_daerah].name
                        }

                    }

                    // The form is re-enabled after any response code, so a failed list load does
                    // not lock the dialog.
                    isViewEnable(true)
                }

                override fun onFailure(call: Call<ArrayList<Daerah>>, t: Throwable) {
                    isViewEnable(true)

                    Log.e("daerah onFailure", t.message.toString())
                }

            })
        }

        /**
         * Opens a full-screen searchable list of daerah names. contain runs parallel to lsDaerah,
         * so a position in contain is also a position in listDaerah.
         */
        fun dialogDaerah(ctx: Context, lsDaerah: ArrayList<Daerah>) {
            var dialog = Dialog(requireContext())
            dialog.setContentView(R.layout.dialog_searchable_spinner)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val et_input = dialog.findViewById<EditText>(R.id.dialog_search_et)
            val lv_daerah = dialog.findViewById<ListView>(R.id.dialog_search_list)

            val contain = ArrayList<String>()
            lsDaerah.forEach {
                contain.add(it.name)
            }

            val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                ctx,
                android.R.layout.simple_list_item_1,
                contain
            )

            lv_daerah.adapter = adapter

            et_input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The adapter filter narrows the visible rows, so a click position refers to
                    // the filtered view rather than to contain.
                    adapter.filter.filter(s)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            lv_daerah.setOnItemClickListener { parent, view, position, id ->
                et_daerah!!.text = adapter.getItem(position)
                // indexOf maps the clicked name back to its place in the unfiltered list. With
                // duplicate names, the first match is used.
                int_fil_daerah = contain.indexOf(adapter.getItem(position))

                dialog!!.dismiss()
            }

            dialog.show()
        }

        /**
         * Dismisses the dialog, sets the new query on the activity and resets page and max_page to
         * 1. The scroll listener then stays idle until the fresh load reports the real page count.
         */
        fun filter(url: String) {
            dismiss()
            val activity: KegiatanActivity = context as KegiatanActivity
            activity.url_path = url
            activity.page = 1
            activity.max_page = 1
            activity.getKegiatan(false, activity.page, activity.limit, activity.url_path)
        }

        private fun date_picker_start(ctx: Context) {
            val builder = MaterialDatePicker.Builder.datePicker()
            builder.setTitleText("Pilih Tanggal Awal")
            builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())

            val picker = builder.build()
            picker.addOnPositiveButtonClickListener {
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+7"))
                calendar.timeInMillis = it

                // The picker returns a UTC millisecond value, and it is formatted as yyyy-MM-dd
                // using SimpleDateFormat's default time zone.
                val sf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val string_date = sf.format(Date(it)).toString()

                // Stored only in the dialog until Filter copies it to the activity, so dismissing
                // the dialog discards a newly picked date.
                string_date_start = string_date

                val indo_date = IndonesianDate(string_date_start)

                et_date_start.setText(indo_date.toString())
            }

            et_date_start.setOnClickListener {
                // The picker is shown through parentFragmentManager under the tag "date_start".
                picker.show(parentFragmentManager, "date_start")
            }
        }

        /**
         * Works like date_picker_start, but the result goes into string_date_end and et_date_end,
         * and the picker uses the tag "date_end".
         */
        private fun date_picker_end(ctx: Context) {
            val builder = MaterialDatePicker.Builder.datePicker()
            builder.setTitleText("Pilih Tanggal Akhir")
            builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())

            val picker = builder.build()
            picker.addOnPositiveButtonClickListener {
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+7"))
                calendar.timeInMillis = it

                val sf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val string_date = sf.format(Date(it)).toString()

                string_date_end = string_date

                val indo_date = IndonesianDate(string_date_end)

                et_date_end.setText(indo_date.toString())
            }

            et_date_end.setOnClickListener {
                picker.show(parentFragmentManager, "date_end")
            }
        }

    }

}
