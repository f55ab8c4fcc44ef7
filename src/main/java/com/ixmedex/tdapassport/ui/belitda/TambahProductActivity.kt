/*
 * Shows a form for creating a product, or editing one passed in the intent, and sends it as a
 * multipart request. In onCreate the views are bound and listeners set. In edit mode the fields
 * are filled from the intent's product. Then the category and business lists are fetched, and the
 * image launcher is registered. Dropdown picks and edit prefill store the chosen items in
 * tempKategori and tempBisnis. Picking an image goes through the permission check, the content
 * picker and CropperActivity, which sets string_imagePath. Saving runs formValidation and then
 * uploadProduct, which posts to product/create or product/update and reports the result in a
 * dialog.
 */
package com.ixmedex.tdapassport.ui.belitda

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.CustomHtmlTextEditor
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Bisnis
import com.ixmedex.tdapassport.repository.model.Product
import com.ixmedex.tdapassport.repository.model.ProductCategory
import com.ixmedex.tdapassport.repository.response.DefaultResponse
import com.ixmedex.tdapassport.ui.profile.CropperActivity

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TambahProductActivity : AppCompatActivity() {
    /**
     * Request code compared in onActivityResult to route a result to handleImageOnKitkat; the
     * cropper uses the literal code 101 instead.
     */
    private var GALLERY_REQUEST_CODE = 123
    lateinit var topAppBar: MaterialToolbar
    /**
     * Opened from the "login" preferences file; its "id" key is sent as the user id by getBisnis
     * and uploadProduct, and becomes an empty string when absent.
     */
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Overlay shown while a request is in flight; isViewEnable toggles it together with the two
     * buttons.
     */
    lateinit var loading: ConstraintLayout

    //FORM
    lateinit var layout_nama_produk: TextInputLayout
    lateinit var layout_kategori: TextInputLayout
    lateinit var layout_harga: TextInputLayout
    lateinit var et_nama: TextInputEditText
    lateinit var et_kategori: AutoCompleteTextView
    lateinit var et_bisnis: AutoCompleteTextView
    lateinit var et_harga: TextInputEditText
    lateinit var et_website: TextInputEditText
    lateinit var et_wa: TextInputEditText
    lateinit var et_fb: TextInputEditText
    lateinit var et_ig: TextInputEditText
    lateinit var et_yt: TextInputEditText
    lateinit var et_tiktok: TextInputEditText
    lateinit var et_tokped: TextInputEditText
    lateinit var et_shopee: TextInputEditText
    lateinit var et_deskripsi: CustomHtmlTextEditor
    lateinit var iv_logo: CircleImageView
    lateinit var btn_logo: ImageView
    lateinit var btn_save: Button
    /**
     * Replaced by the server list in getKategori; the dropdown adapter is built from it in the
     * same order, so a dropdown position is also an index into this list.
     */
    private var listKategori = ArrayList<ProductCategory>()
    /**
     * Filled the same way by getBisnis; it keeps its old contents when the server returns an empty
     * list.
     */
    private var listBisnis = ArrayList<Bisnis>()
    /**
     * Set only by a dropdown pick or by the edit-mode prefill in getKategori; uploadProduct sends
     * its id as the category.
     */
    lateinit var tempKategori: ProductCategory
    /**
     * Nullable because the business is optional: while it is null, uploadProduct passes no
     * business part.
     */
    private var tempBisnis: Bisnis? = null
    /**
     * Empty means no new image was chosen; it is set from the crop result or by renderImage, and
     * uploadProduct attaches a picture only when it is non-empty.
     */
    private var string_imagePath = ""
    /**
     * Filled by formValidation and read by uploadProduct, so formValidation must run before an
     * upload.
     */
    lateinit var string_nama_produk: String
    lateinit var string_kategori: String
    lateinit var string_harga: String
    /**
     * Read from the "STATE_EDIT" extra; it switches on the prefill, the selection of the saved
     * category and business, and the update endpoint.
     */
    private var state_edit = false

    /**
     * Registered in testingCrop during onCreate, because a result launcher has to be registered
     * before the activity is started.
     */
    lateinit var mGetContent: ActivityResultLauncher<String>
    /**
     * Set only in edit mode (setItemView, uploadProduct); the network callbacks read it only when
     * state_edit is true.
     */
    lateinit var produk: Product


    /**
     * setItemView runs before the two fetches so that produk is set before their callbacks read
     * its category_id and business_id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tambah_product)

        sharedPreferences = getSharedPreferences("login", Context.MODE_PRIVATE)
        topAppBar = findViewById(R.id.topAppBar)
        loading = findViewById(R.id.loading_page)
        layout_nama_produk = findViewById(R.id.textInputLayout1)
        layout_kategori = findViewById(R.id.textInputLayout2)
        layout_harga = findViewById(R.id.textInputLayout4)
        et_nama = findViewById(R.id.produk_nama_produk)
        et_kategori = findViewById(R.id.produk_kategori)
        et_bisnis = findViewById(R.id.produk_bisnis)
        et_harga = findViewById(R.id.produk_harga)
        et_website = findViewById(R.id.produk_website)
        et_wa = findViewById(R.id.produk_wa)
        et_fb = findViewById(R.id.produk_fb)
        et_ig = findViewById(R.id.produk_ig)
        et_yt = findViewById(R.id.produk_youtube)
        et_tiktok = findViewById(R.id.produk_tiktok)
        et_tokped = findViewById(R.id.produk_tokped)
        et_shopee = findViewById(R.id.produk_shopee)
        et_deskripsi = findViewById(R.id.produk_deskripsi)
        iv_logo = findViewById(R.id.produk_iv_logo)
        btn_logo = findViewById(R.id.produk_btn_logo)
        btn_save = findViewById(R.id.produk_btn_simpan)

        topAppBar_config()
        clickListener()
        state_edit = intent.getBooleanExtra("STATE_EDIT", false)
        if (state_edit){
            setItemView()
        }
        getKategori()
        getBisnis()
        testingCrop()
    }

    /**
     * Passing false disables both buttons and shows the loading overlay, and passing true reverses
     * this. Each request calls it with false when it starts and with true when it finishes,
     * whether the call succeeds or fails.
     */
    fun isViewEnable(state: Boolean){
        btn_logo.isEnabled = state
        btn_save.isEnabled = state
        if (state) {loading.visibility = ConstraintLayout.INVISIBLE
        }else{loading.visibility = ConstraintLayout.VISIBLE}
    }

    fun topAppBar_config(){
        topAppBar.setNavigationOnClickListener { finish() }
    }

    /**
     * Each dropdown reports the position of the tapped row, which is used as an index into the
     * list behind that dropdown.
     */
    fun clickListener(){
        et_kategori.setOnItemClickListener { _, _, position, id ->
            tempKategori = listKategori[position]
        }
        et_bisnis.setOnItemClickListener { _, _, position, _ ->
            tempBisnis = listBisnis[position]
        }
        // On a first tap the permission is requested, and the picker opens from
        // onRequestPermissionsResult if it is granted. Later taps open the picker at once. From
        // Android 13 the permission is never granted and the picker needs none, so it opens at once.
        btn_logo.setOnClickListener {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )

                != PackageManager.PERMISSION_GRANTED
            ) {
                // Request code 1 is the only code handled in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
                )
            } else {
                mGetContent.launch("image/*")
            }
        }

        btn_save.setOnClickListener {
            // The upload starts only when formValidation passes; whether a picture part is sent is
            // decided inside uploadProduct from string_imagePath.
            if (formValidation()){
                if (string_imagePath != "") {
                    uploadProduct()
                }else{uploadProduct()}

            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setItemView() {
        // Edit mode needs a "product" parcelable extra, and the !! fails if it is missing.
        produk = intent.getParcelableExtra<Product>("product")!!
        et_nama.setText("${produk.name}")
        // The price is turned into text and only the part before the first dot is kept, e.g.
        // 15000.0 becomes "15000.0" and then "15000".
        et_harga.setText("${produk.price}".split(".")[0])
        // A string template turns a null field into "null", so this check skips both null and
        // empty values and leaves those inputs blank. The checks below work the same way.
        if ("${produk.website}" != "null" && "${produk.website}" != ""){
            et_website.setText("${produk.website}")
        }
        if ("${produk.whatsapp}" != "null" && "${produk.whatsapp}" != ""){
            et_wa.setText("${produk.whatsapp}")
        }
        if ("${produk.facebook}" != "null" && "${produk.facebook}" != ""){
            et_fb.setText("${produk.facebook}")
        }
        if ("${produk.instagram}" != "null" && "${produk.instagram}" != ""){
            et_ig.setText("${produk.instagram}")
        }
        if ("${produk.youtube}" != "null" && "${produk.youtube}" != ""){
            et_yt.setText("${produk.youtube}")
        }
        if ("${produk.tiktok}" != "null" && "${produk.tiktok}" != ""){
            et_tiktok.setText("${produk.tiktok}")
        }
        if ("${produk.tokopedia}" != "null" && "${produk.tokopedia}" != ""){
            et_tokped.setText("${produk.tokopedia}")
        }
        if ("${produk.shopee}" != "null" && "${produk.shopee}" != ""){
            et_shopee.setText("${produk.shopee}")
        }
        if ("${produk.description}" != "null" && "${produk.description}" != ""){
            et_deskripsi.setText("${produk.description}")
        }
        var pictures = produk.pictures
        // A picture value that already contains the server root is used as it is. Otherwise it
        // gets the root and a slash as a prefix, e.g. "uploads/a.jpg" becomes root +
        // "/uploads/a.jpg".
        if ("$pictures" != "" && "$pictures" != "null"){
            if ("$pictures".contains(RestService.serverRoot("https://portal.example/"))){
                pictures = pictures
            }else{
                pictures = "${RestService.serverRoot("https://portal.example/")}/${pictures}"
            }

            // The disk and memory caches are both skipped, so the image is fetched again from the
            // server each time the form opens.
            Glide.with(this)
                .load(pictures)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(iv_logo)

        } else {
            // With no stored picture, a default image path is appended to the server root, with no
            // slash added in between.
            Glide.with(this)
                .load(RestService.serverRoot("https://portal.example/") + "images/no-image.jpg")
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(iv_logo)
        }
    }

    /**
     * Old errors on all three layouts are cleared first, so only the current problem is shown. The
     * fields are then checked in the order name, category, price. The first blank one gets its
     * error text and focus, and the method returns false without checking the rest. For example, a
     * name of only spaces trims to empty and fails even if the other two are also empty.
     */
    fun formValidation(): Boolean {
        layout_nama_produk.error = null
        layout_nama_produk.isErrorEnabled = false
        layout_harga.error = null
        layout_harga.isErrorEnabled = false
        layout_kategori.error = null
        layout_kategori.isErrorEnabled = false

        string_nama_produk = "${et_nama.text}"
        // Only the category text is checked here; the category id that is uploaded comes from
        // tempKategori.
        string_kategori = et_kategori.text.toString()
        string_harga = "${et_harga.text}"

        return if (string_nama_produk.trim().isEmpty()) {
            layout_nama_produk.error = "Nama Produk tidak boleh kosong"
            et_nama.requestFocus()
            false
        } else if (string_kategori.trim().isEmpty()) {
            layout_kategori.error = "Kategori wajib dipilih"
            et_kategori.requestFocus()
            false
        } else if (string_harga.trim().isEmpty()) {
            layout_harga.error = "Harga tidak boleh kosong"
            et_harga.requestFocus()
            false
        } else {
            true
        }
    }

    /**
     * Fetches the categories. On a 200 response the body replaces listKategori and a list of names
     * is built in the same order for the dropdown. In edit mode the category whose id matches
     * produk.category_id is shown and stored as tempKategori. Any other status leaves the list and
     * the adapter unchanged, but the loading overlay is still cleared.
     */
    fun getKategori(){
        isViewEnable(false)
        val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val user_id = "${sharedPreferences.getString("id", "")}"
        ri.productCategory().enqueue(object : Callback<ArrayList<ProductCategory>> {
            override fun onResponse(
                call: Call<ArrayList<ProductCategory>>,
                response: Response<ArrayList<ProductCategory>>
            ) {
                if (response.code() == 200){
                    // The !! requires a body whenever the status is 200.
                    listKategori = response.body()!!
                    val list = ArrayList<String>()
                    for (item in listKategori){
                        list.add(item.name.toString())
                    }
                    if (state_edit){
                        if (produk.category_id!=null){
                            for (item in listKategori){
                                if (item.id == produk.category_id){
                                    et_kategori.setText(item.name.toString())
                                    tempKategori = item
                                }
                            }
                        }
                    }
                    val adapter = ArrayAdapter(
                        this@TambahProductActivity,
                        R.layout.item_list_daerah,
                        list
                    )
                    et_kategori.setAdapter(adapter)
                }
                isViewEnable(true)
            }
            override fun onFailure(call: Call<ArrayList<ProductCategory>>, t: Throwable) {
                isViewEnable(true)
                Log.e("productCategory", "${t.message}")
            }
        })
    }

    /**
     * Fetches the businesses from a path built from the stored user id, sending the same id as a
     * second argument. An empty list leaves the dropdown without an adapter and listBisnis
     * unchanged. In edit mode the business whose id matches produk.business_id is shown and stored
     * as tempBisnis.
     */
    fun getBisnis(){
        isViewEnable(false)
        val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val user_id = "${sharedPreferences.getString("id", "")}"
        ri.bisnis("business/$user_id", user_id).enqueue(object : Callback<ArrayList<Bisnis>> {
            override fun onResponse(
                call: Call<ArrayList<Bisnis>>,
                response: Response<ArrayList<Bisnis>>
            ) {
                if (response.code() == 200){
                    if (response.body()!!.size != 0){
                        listBisnis = response.body()!!

                        val list = ArrayList<String>()
                        for (item in listBisnis){
                            list.add("${item.nama_usaha}")
                        }
                        if (state_edit){
                            if (produk.business_id!=null){
                                for (item in listBisnis){
                                    if (item.id == produk.business_id){
                                        et_bisnis.setText("${item.nama_usaha}")
                                        tempBisnis = item
                                    }
                                }
                            }
                        }
                        val adapter = ArrayAdapter(
                            this@TambahProductActivity,
                            R.layout.item_list_daerah,
                            list
                        )
                        et_bisnis.setAdapter(adapter)
                    }
                }
                isViewEnable(true)
            }
            override fun onFailure(call: Call<ArrayList<Bisnis>>, t: Throwable) {
                isViewEnable(true)
                Log.e("bisnis", "${t.message}")
            }
        })
    }

    /**
     * Registers the content picker whose result goes to CropperActivity. The picked URI is sent as
     * the "DATA" string extra, and the cropped result comes back through onActivityResult.
     */
    fun testingCrop(){
        mGetContent = registerForActivityResult<String, Uri?>(
            ActivityResultContracts.GetContent(),
            object : ActivityResultCallback<Uri?> {

                // GetContent returns null when the picker is cancelled: there is nothing to crop.
                // Request code 101 is handled in onActivityResult.
                override fun onActivityResult(uri: Uri?) {
                    if (uri != null) Intent(
                        this@TambahProductActivity,
                        CropperActivity::class.java
                    ).run {
                        putExtra("DATA", "$uri")
                        startActivityForResult(this, 101)
                    }
                }
            })
    }

    override fun onRequestPermissionsResult(permsRequestCode: Int, permissions: Array<String>, grantResults: IntArray ) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults)
        when (permsRequestCode) {
            1 -> {


                // Android returns an empty results array when the permission dialog is
                // interrupted, so an empty array counts as refused.
                val writeAccepted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED

                if (writeAccepted) mGetContent.launch("image/*")
                else Toast.makeText(this, "Permission Failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Decodes the file at the path into a bitmap for the preview and stores the path for upload; a
     * null path only shows a toast and keeps the previous image.
     */
    private fun renderImage(imagePath: String?) {
        if (imagePath != null) {
            val bitmap = BitmapFactory.decodeFile(imagePath)
            iv_logo.setImageBitmap(bitmap)
            string_imagePath = imagePath
        } else {
            Toast.makeText(this, "image path is null", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Queries the URI with the given selection and reads the "_data" column of the first row,
     * closing the cursor afterwards. The !! on the return needs a cursor with at least one row and
     * a non-null value.
     */
    private fun getImagePath(uri: Uri, selection: String?): String {

        var path: String? = null

        contentResolver.query(uri, null, selection, null, null)?.apply {

            if (moveToFirst())
                path = getString(getColumnIndex("_data"))

            close()
        }

        return path!!
    }

    /**
     * Turns a picked URI into a file path. Media documents are looked up by row id in the external
     * images table, and download documents by numeric id in the public downloads table. Other
     * content URIs are queried directly, and file URIs use their path. Any other document
     * authority leaves the path null, and renderImage then shows a toast.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun handleImageOnKitkat(data: Intent) {
        var imagePath: String? = null
        val uri = data.data

        if (DocumentsContract.isDocumentUri(this, uri)) {

            val documentId = DocumentsContract.getDocumentId(uri)

            when {

                "com.android.providers.media.documents" == uri?.authority -> {
                    // The document id has the form type:number, e.g. "image:42" splits into
                    // "image" and "42", which gives the selection "_id=42".
                    val selection = "_id=" + documentId.split(":")[1]
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection)
                }

                "com.android.providers.downloads.documents" == uri?.authority -> {
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        java.lang.Long.valueOf(documentId)
                    )
                    imagePath = getImagePath(contentUri, null)
                }
            }

        } else {

            if ("content".equals(uri?.scheme, ignoreCase = true))
                imagePath = getImagePath(uri!!, null)

            else if ("file".equals(uri?.scheme, ignoreCase = true) && uri != null)
                imagePath = uri.path
        }

        renderImage(imagePath)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == GALLERY_REQUEST_CODE) {

            if (resultCode == Activity.RESULT_OK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                handleImageOnKitkat(data!!)

        }else if (requestCode == 101 && resultCode == Activity.RESULT_OK){
            var uri: Uri? = null
            val resultPath = data?.getStringExtra("RESULT")
            if (resultPath != null) {
                uri = Uri.parse(resultPath)
            }
            // The !! requires the cropper to return a "RESULT" extra together with RESULT_OK.
            string_imagePath = "${uri!!.path}"
            iv_logo.setImageURI(uri)
        }
    }

    /**
     * Builds the multipart request. A "picture" file part is added only if an image path is set,
     * and every text field is wrapped as a multipart/form-data body. Edit mode switches to the
     * update endpoint and adds the product id part. A 200 response opens the result dialog. Any
     * other status only clears the loading overlay, and a failure is logged.
     */
    fun uploadProduct(){
        isViewEnable(false)
        val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val user_id = "${sharedPreferences.getString("id", "")}"

        var rb_product_image: MultipartBody.Part? = null
        if (string_imagePath != "") {
            val file = File(string_imagePath)
            val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            rb_product_image  = MultipartBody.Part.createFormData("picture", file.name, requestBody)
        }

        var rb_id: RequestBody? = null
        val rb_nama: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), string_nama_produk)
        val rb_deskripsi: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), et_deskripsi.text.toString())
        // The category is sent by the id of tempKategori, not by the text in the dropdown field.
        val rb_kategori: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "${tempKategori.id}")
        var rb_bisnis: RequestBody? = null
        if (tempBisnis != null){
            rb_bisnis = RequestBody.create(MediaType.parse("multipart/form-data"), "${tempBisnis!!.id}")
        }
        val rb_fb: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "${et_fb.text}")
        val rb_ig: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "${et_ig.text}")
        // The price is sent as the raw field text, not the trimmed value that formValidation
        // checked.
        val rb_price: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "${et_harga.text}")
        val rb_shopee: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "${et_shopee.text}")
        val rb_tokped: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "${et_tokped.text}")
        val rb_tiktok: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "${et_tiktok.text}")
        val rb_yt: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "${et_yt.text}")
        val rb_web: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "${et_website.text}")
        val rb_wa: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "${et_wa.text}")
        var endpoint = "product/create"
        if (state_edit){
            // The product is read again from the intent so that its id is sent to the update
            // endpoint.
            produk = intent.getParcelableExtra<Product>("product")!!
            endpoint = "product/update"
            rb_id = RequestBody.create(MediaType.parse("multipart/form-data"), "${produk.id}")
        }
        ri.uploadProduct(endpoint, user_id, rb_product_image, rb_nama, rb_deskripsi, rb_kategori, rb_bisnis, rb_fb, rb_ig, rb_price, rb_shopee, rb_tokped, rb_tiktok, rb_yt, rb_web, rb_wa, rb_id)
            .enqueue(object : Callback<DefaultResponse> {
            override fun onResponse(
                call: Call<DefaultResponse>,
                response: Response<DefaultResponse>
            ) {
                if (response.code() == 200){
                    // A missing body makes both values the text "null", so the dialog shows the
                    // error icon with "null" as its message.
                    val status = "${response.body()?.status}"
                    val msg = "${response.body()?.message}"

                    alertDialog(status, msg)

                }
                isViewEnable(true)
            }
            override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                isViewEnable(true)
                Log.e("uploadProduct", "${t.message}")
            }
        })
    }

    /**
     * Shows the server message in the custom dialog layout, with the check icon only when the
     * status is exactly "SUCCESS" and the error icon otherwise. The dialog cannot be cancelled, so
     * the user has to press OK. OK closes the activity only on success, and after an error it
     * leaves the filled form open for another try.
     */
    private fun alertDialog(state: String, message: String?= ""){
        val mDialog = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val mDialogView = inflater.inflate(R.layout.dialog_alert, null)
        val iv = mDialogView.findViewById<ImageView>(R.id.dialog_iv)
        val msg = mDialogView.findViewById<TextView>(R.id.dialog_msg)

        if (state == "SUCCESS"){
            iv.setImageDrawable(
                this.resources.getDrawable(
                    R.drawable.ic_baseline_check_circle_success,
                    null
                )
            )
        }else{
            iv.setImageDrawable(
                this.resources.getDrawable(
                    R.drawable.ic_baseline_error_outline_64,
                    null
                )
            )
        }
        msg.setText(message)

        mDialog.setView(mDialogView)
        mDialog.setCancelable(false)
        mDialog.setNegativeButton("OK") { dialog, _ ->
            if (state == "SUCCESS"){

                finish()
            }

        }
        mDialog.show()

    }
}
