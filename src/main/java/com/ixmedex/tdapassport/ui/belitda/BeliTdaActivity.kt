/*
 * Shows a two-column grid of products fetched page by page from a REST endpoint, plus a
 * full-screen dialog that rebuilds the product query from filters. onCreate reads the start URL
 * from the intent, getProduct appends paging parameters and adds each response to ProductAdapter,
 * and paginationConfig asks for the next page when the scroll view reaches its bottom.
 * DialogFilter loads categories and regions, lets the user pick them from a searchable list,
 * writes the choices into the activity's fields and calls filter, which resets paging and reloads.
 * The activity's url_path, page, max_page and filter fields are the state both classes share.
 */
package com.ixmedex.tdapassport.ui.belitda

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Daerah
import com.ixmedex.tdapassport.repository.model.Product
import com.ixmedex.tdapassport.repository.model.ProductCategory

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps paging state and the last applied filter choices between dialog openings, so a reopened
 * filter dialog starts from the previous selection.
 */
class BeliTdaActivity : AppCompatActivity() {
    lateinit var topAppBar : MaterialToolbar
    lateinit var sharedPreferences : SharedPreferences
    lateinit var shimmerLayout: ShimmerFrameLayout
    lateinit var rv_product : RecyclerView
    lateinit var productAdapter : ProductAdapter
    private var listProduct = ArrayList<Product>()
    lateinit var layoutManager : GridLayoutManager
    lateinit var nestedSV : NestedScrollView
    private var url_path = ""
    private var temp_url_path = ""
    private var string_filter_name = ""
    /**
     * Both filter fields hold positions in the dialog's fetched lists, not server ids; -1 means no
     * choice.
     */
    private var int_filter_kategori = -1
    private var int_filter_daerah = -1
    lateinit var empty_page : ConstraintLayout
    lateinit var loading_rv : ProgressBar
    /**
     * Starts at 1, so scrolling loads no further page until the first response sets it from its
     * header.
     */
    private var max_page = 1
    private var page = 1
    /**
     * Sent as the per-page parameter of every product request.
     */
    private var limit = 10
    /**
     * When false, the filter dialog hides the region field and sends no region filter.
     */
    private var tda_lain = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_beli_tda)
        // The value stored under "id" in these preferences is sent as the second argument of each
        // product request.
        sharedPreferences = getSharedPreferences("login", Context.MODE_PRIVATE)
        shimmerLayout = findViewById(R.id.shimmer_load)
        topAppBar = findViewById(R.id.topAppBar)
        empty_page = findViewById(R.id.empty_page)
        nestedSV = findViewById(R.id.nestedSV)
        rv_product = findViewById(R.id.product_rv)
        loading_rv = findViewById(R.id.loading_rv)
        layoutManager = GridLayoutManager(this,2)
        // url_path changes as filters are applied, while temp_url_path keeps the intent's URL that
        // filters start from and reset returns to. A missing extra becomes the text "null".
        url_path = intent.getStringExtra("url_produk").toString()
        temp_url_path = intent.getStringExtra("url_produk").toString()
        tda_lain = intent.getBooleanExtra("tda_lain",false)

        topAppBar_config()
        rv_config()
        // The first page loads before the scroll listener is attached.
        getProduct(false,page,limit,url_path)
        paginationConfig()
    }
    fun topAppBar_config(){
        topAppBar.setNavigationOnClickListener {
            finish()
        }

        topAppBar.setOnMenuItemClickListener { item ->
            return@setOnMenuItemClickListener when (item.itemId) {
                R.id.menu_kegiatan_filter -> {
                    showFilter()
                    true
                }
                else -> {
                    false
                }
            }
        }
    }
    /**
     * true means content is ready and hides the shimmer placeholder; false shows it while a full
     * reload runs.
     */
    fun isViewEnable(state : Boolean){
        if (state){
            shimmerLayout.visibility = View.GONE
            shimmerLayout.stopShimmer()
        }
        else{
            shimmerLayout.visibility = View.VISIBLE
            shimmerLayout.startShimmer()
        }
    }
    fun rv_config(){
        rv_product.layoutManager = layoutManager
        productAdapter = ProductAdapter()
        rv_product.adapter = productAdapter
    }
    fun paginationConfig(){
        nestedSV.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight) && page < max_page) {
                // The page is advanced before the request; a failed request steps it back in the
                // callbacks.
                page += 1
                Log.e("pagination", page.toString())
                loading_rv.visibility = View.VISIBLE
                getProduct(true,page,limit, url_path)
            }
        }
    }

    /**
     * onLoading false is a full reload that clears the list and shows the shimmer; true appends
     * the next page under the bottom spinner.
     */
    fun getProduct(onLoading : Boolean, page : Int, limit : Int, path :String){
        empty_page.visibility = View.INVISIBLE
        if (!onLoading){
            productAdapter.clear()
            // The cleared adapter is set again on the list before new items arrive.
            rv_product.adapter = productAdapter
            isViewEnable(false)
            loading_rv.visibility = View.GONE
        }

        val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
            // Parameters are joined with &, so path is expected to already hold a query: "…?a=1"
            // with limit 10 and page 2 becomes "…?a=1&per-page=10&page=2".
            ri.product("$path&per-page=$limit&page=$page",sharedPreferences.getString("id","").toString())
                .enqueue(object : Callback<ArrayList<Product>> {
                    override fun onResponse(
                        call: Call<ArrayList<Product>>,
                        response: Response<ArrayList<Product>>
                    ) {
                        if (response.code()==200){
                            val response_body = response.body()
                            // The page count header sets the upper bound the scroll listener
                            // checks against page.
                            max_page = Integer.parseInt(response.headers()["x-pagination-page-count"]!!)
                            // An empty page adds nothing to the adapter.
                            if (response_body?.size != 0){
                                productAdapter.addList(items = response_body!!)
                                if (onLoading){
                                    loading_rv.visibility = View.GONE
                                }
                            }

                            val total_count = response.headers()["x-pagination-total-count"]!!
                            // The empty view depends on the total count header, not on the size of
                            // this page.
                            if (total_count.toInt() == 0){
                                empty_page.visibility = View.VISIBLE
                            }
                        }
                        // A later page hides the bottom spinner; one that did not arrive is asked
                        // again on the next scroll to the bottom.
                        if (!onLoading){
                            isViewEnable(true)
                        } else {
                            loading_rv.visibility = View.GONE
                            if (response.code() != 200) this@BeliTdaActivity.page -= 1
                        }
                    }

                    override fun onFailure(call: Call<ArrayList<Product>>, t: Throwable) {
                        if (!onLoading){
                            isViewEnable(true)
                        } else {
                            loading_rv.visibility = View.GONE
                            this@BeliTdaActivity.page -= 1
                        }
                        Log.e("product", t.message.toString())

                    }

                })
    }

    /**
     * Passes the stored filter state so the dialog opens with the last applied choices.
     */
    fun showFilter(){
        val fragmentManager = supportFragmentManager
        // newInstance builds another DialogFilter holding the same values, and that copy is the
        // one shown.
        val newFragment = DialogFilter(tda_lain,string_filter_name,int_filter_kategori,int_filter_daerah).newInstance()
        val transaction = fragmentManager.beginTransaction()
        newFragment.show(transaction, "filter")
    }

    /**
     * Constructor values seed local copies of the choices; they reach the activity only when
     * Filter or Reset is pressed.
     */
    class DialogFilter(lain : Boolean= false, fil_name: String = "", fil_kategori: Int = -1, fil_daerah: Int = -1) : DialogFragment(){
        lateinit var topAppBarFilter : MaterialToolbar
        lateinit var loading : ConstraintLayout
        lateinit var et_name : EditText
        lateinit var et_kategori : TextView
        lateinit var tv_title_daerah : TextView
        lateinit var et_daerah : TextView
        lateinit var btn_reset : Button
        lateinit var btn_filter : Button
        private var string_name = fil_name
        /**
         * Position in listKategori of the picked category, or -1 when none.
         */
        private var int_fil_kategori = fil_kategori
        private var listKategori = ArrayList<ProductCategory>()
        /**
         * Position in listDaerah of the picked region, or -1 when none.
         */
        private var int_fil_daerah = fil_daerah
        private var listDaerah = ArrayList<Daerah>()
        private var tda_lain = lain

        /**
         * Set in onCreateView; as a nested class the dialog reads and writes the activity's
         * private fields through it.
         */
        lateinit var beliTdaActivity: BeliTdaActivity

        override fun getTheme(): Int {
            return R.style.DialogFilterTheme
        }
        fun newInstance() : DialogFilter {
            return DialogFilter(tda_lain,string_name, int_fil_kategori, int_fil_daerah)
        }
        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val view = inflater.inflate(R.layout.dialog_product_filter, container, false)
            topAppBarFilter = view.findViewById(R.id.topAppBar)
            loading = view.findViewById(R.id.loading_page)
            et_name = view.findViewById(R.id.product_filter_tv_nama)
            et_kategori = view.findViewById(R.id.product_filter_tv_kategori)
            tv_title_daerah = view.findViewById(R.id.textView43)
            et_daerah = view.findViewById(R.id.product_filter_tv_daerah)
            btn_reset = view.findViewById(R.id.product_filter_btn_reset)
            btn_filter = view.findViewById(R.id.product_filter_btn_filter)
            // With the region views hidden, the filter button also skips the region step because
            // it checks the same flag.
            if (!tda_lain){
                tv_title_daerah.visibility = View.GONE
                et_daerah.visibility = View.GONE
            }
            et_name.setText(string_name)

            // The cast means this dialog only works when hosted by BeliTdaActivity.
            beliTdaActivity = context as BeliTdaActivity

            topAppBarFilter.setNavigationOnClickListener {
                dismiss()
            }
            clickListener()
            getKategori()
            getDaerah()

            return view
        }

        /**
         * false disables every input and button and shows the loading overlay; true reverses both.
         */
        fun isViewEnable(state : Boolean){
            et_name.isEnabled = state
            et_kategori.isClickable = state
            et_kategori.isEnabled = state
            et_daerah.isClickable = state
            et_daerah.isEnabled = state
            btn_filter.isEnabled = state
            btn_reset.isEnabled = state
            if (state){
                loading.visibility = View.INVISIBLE
            }
            else{
                loading.visibility = View.VISIBLE
            }
        }

        fun clickListener(){
            et_kategori.setOnClickListener {
                dialogKategori(requireContext(),listKategori)
            }

            et_daerah.setOnClickListener {
                dialogDaerah(requireContext(),listDaerah)
            }

            // Clears the stored filters and reloads from the intent URL; the dialog's local
            // choices go away with it.
            btn_reset.setOnClickListener {
                beliTdaActivity.int_filter_daerah = -1
                beliTdaActivity.string_filter_name = ""
                beliTdaActivity.int_filter_kategori = -1
                filter(beliTdaActivity.temp_url_path)
            }

            btn_filter.setOnClickListener {
                // Filters are appended to the URL the activity was started with, so they replace
                // the ones applied before.
                var temp_path = beliTdaActivity.temp_url_path


                // untuk filter nama produk / keyword
                if (et_name.text.toString().trim() != ""){
                    val keyword = et_name.text.toString().trim()
                    beliTdaActivity.string_filter_name = keyword
                    // The trimmed keyword is inserted as typed: "abc" adds
                    // "&filter[name][like]=abc".
                    temp_path = "$temp_path&filter[name][like]=$keyword"
                } else {
                    beliTdaActivity.string_filter_name = ""
                }

                // untuk filter kategori
                if (int_fil_kategori in listKategori.indices){
                    // The stored value is a list position, so the category id is looked up in
                    // listKategori before it goes into the query. While that list failed or is
                    // still loading, its field is empty and no category is sent.
                    val id_kategori = listKategori[int_fil_kategori].id
                    beliTdaActivity.int_filter_kategori = int_fil_kategori
                    temp_path = "$temp_path&filter[category_id]=$id_kategori"
                }

                // untuk filter daerah
                if (tda_lain){
                    if (int_fil_daerah in listDaerah.indices){
                        val id_daerah = listDaerah[int_fil_daerah].id
                        beliTdaActivity.int_filter_daerah = int_fil_daerah
                        temp_path = "$temp_path&filter[daerah_id]=$id_daerah"
                    }
                }

                // filter dismisses the dialog, then reloads from page 1 with the built path.
                filter(temp_path)
            }
        }

        /**
         * On a 200 response with a non-empty body the category list is replaced, then a stored
         * choice's label is restored.
         */
        fun getKategori(){
            isViewEnable(false)
            val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
            ri.productCategory().enqueue(object : Callback<ArrayList<ProductCategory>>{
                override fun onResponse(
                    call: Call<ArrayList<ProductCategory>>,
                    response: Response<ArrayList<ProductCategory>>
                ) {
                    if (response.code() == 200){
                        val body = response.body()
                        if (body?.size != 0){
                            listKategori = body!!
                        }

                        // ini kalau ada filter yang sudah didapatkan
                        if (int_fil_kategori != -1){
                            // The stored value is a position, so the label is correct only while
                            // the server returns categories in the same order as when the choice
                            // was made.
                            et_kategori.text = listKategori[int_fil_kategori].name
                        }
                    }
                    isViewEnable(true)
                }

                override fun onFailure(call: Call<ArrayList<ProductCategory>>, t: Throwable) {
                    isViewEnable(true)
                    Log.e("kategori onFailure", t.message.toString())
                }

            })
        }
        /**
         * Shows the category names in a searchable list and stores the picked entry's position in
         * the unfiltered list.
         */
        fun dialogKategori(ctx : Context, lsKategori : ArrayList<ProductCategory>){
            val dialog = Dialog(requireContext())

            dialog.setContentView(R.layout.dialog_searchable_spinner)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            val dialog_search_et = dialog.findViewById<EditText>(R.id.dialog_search_et)
            val dialog_list = dialog.findViewById<ListView>(R.id.dialog_search_list)

            val listItem = ArrayList<String>()
            lsKategori.forEach {
                listItem.add(it.name)
            }

            // The adapter filters its own copy of listItem, so positions in the shown list can
            // differ from positions in listItem.
            val adapter = ArrayAdapter(ctx,android.R.layout.simple_list_item_1,listItem)
            dialog_list.adapter = adapter

            dialog_search_et.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    adapter.filter.filter(s)
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            dialog_list.setOnItemClickListener { parent, view, position, id ->
                et_kategori.text = adapter.getItem(position)
                // A clicked position refers to the filtered list, so it is mapped back by name:
                // from [A, B, C], searching "C" shows C at position 0, and indexOf returns 2. With
                // duplicate names the first match wins.
                int_fil_kategori = listItem.indexOf(adapter.getItem(position))
                dialog.dismiss()
            }

            dialog.show()
        }

        /**
         * Same flow as getKategori, for regions.
         */
        fun getDaerah(){
            isViewEnable(false)
            val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
            // Requests every active region in one unpaginated response, sorted by name.
            val path = "data/daerah?pagination=false&filter[active]=1&sort=name"
            ri.daerah(path).enqueue(object : Callback<ArrayList<Daerah>>{
                override fun onResponse(
                    call: Call<ArrayList<Daerah>>,
                    response: Response<ArrayList<Daerah>>
                ) {
                    if (response.code() == 200){
                        val body = response.body()
                        if (body?.size != 0){
                            listDaerah = body!!
                        }

                        // ini kalau ada filter yang sudah didapatkan
                        if (int_fil_daerah != -1){
                            // As with categories, this relies on the regions arriving in the same
                            // order as when the choice was stored.
                            et_daerah.text = listDaerah[int_fil_daerah].name
                        }
                    }
                    isViewEnable(true)
                }

                override fun onFailure(call: Call<ArrayList<Daerah>>, t: Throwable) {
                    isViewEnable(true)
                    Log.e("daerah onFailure", t.message.toString())
                }
            })
        }

        /**
         * Same picker as dialogKategori, storing the chosen region's position in listDaerah.
         */
        fun dialogDaerah(ctx : Context, lsDaerah : ArrayList<Daerah>){
            val dialog = Dialog(requireContext())

            dialog.setContentView(R.layout.dialog_searchable_spinner)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            val dialog_search_et = dialog.findViewById<EditText>(R.id.dialog_search_et)
            val dialog_list = dialog.findViewById<ListView>(R.id.dialog_search_list)

            val listItem = ArrayList<String>()
            lsDaerah.forEach {
                listItem.add(it.name)
            }

            val adapter = ArrayAdapter(ctx,android.R.layout.simple_list_item_1,listItem)
            dialog_list.adapter = adapter

            dialog_search_et.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    adapter.filter.filter(s)
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            dialog_list.setOnItemClickListener { parent, view, position, id ->
                et_daerah.text = adapter.getItem(position)
                // Maps the filtered position back to listItem by name, as for categories.
                int_fil_daerah = listItem.indexOf(adapter.getItem(position))
                dialog.dismiss()
            }

            dialog.show()
        }

        /**
         * Resetting page and max_page to 1 keeps the scroll listener from requesting pages of the
         * old query until the new response sets the page count.
         */
        fun filter(url : String){
            dismiss()
            // Reads the activity from the context again instead of the beliTdaActivity field.
            val activity = context as BeliTdaActivity
            activity.url_path = url
            activity.page = 1
            activity.max_page = 1
            activity.getProduct(false,activity.page,activity.limit,activity.url_path)
        }
    }
}
