/*
 * Shows a paged list of video education items fetched from the REST service, with three dialogs
 * for filtering by name, choosing a sort order and picking a category. Each dialog writes the
 * activity's shared state (url_path, int_sort, page) and then calls getVideoEdukasi for a fresh
 * load from page 1. Scrolling to the bottom of the NestedScrollView requests the next page and
 * appends it to the adapter. Every successful response refreshes max_page from a pagination
 * header. The category list is fetched once at startup and read by the category dialog each time
 * it opens.
 */
package com.ixmedex.tdapassport.ui.videoeducation

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.VideoCategory
import com.ixmedex.tdapassport.repository.model.VideoEducation

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Its fields serve as shared state: the nested dialogs read and assign url_path, page, limit,
 * int_sort and string_filter_name directly through a cast of their context.
 */
class VideoEducationActivity : AppCompatActivity() {
    lateinit var sharedPreferences: SharedPreferences

    lateinit var shimmerLayout: ShimmerFrameLayout
    lateinit var topAppBar: MaterialToolbar
    lateinit var empty_page : ConstraintLayout

    //Pagination
    lateinit var nestedSV: NestedScrollView
    /**
     * Starting at 1 means the scroll listener's page < max_page check fails, so no page can be
     * requested by scrolling until a response has replaced this with the header value.
     */
    private var max_page = 1
    /**
     * The scroll listener increments this before it requests the next page. A failed request
     * decrements it again, and every dialog resets it to 1.
     */
    private var page = 1
    private var limit = 10
    lateinit var loading_rv: ProgressBar

    /**
     * Stays empty until getKategori succeeds. DialogKategori copies the reference when it opens,
     * so if it opens earlier it shows only the "all" chip.
     */
    private var listVideoCategory : ArrayList<VideoCategory> = arrayListOf()

    //RV VideoEducation
    lateinit var rv_edukasi: RecyclerView
    lateinit var edukasiAdapter: EducationAdapter
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Holds the path and query without paging parameters. The scroll listener reuses it for later
     * pages, so a page loaded by scrolling keeps the current filter.
     */
    private var url_path = ""

    //Filter
    lateinit var btn_kategori : Button
    lateinit var btn_sort : Button
    lateinit var btn_filter : Button
    /**
     * The last non-blank name applied in the filter dialog, passed to each new DialogFilter so its
     * text field starts filled.
     */
    private var string_filter_name = ""


    //sort
    private var int_sort = 0
    /**
     * int_sort takes 0 to 4 and is set by DialogUrutkan. string_sort is rebuilt from it on every
     * getVideoEdukasi call, so a chosen sort carries over to later pages and to new filters.
     */
    private var string_sort = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_education)

        // The "id" entry of these "login" preferences is sent with every video request as the
        // account id.
        sharedPreferences = getSharedPreferences("login", Context.MODE_PRIVATE);
        shimmerLayout = findViewById<ShimmerFrameLayout>(R.id.shimmer_load)
        topAppBar = findViewById<MaterialToolbar>(R.id.topAppBar)
        empty_page = findViewById<ConstraintLayout>(R.id.empty_page)

        //Pagination
        nestedSV = findViewById<NestedScrollView>(R.id.nestedSV)
        loading_rv = findViewById<ProgressBar>(R.id.loading_rv)

        //RVAdapter
        rv_edukasi = findViewById<RecyclerView>(R.id.edukasi_rv)
        layoutManager = LinearLayoutManager(this)

        btn_kategori = findViewById<Button>(R.id.edukasi_btn_kategori)
        btn_sort = findViewById<Button>(R.id.edukasi_btn_sort)
        btn_filter = findViewById<Button>(R.id.kategori_btn_filter)


        topAppBar_config()
        // Must run before getVideoEdukasi, because that call uses edukasiAdapter, a lateinit that
        // throws if it has not been assigned.
        rv_config()
        clickListener()

        // The category and video requests run at the same time, and their callbacks may arrive in
        // either order.
        getKategori()
        url_path = "video-education?sort=-id"
        getVideoEdukasi(false,page,limit,url_path)
        paginationConfig()
    }

    fun topAppBar_config(){
        topAppBar.setNavigationOnClickListener {
            finish()
        }
    }

    fun clickListener(){
        btn_kategori.setOnClickListener {
            showKategori()
        }
        btn_sort.setOnClickListener {
            showUrutkan()
        }
        btn_filter.setOnClickListener {
            showFilter()
        }
    }

    /**
     * true means content is ready, so the shimmer is hidden and stopped. false shows the shimmer
     * and starts it.
     */
    fun isViewEnable(state : Boolean){
        if (state){
            shimmerLayout.visibility = View.GONE
            shimmerLayout.stopShimmer()
        }else{
            shimmerLayout.visibility = View.VISIBLE
            shimmerLayout.startShimmer()
        }
    }
    //RV
    fun rv_config(){
        //konfigurasi atribut
        rv_edukasi.layoutManager = layoutManager
        edukasiAdapter = EducationAdapter()
        rv_edukasi.adapter = edukasiAdapter
    }

    fun paginationConfig(){
        // Fires only when scrollY exactly equals the content height minus the viewport height.
        // Example: with 2400 px of content in a 1600 px viewport, it fires at scrollY 800.
        nestedSV.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val view = v.getChildAt(0)
            // load the next page once the bottom of the content is reached
            if (scrollY == view.measuredHeight - v.measuredHeight) {
                // With max_page 3, successive bottom scrolls request pages 2 and 3, and then
                // requesting stops.
                if (page < max_page){
                    page++
                    Log.e("pagination","$page")
                    loading_rv.visibility = View.VISIBLE
                    getVideoEdukasi(true,page,limit,url_path)
                }
            }
        }

    }

    /**
     * onLoading false is a fresh load: the list is cleared and the shimmer is shown. onLoading
     * true appends a page and uses the bottom spinner. The page and limit parameters, not the
     * fields, go into the query.
     */
    fun getVideoEdukasi(onLoading : Boolean, page:Int,limit:Int,tempUrl: String){
        // Hidden on every call and shown again only when the response reports zero items in total.
        empty_page.visibility = View.INVISIBLE
        if (!onLoading){
            edukasiAdapter.clear()
            rv_edukasi.adapter = edukasiAdapter
            isViewEnable(false)
            loading_rv.visibility = View.GONE
        }

        // 1 gives newest first, 2 oldest first, 3 name ascending and 4 name descending. 0 and any
        // other value add nothing.
        string_sort = if (int_sort!=0){
            if (int_sort==1){
                "&sort=-created_at"
            }else if(int_sort==2){
                "&sort=created_at"
            }else if(int_sort==3){
                "&sort=name"
            }else if(int_sort==4){
                "&sort=-name"
            }else{
                ""
            }
        }else{
            ""
        }

        // When no id is stored, the empty default is sent.
        var id_account = sharedPreferences.getString("id","").toString()

        // The separator depends on whether tempUrl already has a query. The bare "video-education"
        // path gets "?". Anything that already has one, such as "video-education?sort=-id" or a
        // name filter, gets "&". Example: "video-education" gives
        // "video-education?per-page=10&page=2", and "video-education?sort=-id" with int_sort 3
        // gives "video-education?sort=-id&per-page=10&page=2&sort=name".
        RestService.getRetrofitInstance().create(RestInterface::class.java)
            .videoEducation("${if (!tempUrl.contains("?")) "$tempUrl?" else "$tempUrl&"}per-page=$limit&page=$page${string_sort}",id_account)
            .enqueue(object :
                Callback<ArrayList<VideoEducation>> {
                override fun onResponse(
                    call: Call<ArrayList<VideoEducation>>,
                    response: Response<ArrayList<VideoEducation>>
                ) {
                    if (response.code()==200){

                        val data = response.body()

                        // The server's page count caps how far the scroll listener can go.
                        max_page = response.headers()["x-pagination-page-count"]!!.toInt()

                        // Appends rather than replaces. A fresh load relies on the clear done
                        // above.
                        if (data?.size != 0){
                            edukasiAdapter.addList(data!!)
                            if (onLoading){loading_rv.visibility = View.GONE}
                        }

                        // Only the total-count header decides whether the empty page appears. An
                        // empty later page does not show it.
                        var total_data = response.headers()["x-pagination-total-count"]!!.toInt()
                        if (total_data==0){
                            empty_page.visibility = View.VISIBLE
                        }
                    }

                    // The shimmer is hidden only for fresh loads. This also runs on non-200 codes,
                    // so a failed load does not leave it spinning. A later page hides the bottom
                    // spinner; one that did not arrive is asked again on the next scroll.
                    if (!onLoading){isViewEnable(true)}
                    else {
                        loading_rv.visibility = View.GONE
                        if (response.code()!=200) this@VideoEducationActivity.page--
                    }
                }

                override fun onFailure(call: Call<ArrayList<VideoEducation>>, t: Throwable) {
                    if (!onLoading){isViewEnable(true)}
                    else {
                        loading_rv.visibility = View.GONE
                        // A network failure rolls the page back the same way, so the next bottom
                        // scroll requests that page again. empty_page stays hidden.
                        this@VideoEducationActivity.page--
                    }
                    Log.e("videoEdukasi","${t.message}")
                }
            })
    }
    /**
     * The dialog starts with the stored name. newInstance builds another DialogFilter that carries
     * the same text.
     */
    fun showFilter() {
        val ft : FragmentTransaction = supportFragmentManager.beginTransaction()
        val filterDialog  = DialogFilter(string_filter_name).newInstance()
        filterDialog.show(ft,"filter")
    }

    fun showUrutkan() {
        val ft : FragmentTransaction = supportFragmentManager.beginTransaction()
        val filterDialog  = DialogUrutkan().newInstance()
        filterDialog.show(ft,"urutkan")
    }
    fun showKategori() {
        val ft : FragmentTransaction = supportFragmentManager.beginTransaction()
        val kategoriDialog  = DialogKategori().newInstance()
        kategoriDialog.show(ft,"kategori")
    }

    /**
     * The list is replaced only on code 200. Any other code or failure leaves it empty, or as it
     * was.
     */
    fun getKategori(){
        RestService.getRetrofitInstance().create(RestInterface::class.java)
            .videoCategory()
            .enqueue(object :
                Callback<ArrayList<VideoCategory>> {
                override fun onResponse(
                    call: Call<ArrayList<VideoCategory>>,
                    response: Response<ArrayList<VideoCategory>>
                ) {
                    if (response.code()==200){
                        listVideoCategory = response.body()!!
                    }
                }

                override fun onFailure(call: Call<ArrayList<VideoCategory>>, t: Throwable) {
                    Log.e("videoCategory","${t.message}")
                }
            })
    }

    /**
     * The fil argument becomes string_filter, which fills the name field when the view is created.
     */
    class DialogFilter(fil : String = ""): DialogFragment() {
        lateinit var topAppBarFilter : MaterialToolbar
        private var string_filter = fil
        lateinit var et_name : EditText
        lateinit var btn_reset : Button
        lateinit var btn_filter :Button

        lateinit var edukasiActivity : VideoEducationActivity

        fun newInstance(): DialogFilter {
            return DialogFilter(string_filter)
        }
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val view : View = inflater.inflate(R.layout.dialog_edukasi_filter, container, false)
            topAppBarFilter = view.findViewById<MaterialToolbar>(R.id.topAppBar)
            et_name = view.findViewById<EditText>(R.id.kegiatan_filter_tv_nama)
            btn_reset = view.findViewById<Button>(R.id.kegiatan_filter_btn_reset)
            btn_filter = view.findViewById<Button>(R.id.kegiatan_filter_btn_filter)

            et_name.setText(string_filter)

            // The dialog works only when hosted by VideoEducationActivity. With any other host,
            // this cast throws.
            edukasiActivity = this.context as VideoEducationActivity

            topAppBarFilter.setNavigationOnClickListener {
                dismiss()
            }

            clickListener()
            return view
        }

        fun clickListener(){
            // Reset loads the bare "video-education" path, so the default "sort=-id" used at
            // startup is no longer in the query.
            btn_reset.setOnClickListener {
                et_name.setText("")
                edukasiActivity.string_filter_name = ""
                filter("video-education")
            }
            btn_filter.setOnClickListener {
                // The name filter always starts from the bare path, so it replaces any category
                // filter held in url_path.
                var url_path = "video-education"
                if (et_name.text.toString().trim()!=""){
                    var string_filter_name = et_name.text.toString().trim()


                    edukasiActivity.string_filter_name = string_filter_name
                    // The path ends in "n" here, so "?" is always chosen. Example: typing "abc"
                    // gives "video-education?filter[name][like]=abc".
                    url_path = "${if (url_path.last().toString() == "n") "$url_path?" else "$url_path&"}filter[name][like]=$string_filter_name"
                }

                // Blank text loads the unfiltered bare path, but the previously stored name stays
                // in the activity and fills the next dialog.
                filter(url_path)
            }
        }

        /**
         * Dismisses first, then points the activity at the new path and reloads it from page 1 as
         * a fresh load. int_sort is left as it is, so the chosen sort still applies.
         */
        fun filter(url : String){
            dismiss()

            var activity = this.context as VideoEducationActivity
            activity.url_path = url
            activity.page = 1
            activity.getVideoEdukasi(false, activity.page,activity.limit, activity.url_path)

        }
        override fun getTheme(): Int {
            return R.style.DialogFilterTheme
        }
    }

    /**
     * Each option stores a code in int_sort and reloads the current url_path from page 1. Name and
     * category filters are kept.
     */
    class DialogUrutkan: DialogFragment() {
        lateinit var topAppBarFilter : MaterialToolbar

        lateinit var btn_az : ConstraintLayout
        lateinit var btn_terlama : ConstraintLayout
        lateinit var btn_terbaru : ConstraintLayout
        lateinit var btn_za : ConstraintLayout

        lateinit var edukasiActivity : VideoEducationActivity

        fun newInstance(): DialogUrutkan {
            return DialogUrutkan()
        }
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val view : View = inflater.inflate(R.layout.dialog_edukasi_filter_sort, container, false)
            topAppBarFilter = view.findViewById<MaterialToolbar>(R.id.topAppBar)
            btn_terbaru = view.findViewById<ConstraintLayout>(R.id.layout_filter_terbaru)
            btn_terlama = view.findViewById<ConstraintLayout>(R.id.layout_filter_terlama)
            btn_az = view.findViewById<ConstraintLayout>(R.id.layout_filter_akez)
            btn_za = view.findViewById<ConstraintLayout>(R.id.layout_filter_zkea)

            edukasiActivity = this.context as VideoEducationActivity

            topAppBarFilter.setNavigationOnClickListener {
                dismiss()
            }

            clickListener()
            return view
        }

        fun clickListener(){
            // Options map to codes: terbaru is 1, terlama is 2, a–z is 3 and z–a is 4.
            // getVideoEdukasi turns each code into a sort parameter.
            btn_terbaru.setOnClickListener {
                edukasiActivity.int_sort = 1
                filter()
            }
            btn_terlama.setOnClickListener {
                edukasiActivity.int_sort = 2
                filter()
            }
            btn_az.setOnClickListener {
                edukasiActivity.int_sort = 3
                filter()
            }
            btn_za.setOnClickListener {
                edukasiActivity.int_sort = 4
                filter()
            }
        }

        fun filter(){
            dismiss()

            // Only page is reset. url_path is reused unchanged.
            var activity = this.context as VideoEducationActivity
            activity.page = 1
            activity.getVideoEdukasi(false, activity.page,activity.limit, activity.url_path)

        }
        override fun getTheme(): Int {
            return R.style.DialogFilterTheme
        }
    }

    /**
     * Builds one chip for each loaded category. Choosing a chip replaces url_path with a category
     * query and reloads from page 1.
     */
    class DialogKategori: DialogFragment() {

        lateinit var topAppBarFilter : MaterialToolbar
        lateinit var layoutKategori : ChipGroup
        lateinit var chipSemua : Chip

        lateinit var edukasiActivity : VideoEducationActivity
        lateinit var listKategori : ArrayList<VideoCategory>

        fun newInstance(): DialogKategori {
            return DialogKategori()
        }
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val view : View = inflater.inflate(R.layout.dialog_edukasi_filter_kategori, container, false)
            topAppBarFilter = view.findViewById<MaterialToolbar>(R.id.topAppBar)
            layoutKategori = view.findViewById<ChipGroup>(R.id.layout_filter_kategori)
            chipSemua = view.findViewById<Chip>(R.id.chip_semua)

            edukasiActivity =  this.context as VideoEducationActivity
            // This reads the activity's list as it is when the dialog opens. A category response
            // that arrives later does not add chips to this dialog.
            listKategori = edukasiActivity.listVideoCategory

            topAppBarFilter.setNavigationOnClickListener {
                dismiss()
            }

            setKategori()
            clickListener()

            return view
        }

        fun setKategori(){
            // Chips are added after the layout's own chip_semua, in the order the server returned
            // the categories.
            for (item in listKategori){
                var chip = Chip(context)
                chip.chipIcon = resources.getDrawable(R.drawable.ic_baseline_category_24)
                chip.text = item.name

                chip.setOnClickListener {
                    // The category id is captured for each chip, so each click filters by its own
                    // category.
                    filter(item.id)
                }
                layoutKategori.addView(chip)
            }
        }
        fun clickListener(){
            chipSemua.setOnClickListener {
                // 0 is treated as "all categories", which gives the default sorted path with no
                // category filter.
                filter(0)
            }
        }

        fun filter(kategoriId : Int){

            dismiss()
            var activity = this.context as VideoEducationActivity
            // Starting from the default path drops any name filter. Example: id 5 gives
            // "video-education?sort=-id&filter[category_id]=5".
            activity.url_path = "video-education?sort=-id"
            if (kategoriId!=0){
                activity.url_path = "video-education?sort=-id&filter[category_id]=$kategoriId"
            }
            // Resetting to 1 makes later scrolling start again from page 2 of the new query.
            activity.page = 1

            activity.getVideoEdukasi(false, activity.page,activity.limit, activity.url_path)

        }
        override fun getTheme(): Int {
            return R.style.DialogFilterTheme
        }
    }

}
