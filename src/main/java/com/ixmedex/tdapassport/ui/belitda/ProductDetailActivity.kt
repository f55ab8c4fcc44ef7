/*
 * Shows one product passed in as a Parcelable "product" intent extra, lets its owner edit or
 * delete it, and lists other products related to it. onCreate first reads the product in
 * setItemView, then uses it to load the owner's profile, reveal the owner-only buttons and query
 * three horizontal lists of other products by the same user, region and category. onResume fetches
 * the product again by id and re-renders it, so changes saved from TambahProductActivity show up
 * on return. Every server call is a Retrofit enqueue whose callback runs on the main thread and
 * toggles one shared loading overlay. Deletion runs confirm dialog, then request, then result
 * dialog, and the screen closes only when the reported status is "SUCCESS".
 */
package com.ixmedex.tdapassport.ui.belitda

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.NumberFormatId
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Product
import com.ixmedex.tdapassport.repository.model.UserProfile
import com.ixmedex.tdapassport.repository.response.DefaultResponse
import com.ixmedex.tdapassport.repository.service.ProductDeleteService
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductDetailActivity : AppCompatActivity() {
    lateinit var topAppBar : com.google.android.material.appbar.MaterialToolbar
    lateinit var loading : androidx.constraintlayout.widget.ConstraintLayout
    lateinit var btn_edit : ImageView
    lateinit var btn_delete : ImageView
    /**
     * The product on screen. Every other method reads it, so setItemView must assign it before any
     * of them runs; getProduct later replaces it with a fresh copy from the server.
     */
    lateinit var product : Product
    /**
     * Opened from the "login" preferences file. Its "id" entry decides ownership in clickListener
     * and is sent as the login id with the delete and refresh requests.
     */
    lateinit var sharedPreferences: SharedPreferences

    lateinit var tv_title_daerah : TextView
    lateinit var tv_title_kategori : TextView

    lateinit var iv_picture : ImageView
    lateinit var tv_title : TextView
    lateinit var tv_price : TextView
    lateinit var tv_desk : TextView
    lateinit var wv_desk : WebView
    lateinit var tv_kategori : TextView
    lateinit var tv_daerah : TextView
    lateinit var tv_perusahaan : TextView
    lateinit var tv_member : TextView

    lateinit var iv_web : ImageView
    lateinit var iv_wa : ImageView
    lateinit var iv_fb : ImageView
    lateinit var iv_ig : ImageView
    lateinit var iv_yt : ImageView
    lateinit var iv_tiktok : ImageView
    lateinit var iv_tokped : ImageView
    lateinit var iv_shopee : ImageView

    lateinit var rv_produk_member : RecyclerView
    lateinit var rv_produk_daerah : RecyclerView
    lateinit var rv_produk_kategori : RecyclerView
    lateinit var adapter_produk_member: ProductHomeAdapter
    lateinit var adapter_produk_daerah: ProductHomeAdapter
    lateinit var adapter_produk_kategori: ProductHomeAdapter
    lateinit var linearLayoutManager_member: LinearLayoutManager
    lateinit var linearLayoutManager_daerah: LinearLayoutManager
    lateinit var linearLayoutManager_kategori: LinearLayoutManager

    /**
     * Each holds the last non-empty result of its related-products request; a reply with an empty
     * list leaves both the list and its adapter unchanged.
     */
    private var list_produk_member = ArrayList<Product>()
    private var list_produk_daerah = ArrayList<Product>()
    private var list_produk_kategori = ArrayList<Product>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_detail)

        sharedPreferences = getSharedPreferences("login",MODE_PRIVATE)
        topAppBar = findViewById(R.id.topAppBar)
        loading = findViewById(R.id.loading_page)
        btn_edit = findViewById(R.id.product_btn_edit)
        btn_delete = findViewById(R.id.product_btn_delete)

        tv_title_daerah = findViewById(R.id.product_tv_product_daerah)
        tv_title_kategori = findViewById(R.id.product_tv_product_kategori)

        iv_picture = findViewById(R.id.product_iv)
        tv_title = findViewById(R.id.product_tv_title)
        tv_price = findViewById(R.id.product_tv_price)
        tv_desk = findViewById(R.id.product_tv_deskripsi)
        wv_desk = findViewById(R.id.product_wv_desk)
        tv_kategori = findViewById(R.id.product_tv_kategori)
        tv_daerah = findViewById(R.id.product_tv_daerah)
        tv_perusahaan = findViewById(R.id.product_tv_perusahaan)
        tv_member = findViewById(R.id.product_tv_member)

        iv_web = findViewById(R.id.product_iv_web)
        iv_wa = findViewById(R.id.product_iv_wa)
        iv_fb = findViewById(R.id.product_iv_fb)
        iv_ig = findViewById(R.id.product_iv_ig)
        iv_yt = findViewById(R.id.product_iv_yt)
        iv_tiktok = findViewById(R.id.product_iv_tiktok)
        iv_tokped = findViewById(R.id.product_iv_tokped)
        iv_shopee = findViewById(R.id.product_iv_shopee)

        rv_produk_member = findViewById(R.id.product_rv_product_member)
        rv_produk_daerah = findViewById(R.id.product_rv_product_daerah)
        rv_produk_kategori = findViewById(R.id.product_rv_product_kategori)
        // All three lists scroll horizontally and are not reversed.
        linearLayoutManager_member = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        linearLayoutManager_daerah = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        linearLayoutManager_kategori = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        topAppBar_config()

        // Must come before the calls below: it fills product from the intent, and getMember,
        // clickListener and the three list queries all read that lateinit field.
        setItemView()

        getMember()

        clickListener()

        // Adapters are created before the requests are queued, because the callbacks that fill
        // them run after onCreate returns and expect them to exist.
        rvConfig()
        getProductMember()
        getProductDaerah()
        getProductKategori()
    }

    /**
     * This also runs right after onCreate, so the product is fetched once on first display and
     * again each time the screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        getProduct()
    }

    fun topAppBar_config(){
        topAppBar.title = "Detail Produk"
        topAppBar.setNavigationOnClickListener {
            finish()
        }
    }

    fun clickListener(){
        // The edit and delete buttons appear only when the stored login id equals the product's
        // user_id as strings. With no stored id the left side is "", so they stay hidden unless
        // user_id also prints as "". They are never hidden again here.
        if(sharedPreferences.getString("id","").toString() == product.user_id.toString()){
            btn_edit.visibility = View.VISIBLE
            btn_delete.visibility = View.VISIBLE
        }

        // Opens the form in edit mode with the current product; any saved change is picked up by
        // the onResume refresh.
        btn_edit.setOnClickListener{
            val intent = Intent(this, TambahProductActivity::class.java)
            intent.putExtra("STATE_EDIT", true)
            intent.putExtra("product", product)
            startActivity(intent)
        }

        btn_delete.setOnClickListener{
            confirmDelete(product.id.toString())
        }
    }

    /**
     * Pass true when product has already been replaced from the server, so the intent extra is not
     * read again and does not overwrite the newer copy.
     */
    fun setItemView(onResume : Boolean = false){
        if(!onResume){
            // Only the first call reads the extra; the !! makes a missing extra throw a
            // NullPointerException.
            product = intent.getParcelableExtra("product")!!
        }

        // A null field prints as "null" through toString(), so each optional field in this method
        // is checked against both "" and "null".
        if (product.pictures.toString() != "" && product.pictures.toString() != "null") {
            var image = product.pictures.toString()

            // A relative path gets the server root and a slash in front. A value that already
            // contains the root is used as it is.
            if(!image.contains(RestService.serverRoot("https://passport.example/")))
                image = RestService.serverRoot("https://passport.example/") + "/" + image

            // Disk and memory caching are turned off so that a picture replaced under the same
            // path is loaded fresh on refresh.
            Glide.with(this).load(image)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(iv_picture)
        }
        else{
            Glide.with(this).load(RestService.serverRoot("https://passport.example/") + "images/no-image.jpg")
                .into(iv_picture)
        }

        tv_title.text = product.name.toString()
        // Only the part before the first dot is formatted, so "25000.50" becomes "25000" before
        // NumberFormatId adds the "Rp. " prefix.
        tv_price.text = NumberFormatId(product.price.toString().split(".")[0], "Rp. ").toString()

        // The description is HTML. It is rendered both as styled text in the TextView and as a
        // page in the WebView.
        tv_desk.text = Html.fromHtml(product.description.toString(), Html.FROM_HTML_MODE_LEGACY)

        // With a WebViewClient set, links clicked in the description load inside this WebView
        // instead of being handed to another app.
        wv_desk.webViewClient = WebViewClient()
        wv_desk.loadDataWithBaseURL(null, product.description.toString(), "text/html", "UTF-8", null)

        tv_kategori.text = product.category_name.toString()
        tv_perusahaan.text = product.business_name.toString()
        tv_member.text = ""

        // Each link icon below is only ever switched to visible. A refresh that finds a field now
        // empty leaves an icon that was shown earlier, and its listener still reads the current
        // product.
        if(product.website.toString() != "" && product.website.toString() != "null"){
            iv_web.visibility = View.VISIBLE

            iv_web.setOnClickListener{
                var website = product.website.toString()
                if(!website.contains("http"))
                    website = "http://" + website

                val i = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(website)
                }

                startActivity(i)
            }
        }

        if(product.whatsapp.toString() != "" && product.whatsapp.toString() != "null"){
            iv_wa.visibility = View.VISIBLE

            iv_wa.setOnClickListener{
                var wa = product.whatsapp.toString()
                // A local number with a leading zero is rewritten to country code 62, so "0812"
                // becomes "62812". The non-empty check above guarantees wa[0] exists.
                if(wa[0] == '0'){
                    wa = "62" + wa.substring(1)
                }

                // The greeting, including the product name, goes into the wa.me query string as
                // plain text, and Uri.parse leaves it as written.
                val waMsg = "Halo kak, saya mau pesan " + product.name + " dong"
                val url = "https://wa.me/$wa?text=$waMsg"

                val i = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }

                startActivity(i)
            }
        }

        if(product.facebook.toString() != "" && product.facebook.toString() != "null"){
            iv_fb.visibility = View.VISIBLE

            iv_fb.setOnClickListener{
                val i = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(product.facebook.toString())
                }

                startActivity(i)
            }
        }

        if(product.instagram.toString() != "" && product.instagram.toString() != "null"){
            iv_ig.visibility = View.VISIBLE

            iv_ig.setOnClickListener{
                val i = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(product.instagram.toString())
                }

                startActivity(i)
            }
        }

        if(product.youtube.toString() != "" && product.youtube.toString() != "null"){
            iv_yt.visibility = View.VISIBLE

            iv_yt.setOnClickListener{
                val i = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(product.youtube.toString())
                }

                startActivity(i)
            }
        }

        if(product.tiktok.toString() != "" && product.tiktok.toString() != "null"){
            iv_tiktok.visibility = View.VISIBLE

            iv_tiktok.setOnClickListener{
                val i = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(product.tiktok.toString())
                }

                startActivity(i)
            }
        }

        if(product.tokopedia.toString() != "" && product.tokopedia.toString() != "null"){
            iv_tokped.visibility = View.VISIBLE

            iv_tokped.setOnClickListener{
                val i = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(product.tokopedia.toString())
                }

                startActivity(i)
            }
        }

        if(product.shopee.toString() != "" && product.shopee.toString() != "null"){
            iv_shopee.visibility = View.VISIBLE

            iv_shopee.setOnClickListener{
                val i = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(product.shopee.toString())
                }

                startActivity(i)
            }
        }

        // These section titles use the product's own region and category fields, while tv_daerah
        // is filled separately from the owner's profile in getMember.
        tv_title_daerah.text = "Produk Lain dari Daerah " + product.tda_daerah
        tv_title_kategori.text = "Produk Lain dari Kategori " + product.category_name
    }

    /**
     * Links each list to its own layout manager and a new empty adapter; the get methods later
     * fill the adapters through addList.
     */
    fun rvConfig(){
        rv_produk_member.layoutManager = linearLayoutManager_member
        adapter_produk_member = ProductHomeAdapter()
        rv_produk_member.adapter = adapter_produk_member

        rv_produk_daerah.layoutManager = linearLayoutManager_daerah
        adapter_produk_daerah = ProductHomeAdapter()
        rv_produk_daerah.adapter = adapter_produk_daerah

        rv_produk_kategori.layoutManager = linearLayoutManager_kategori
        adapter_produk_kategori = ProductHomeAdapter()
        rv_produk_kategori.adapter = adapter_produk_kategori
    }

    /**
     * Requests "user/<user_id>" and copies the owner's name and region into the detail fields. A
     * reply other than 200 leaves them as they were, with tv_member still at the "" set by
     * setItemView.
     */
    fun getMember(){
        loading.visibility = View.VISIBLE

        val apiService = RestService.retrofitInstance.create(
            RestInterface::class.java)

        val url = "user/" + product.user_id.toString()

        apiService.user(url).enqueue(object :
            Callback<UserProfile> {
            override fun onResponse(call: Call<UserProfile>, response: Response<UserProfile>) {
                if(response.code() == 200) {
                    val user = response.body()!!

                    tv_member.text = user.name.toString()
                    tv_daerah.text = user.tda_daerah.toString()

                }
                loading.visibility = View.INVISIBLE
            }

            override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                loading.visibility = View.INVISIBLE
                Log.e("user", t.message.toString())
            }
        })
    }

    /**
     * Asks for up to five products by the same user, excluding this one. For user_id 7 and id 12
     * the path is "product?per-page=5&filter[user_id]=7&filter[not][id]=12". The owner's id is
     * passed as the second argument of product().
     */
    fun getProductMember(){
        loading.visibility = View.VISIBLE

        val apiService = RestService.retrofitInstance.create(
            RestInterface::class.java)

        val id = product.id
        val user_id = product.user_id.toString()

        val url = "product?per-page=5&filter[user_id]=" + user_id + "&filter[not][id]=" + id
        apiService.product(url, user_id).enqueue(object :
            Callback<ArrayList<Product>> {
            override fun onResponse(call: Call<ArrayList<Product>>, response: Response<ArrayList<Product>>) {
                if(response.code() == 200) {
                    val _list = response.body()
                    // An empty reply skips the update, so the list and adapter keep whatever they
                    // already had.
                    if(_list == null || _list.isNotEmpty()) {
                        list_produk_member = _list!!
                        adapter_produk_member.addList(list_produk_member)
                    }
                }
                loading.visibility = View.INVISIBLE
            }

            override fun onFailure(call: Call<ArrayList<Product>>, t: Throwable) {
                loading.visibility = View.INVISIBLE
                Log.e("product_member", t.message.toString())
            }
        })

    }

    /**
     * Same as getProductMember, but filtered by daerah_id; the owner's id is passed as the second
     * argument.
     */
    fun getProductDaerah(){
        loading.visibility = View.VISIBLE

        val apiService = RestService.retrofitInstance.create(
            RestInterface::class.java)

        val daerah_id = product.daerah_id
        val id = product.id
        val user_id = product.user_id.toString()

        val url = "product?per-page=5&filter[daerah_id]=" + daerah_id + "&filter[not][id]=" + id
        apiService.product(url, user_id).enqueue(object :
            Callback<ArrayList<Product>> {
            override fun onResponse(call: Call<ArrayList<Product>>, response: Response<ArrayList<Product>>) {
                if(response.code() == 200) {
                    val _list = response.body()
                    if(_list == null || _list.isNotEmpty()) {
                        list_produk_daerah = _list!!
                        adapter_produk_daerah.addList(list_produk_daerah)
                    }
                }
                loading.visibility = View.INVISIBLE
            }

            override fun onFailure(call: Call<ArrayList<Product>>, t: Throwable) {
                loading.visibility = View.INVISIBLE
                Log.e("product_daerah", t.message.toString())
            }
        })

    }

    /**
     * Same query shape, filtered by category_id. Here the category id, not a user id, is passed as
     * the second argument of product().
     */
    fun getProductKategori(){
        loading.visibility = View.VISIBLE

        val apiService = RestService.retrofitInstance.create(
            RestInterface::class.java)

        val id = product.id
        val category_id = product.category_id.toString()

        val url = "product?per-page=5&filter[category_id]=" + category_id + "&filter[not][id]=" + id
        apiService.product(url, category_id).enqueue(object :
            Callback<ArrayList<Product>> {
            override fun onResponse(call: Call<ArrayList<Product>>, response: Response<ArrayList<Product>>) {
                if(response.code() == 200) {
                    val _list = response.body()
                    if(_list == null || _list.isNotEmpty()) {
                        list_produk_kategori = _list!!
                        adapter_produk_kategori.addList(list_produk_kategori)
                    }
                }
                loading.visibility = View.INVISIBLE
            }

            override fun onFailure(call: Call<ArrayList<Product>>, t: Throwable) {
                loading.visibility = View.INVISIBLE
                Log.e("product_daerah", t.message.toString())
            }
        })

    }

    /**
     * Sends the form built by ProductDeleteService for this id together with the login id. Only a
     * 200 reply produces feedback, through alertDialog; other replies and network failures are
     * only logged or ignored.
     */
    fun deleteProduct(id : String){
        val apiService = RestService.retrofitInstance.create(
            RestInterface::class.java)

        val login_id = sharedPreferences.getString("id","").toString()

        apiService.productDelete(ProductDeleteService(id).form(), login_id).enqueue(object :
            Callback<DefaultResponse> {
            override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
                if(response.code() == 200) {
                    // A missing body or field prints as "null", which alertDialog treats as a
                    // failure state.
                    val state = response.body()?.status.toString()
                    val message = response.body()?.message.toString()
                    alertDialog(state, message)
                }
            }

            override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                Log.e("deleteProduct", t.message.toString())
            }
        })
    }

    /**
     * Asks before deleting. "Batal" only dismisses the dialog, and "Hapus" starts deleteProduct
     * with the id passed in.
     */
    fun confirmDelete(id : String){
        MaterialAlertDialogBuilder(this)
            .setTitle("Konfirmasi")
            .setMessage("Apakah anda yakin ingin menghapus produk ?")
            .setNegativeButton("Batal") { dialog, which ->
            }
            .setPositiveButton("Hapus") { dialog, which ->
                // Respond to positive button press
                deleteProduct(id)
            }
            .show()
    }

    /**
     * Shows the server's message with a success or error icon, based on state.
     */
    private fun alertDialog(state : String, message : String = "") {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.dialog_alert, null)
        val dialog_iv: ImageView = dialogLayout.findViewById(R.id.dialog_iv)
        val dialog_msg: TextView = dialogLayout.findViewById(R.id.dialog_msg)

        // Only the exact string "SUCCESS" counts as success; any other status, including "null",
        // shows the error icon.
        if(state == "SUCCESS")
            dialog_iv.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_check_circle_success))
        else
            dialog_iv.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_error_outline_64))

        dialog_msg.text = message

        builder.setView(dialogLayout)
        // The dialog cannot be dismissed by tapping outside it or by pressing back, so the user
        // must press OK. On success that also closes this screen, because the product no longer
        // exists.
        builder.setCancelable(false)
        builder.setNegativeButton("OK") { dialog, which ->
            if(state == "SUCCESS")
                finish()
        }
        builder.show()
    }

    /**
     * Fetches the product again by id with the login id attached. A non-empty 200 reply replaces
     * the shown product and re-renders the screen.
     */
    fun getProduct(){
        loading.visibility = View.VISIBLE

        val apiService = RestService.retrofitInstance.create(
            RestInterface::class.java)

        val login_id = sharedPreferences.getString("id","").toString()

        val url = "product?filter[id]=" + product.id
        apiService.product(url, login_id).enqueue(object :
            Callback<ArrayList<Product>> {
            override fun onResponse(call: Call<ArrayList<Product>>, response: Response<ArrayList<Product>>) {
                // A product that no longer exists comes back as an empty list: the shown one stays.
                if(response.code() == 200 && !response.body().isNullOrEmpty()) {
                    // The filter is on one id, so only the first element of the list is used.
                    product = response.body()!![0]

                    // Passing true keeps setItemView from reading the intent again. getMember runs
                    // again because the owner fields come from a separate request, not from the
                    // product reply.
                    setItemView(true)
                    getMember()
                }
                loading.visibility = View.INVISIBLE
            }

            override fun onFailure(call: Call<ArrayList<Product>>, t: Throwable) {
                loading.visibility = View.INVISIBLE
                Log.e("product", t.message.toString())
            }
        })

    }
}
