/*
 * Lets the user write a message and send it either as a new message to a chosen user or as a reply
 * in an existing thread, depending on the tipe_msg intent extra. For a new message, tapping the
 * recipient field opens a full-screen dialog that pages through the user list 20 rows at a time,
 * optionally filtered by name, and the picked row sets receiver_user_id. The send menu item runs
 * validateForm, which checks the form and then calls createMessage or replyMessage. Each request
 * passes the id stored in the "login" preferences. dialogSearchUser must run before getDataUser,
 * because it creates the adapter and progress bar that getDataUser uses.
 */
package com.ixmedex.tdapassport.ui.pesan

import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.CustomHtmlTextEditorFull
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.UserProfile
import com.ixmedex.tdapassport.repository.response.CreatePesanResponse
import com.ixmedex.tdapassport.repository.service.CreatePesanService
import com.ixmedex.tdapassport.repository.service.ReplyPesanService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PesanBaruActivity : AppCompatActivity() {
    lateinit var layout_title: TextInputLayout
    lateinit var layout_name: TextInputLayout
    lateinit var et_title: TextInputEditText
    lateinit var et_name: TextInputEditText
    lateinit var et_desk: CustomHtmlTextEditorFull

    lateinit var topAppBar: MaterialToolbar
    lateinit var loading: ProgressBar
    /**
     * Both values are read from the pagination headers of the last 200 user answer. They only
     * decide which paging buttons are shown.
     */
    private var last_page = 0
    private var current_page = 1

    /**
     * The page number that is requested next. The paging buttons change it by one and a new search
     * or opening the dialog resets it to 1. It is never set from current_page.
     */
    private var page: Int = 1
    /**
     * Set from the intent or from the picked dialog row. A missing extra becomes the text "null"
     * (see config), which validateForm treats as empty.
     */
    private var receiver_user_id = ""
    private var receiver_user_name = ""
    /**
     * Only used by replyMessage. It is 0 when the extra is absent.
     */
    private var inbox_parent_id = 0
    private var tipe_msg = ""

    lateinit var tempUser: UserProfile
    /**
     * Holds the users of the last 200 answer, in the same order as listString, so a row index in
     * one finds the user in the other.
     */
    lateinit var listUser: ArrayList<UserProfile>

    private lateinit var listString: ArrayList<String>
    lateinit var btn_before: ImageButton
    lateinit var btn_search: ImageButton
    lateinit var btn_after : ImageButton
    lateinit var btn_close : ImageView
    lateinit var list_search: ListView
    lateinit var dialog: Dialog
    lateinit var et_search: EditText
    lateinit var arrayAdapter: ArrayAdapter<String>

    /**
     * Kept across dialog openings, so reopening the dialog reloads page 1 with the last search
     * still applied. An empty value drops the name filter.
     */
    private var tempSearchName: String = ""
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pesan_baru)
        // Must exist before dialogSearchUser's item listener or getDataUser touches it.
        listString = ArrayList()

        sharedPreferences = getSharedPreferences("login", MODE_PRIVATE)

        topAppBar = findViewById(R.id.topAppBar)
        layout_name = findViewById(R.id.pesan_baru_layout_name)
        layout_title = findViewById(R.id.pesan_baru_layout_title)
        et_name = findViewById(R.id.pesan_baru_et_name)
        et_title = findViewById(R.id.pesan_baru_et_title)
        et_desk = findViewById(R.id.pesan_baru_et_desk)

        // config must run first so tipe_msg is known. dialogSearchUser creates dialog,
        // arrayAdapter and loading, which click_listener and getDataUser need.
        config()
        dialogSearchUser()
        topAppBar_config()
        click_listener()

        // Preloads page 1 so the dialog already has rows when first opened. This also runs in
        // reply mode.
        getDataUser()
    }

    fun topAppBar_config(){
        topAppBar.setNavigationOnClickListener { finish() }
        // Only the send item is consumed. Any other item returns false and keeps its default
        // handling.
        topAppBar.setOnMenuItemClickListener{ menuItem ->
            when (menuItem.itemId) {
                R.id.menu_pesan_send -> {
                    validateForm()
                    return@setOnMenuItemClickListener true
                }
            }
            return@setOnMenuItemClickListener false
        }
    }

    fun config(){
        inbox_parent_id = intent.getIntExtra("inbox_parent_id", 0)
        // A nullable String's toString() gives "null" for a missing extra. For example, with no
        // receiver_user_id extra the field becomes the four letters "null", not an empty string.
        receiver_user_id = (intent.getStringExtra("receiver_user_id") as String?).toString()
        receiver_user_name = (intent.getStringExtra("receiver_user_name") as String?).toString()
        tipe_msg = (intent.getStringExtra("tipe_msg") as String?).toString()

        // Exact, case-sensitive match. Any other value, including "null", means a new message.
        if(tipe_msg == "REPLY"){
            et_name.setText(receiver_user_name)
            layout_title.visibility = View.GONE
        }
    }

    fun click_listener(){
        et_name.setOnClickListener{
            // In reply mode the recipient is fixed, so tapping the name does nothing.
            if(tipe_msg != "REPLY"){
                page = 1
                getDataUser()
                dialog.show()
            }
        }
    }

    fun createMessage(){
        val ri = RestService.retrofitInstance.create(RestInterface::class.java)
        val header_id = sharedPreferences.getString("id", "").toString()
        // Sends the recipient id, the subject and the editor's text. header_id is "" if no id was
        // saved at login.
        ri.create_pesan("inbox/create", CreatePesanService(receiver_user_id, et_title.text.toString(), et_desk.text.toString()).form(), header_id)
            .enqueue(object : Callback<CreatePesanResponse>{
                override fun onResponse(
                    call: Call<CreatePesanResponse>,
                    response: Response<CreatePesanResponse>
                ) {
                    if (response.code() == 200){
                        val res = response.body()!!

                        // Both branches show the server's message, so the user sees the same toast
                        // whether the status is SUCCESS or not.
                        if(res.status == "SUCCESS"){
                            Toast.makeText(this@PesanBaruActivity, res.message, Toast.LENGTH_SHORT).show()
                        }else{
                            Toast.makeText(this@PesanBaruActivity, res.message, Toast.LENGTH_SHORT).show()
                        }
                    }

                    // The screen closes after a 200 answer. Other codes keep it open with the typed
                    // message, to send again.
                    if (response.code() == 200) finish()
                }

                override fun onFailure(call: Call<CreatePesanResponse>, t: Throwable) {
                    Log.e("create_pesan", t.message.toString())
                    // Failures are only logged, and the screen stays open with the typed message.
                }
            })
    }

    fun replyMessage(){
        val ri = RestService.retrofitInstance.create(RestInterface::class.java)
        val header_id = sharedPreferences.getString("id", "").toString()
        // A reply sends only the parent thread id and the body. The subject field is hidden and
        // not sent.
        ri.reply_pesan("inbox/reply", ReplyPesanService(inbox_parent_id.toString(), et_desk.text.toString()).form(), header_id)
            .enqueue(object : Callback<CreatePesanResponse>{
                override fun onResponse(
                    call: Call<CreatePesanResponse>,
                    response: Response<CreatePesanResponse>
                ) {
                    if (response.code() == 200){
                        val res = response.body()!!

                        if(res.status == "SUCCESS"){
                            Toast.makeText(this@PesanBaruActivity, res.message, Toast.LENGTH_SHORT).show()
                        }else{
                            Toast.makeText(this@PesanBaruActivity, res.message, Toast.LENGTH_SHORT).show()
                        }
                    }

                    // The screen closes after a 200 answer. Other codes keep it open with the typed
                    // message, to send again.
                    if (response.code() == 200) finish()
                }

                override fun onFailure(call: Call<CreatePesanResponse>, t: Throwable) {
                    // Only logged. The screen stays open with the reply text.
                    Log.e("reply_pesan", t.message.toString())
                }
            })
    }

    fun getDataUser(){
        // Rows are cleared and the spinner shown before the request, so a failed or non-200 answer
        // leaves the list empty.
        arrayAdapter.clear()
        listString.clear()
        loading.visibility = View.VISIBLE

        val ri = RestService.retrofitInstance.create(RestInterface::class.java)
        val header_id = sharedPreferences.getString("id", "").toString()
        // With page 2 and tempSearchName "Ali", the path becomes
        // "user?per-page=20&page=2&filter[name][like]=Ali". The search text is inserted as typed.
        var urlget = "user?per-page=20&page=$page"

        if(tempSearchName != ""){
            urlget = "user?per-page=20&page=$page&filter[name][like]=$tempSearchName"
        }

        ri.member(urlget, header_id).enqueue(object : Callback<ArrayList<UserProfile>> {
            override fun onResponse(
                call: Call<ArrayList<UserProfile>>,
                response: Response<ArrayList<UserProfile>>
            ) {
                if(response.code() == 200){
                    // Paging state comes from the response headers
                    last_page = response.headers()["x-pagination-page-count"]!!.toInt()
                    // Both headers are required on a 200 answer. A missing one makes !! throw.
                    current_page = response.headers()["x-pagination-current-page"]!!.toInt()
                    listUser = response.body()!!

                    // Each row reads "<tda_no> - <name>", the format the item click splits on. The
                    // rows are only this answer's: an earlier request's answer may have filled the
                    // lists since getDataUser cleared them.
                    listString.clear()
                    arrayAdapter.clear()
                    for (user in listUser) {
                        listString.add("${user.tda_no} - ${user.name}")
                    }
                    arrayAdapter.addAll(listString)

                    // Runs after the adapter is filled, because checkVisibility hides both buttons
                    // when the adapter is empty.
                    checkVisibility()
                }

                // The spinner is hidden for every response code, not only for 200.
                loading.visibility = View.INVISIBLE
            }

            override fun onFailure(call: Call<ArrayList<UserProfile>>, t: Throwable) {
                loading.visibility = View.INVISIBLE
                Log.e("getUser", t.message.toString())
            }
        })
    }

    fun dialogSearchUser(){
        dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_searchable_spinner_pesan)
        // The transparent background and MATCH_PARENT layout let the dialog layout fill the screen
        // without the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        loading = dialog.findViewById(R.id.loading_rv)
        et_search = dialog.findViewById(R.id.dialog_search_et)
        btn_search = dialog.findViewById(R.id.pesan_search_btn)
        list_search = dialog.findViewById(R.id.dialog_search_list)
        btn_before = dialog.findViewById(R.id.imageButtonLeft)
        btn_after = dialog.findViewById(R.id.imageButtonRight)
        btn_close = dialog.findViewById(R.id.pesan_search_btn_close)

        arrayAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1)
        list_search.adapter = arrayAdapter
        // Starts hidden because the first load is page 1. checkVisibility takes over after each
        // 200 answer.
        btn_before.visibility = View.INVISIBLE

        btn_close.setOnClickListener {
            dialog.dismiss()
        }

        btn_search.setOnClickListener{
            tempSearchName = et_search.text.toString()
            // A new search always starts on page 1, because the old page number may not exist in
            // the filtered result.
            page = 1

            getDataUser()
        }

        btn_after.setOnClickListener{
            // Neither button checks bounds. They rely on checkVisibility hiding them on the first
            // and last page.
            page += 1
            getDataUser()
        }

        btn_before.setOnClickListener{
            page -= 1
            getDataUser()
        }

        list_search.onItemClickListener = object : AdapterView.OnItemClickListener{
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Items are shown as "<tda_no> - <name>"
                receiver_user_name = arrayAdapter.getItem(position).toString().split(" - ")[1]
                et_name.setText(receiver_user_name)

                // Both lists were built in the same loop of the same answer, so the position of
                // the text in listString is also the user's position in listUser.
                val posisi = listString.indexOf(arrayAdapter.getItem(position))
                tempUser = listUser[posisi]

                // This is the id that validateForm checks and createMessage sends.
                receiver_user_id = tempUser.id.toString()
                dialog.dismiss()
            }
        }
    }

    /**
     * The first block sets the buttons from current_page and the second overrides them on the last
     * page. For example, page 2 of 5 shows both buttons, page 3 of 3 shows only previous, page 1
     * of 1 shows neither, and an empty list always hides both.
     */
    fun checkVisibility(){
        if (current_page == 1){
            btn_before.visibility = View.INVISIBLE
            btn_after.visibility = View.VISIBLE
        }else if(current_page >= 1){
            btn_before.visibility = View.VISIBLE
            btn_after.visibility = View.VISIBLE
        }

        // Checked after the current_page rules so the last page always hides the next button.
        if (last_page == current_page && last_page > 1){
            btn_before.visibility = View.VISIBLE
            btn_after.visibility = View.INVISIBLE
        }else if(last_page == current_page){
            btn_before.visibility = View.INVISIBLE
            btn_after.visibility = View.INVISIBLE
        }

        if (arrayAdapter.isEmpty){
            btn_before.visibility = View.INVISIBLE
            btn_after.visibility = View.INVISIBLE
        }
    }

    fun validateForm(){
        // Replies skip every check and are sent even with an empty body.
        if(tipe_msg == "REPLY"){
            replyMessage()
        }else{
            // Old errors are cleared first so a field fixed since the last attempt no longer shows
            // its message.
            layout_name.error = null
            layout_name.isErrorEnabled = false

            layout_title.error = null
            layout_title.isErrorEnabled = false

            // Catches both an unset recipient and the "null" text that config produces from a
            // missing extra.
            if(receiver_user_id == "" || receiver_user_id  == "null"){
                layout_name.error = "Penerima tidak boleh kosong"
                et_name.requestFocus()
            }else if(et_title.text.toString().trim().isEmpty()){
                layout_title.error = "Subjek tidak boleh kosong"
                et_title.requestFocus()
            }else{
                createMessage()
            }
        }
    }
}
