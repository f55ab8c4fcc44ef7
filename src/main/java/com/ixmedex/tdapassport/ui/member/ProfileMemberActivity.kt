/*
 * Shows another member's profile, passed in through the launching Intent, and lets the viewer
 * check that member's status, report them, open messaging or open full activity history. onCreate
 * binds the views, then setText reads the "member" extra, clickListener and config wire the
 * buttons and the four RecyclerViews, and four separate Retrofit calls fill the business,
 * pengurus, kmb and kegiatan sections. The member field must be set by setText before any request
 * or click handler reads member.id. Each section asks for three rows per page and uses the
 * pagination total-count header to decide whether to hide the section or its "all" link.
 */
package com.ixmedex.tdapassport.ui.member

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.Product
import com.ixmedex.tdapassport.repository.model.UserActivity
import com.ixmedex.tdapassport.repository.model.UserProfile
import com.ixmedex.tdapassport.repository.response.DefaultResponse
import com.ixmedex.tdapassport.repository.response.StatusDirwastuhResponse
import com.ixmedex.tdapassport.repository.service.ReportMemberService
import com.ixmedex.tdapassport.repository.service.StatusDirwastuhService
import com.ixmedex.tdapassport.ui.pesan.PesanActivity

import de.hdodenhof.circleimageview.CircleImageView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileMemberActivity : AppCompatActivity() {

    /**
     * Opened in onCreate from the private "login" preferences file; its "id" entry is passed as
     * the last argument of the status check and report requests.
     */
    lateinit var sharedPreferences: SharedPreferences
    lateinit var topAppBar     : MaterialToolbar
    lateinit var shimmerLayout : ShimmerFrameLayout
    /**
     * Assigned in setText from the "member" Intent extra and read by every request builder and the
     * history links, so it must be set before any of them runs.
     */
    lateinit var member        : UserProfile
    lateinit var iv_member     : CircleImageView
    lateinit var tv_name       : TextView
    lateinit var iv_verified   : ImageView
    lateinit var tv_nomor_status : TextView
    lateinit var tv_daerah   : TextView
    lateinit var tv_instagram: TextView
    lateinit var titleBisnis : TextView
    lateinit var titleKmb : TextView
    lateinit var titlePengurus : TextView
    lateinit var titleKegiatan : TextView
    lateinit var viewBisnis : View
    lateinit var viewPengurus : View
    lateinit var viewKmb : View
    lateinit var viewKegiatan : View
    lateinit var allBisnis : TextView
    lateinit var allPengurus : TextView
    lateinit var allkmb : TextView
    lateinit var allKegiatan : TextView
    lateinit var rv_bisnis: RecyclerView
    /**
     * Each RecyclerView gets its own LinearLayoutManager because one layout manager cannot be
     * attached to two RecyclerViews at once.
     */
    lateinit var layoutManager: LinearLayoutManager
    lateinit var memberBisnisAdapter: MemberBisnisAdapter
    lateinit var rv_pengurus: RecyclerView
    lateinit var pengurusLayoutManager: LinearLayoutManager
    lateinit var memberPengurusAdapter: MemberPengurusAdapter
    lateinit var rv_kmb: RecyclerView
    lateinit var kmbLayoutManager: LinearLayoutManager
    /**
     * The kmb and kegiatan lists reuse MemberPengurusAdapter because, like pengurus, they show
     * UserActivity rows.
     */
    lateinit var memberKmbAdapter: MemberPengurusAdapter
    lateinit var rv_kegiatan: RecyclerView
    lateinit var kegiatanLayoutManager: LinearLayoutManager
    lateinit var memberKegiatanAdapter: MemberPengurusAdapter
    lateinit var btn_dirwastuh : MaterialButton
    lateinit var btn_send_msg  : MaterialButton

    /**
     * Each list is replaced, not appended to, by the body of a successful fetch before it is
     * handed to its adapter.
     */
    private var listBisnis = arrayListOf<Product>()
    private var listPengurus = arrayListOf<UserActivity>()
    private var listKmb = arrayListOf<UserActivity>()
    private var listKegiatan = arrayListOf<UserActivity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_member)

        sharedPreferences = getSharedPreferences("login", Context.MODE_PRIVATE)

        topAppBar          = findViewById(R.id.topAppBar)
        iv_member          = findViewById(R.id.pmember_iv)
        tv_name            = findViewById(R.id.pmember_tv_name)
        iv_verified        = findViewById(R.id.pmember_icon_verified)
        tv_nomor_status    = findViewById(R.id.pmember_tv_nomor)
        tv_daerah          = findViewById(R.id.pmember_tv_daerah)
        tv_instagram       = findViewById(R.id.pmember_tv_ig)
        btn_dirwastuh      = findViewById(R.id.pmember_btn_dirwastuh)
        btn_send_msg       = findViewById(R.id.pmember_btn_send_msg)
        rv_bisnis          = findViewById(R.id.pmember_rv_bisnis)
        rv_pengurus        = findViewById(R.id.pmember_rv_pengurus)
        rv_kmb             = findViewById(R.id.pmember_rv_kmb)
        rv_kegiatan        = findViewById(R.id.pmember_rv_kegiatan)
        layoutManager      = LinearLayoutManager(this)
        pengurusLayoutManager = LinearLayoutManager(this)
        kmbLayoutManager      = LinearLayoutManager(this)
        kegiatanLayoutManager = LinearLayoutManager(this)
        titleBisnis        = findViewById(R.id.textView33)
        titlePengurus      = findViewById(R.id.textView34)
        titleKmb           = findViewById(R.id.textView35)
        titleKegiatan      = findViewById(R.id.textView36)
        viewBisnis         = findViewById(R.id.view13)
        viewPengurus       = findViewById(R.id.view14)
        viewKmb            = findViewById(R.id.view15)
        viewKegiatan       = findViewById(R.id.view16)
        allBisnis          = findViewById(R.id.pmember_tv_all_bisnis)
        allkmb             = findViewById(R.id.pmember_tv_all_kmb)
        allPengurus        = findViewById(R.id.pmember_tv_all_pengurus)
        allKegiatan        = findViewById(R.id.pmember_tv_all_kegiatan)

        // Order matters: setText assigns member, which the fetches below read, and config creates
        // the adapters that the fetch callbacks fill.
        topAppBar_config()
        setText()
        clickListener()
        config()

        // The four requests are enqueued together and may complete in any order; each callback
        // only touches its own section's views.
        getBisnis()
        getPengurus()
        getKmb()
        getKegiatan()
    }

    /**
     * Navigation closes the screen; the report menu item opens the report dialog and returns true
     * to mark the click handled, while any other item returns false.
     */
    fun topAppBar_config(){
        topAppBar.setNavigationOnClickListener {
            finish()
        }

        topAppBar.setOnMenuItemClickListener {menuItem ->
            when(menuItem.itemId){
                R.id.menu_pmember_laporkan -> {
                    laporkanMember()
                    true
                }
                else -> false
            }
        }
    }

    fun setText(){
        // Throws a NullPointerException if the activity was started without a UserProfile under
        // "member"; everything else on the screen depends on this value.
        member = intent.getParcelableExtra<UserProfile>("member")!!
        // Skips both the disk and memory caches, so the picture is fetched again on every visit;
        // the person icon shows until it loads.
        Glide.with(this)
            .load(member.pictures)
            .placeholder(R.drawable.ic_baseline_person_24)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(iv_member)
        tv_name.text = member.name.toString()
        // The verified badge is only made visible when verified equals 1; any other value leaves
        // the layout's own visibility.
        if (member.verified == 1) iv_verified.visibility = View.VISIBLE
        tv_nomor_status.text = member.tda_no.toString()
        tv_daerah.text = member.tda_daerah.toString()

        // Only a non-null handle gets a click handler; a null handle just shows "-".
        if (member.instagram != null){
            tv_instagram.text = member.instagram.toString()
            tv_instagram.setOnClickListener {
                val igTxt = member.instagram.toString()
                // Strip a leading "@" from the handle before building the profile URL
                var username = igTxt
                // Example: "@handle" splits into "" and "handle", and last() gives "handle"; a
                // handle without a leading "@" is used as it is.
                if (igTxt.startsWith("@")){
                    username = igTxt.split("@").last()
                }

                val uri = Uri.parse("http://instagram.com/$username")

                val likeIng = Intent(Intent.ACTION_VIEW, uri)

                // Binding the intent to the Instagram app package means it only resolves when that
                // app is installed; otherwise startActivity throws and the toast below is shown,
                // with no browser fallback.
                likeIng.setPackage("com.instagram.android")

                try {
                    startActivity(likeIng)
                }catch (e: ActivityNotFoundException){
                    Toast.makeText(this, "Instagram tidak ditemukan", LENGTH_SHORT).show()
                }
            }
        }else{
            tv_instagram.text = "-"
        }

    }

    fun clickListener(){

        btn_dirwastuh.setOnClickListener {
            checkDirwastuh()
        }

        // Opens PesanActivity with no extras.
        btn_send_msg.setOnClickListener {
            val intent = Intent(this, PesanActivity::class.java)
            startActivity(intent)
        }

        // All three history links start the same screen with the member id, as a string, under the
        // extra key "id".
        allkmb.setOnClickListener {
            val intent = Intent(this, RiwayatMemberActivity::class.java)
            intent.putExtra("id", member.id.toString())
            startActivity(intent)
        }

        allPengurus.setOnClickListener {
            val intent = Intent(this, RiwayatMemberActivity::class.java)
            intent.putExtra("id", member.id.toString())
            startActivity(intent)
        }

        allKegiatan.setOnClickListener {
            val intent = Intent(this, RiwayatMemberActivity::class.java)
            intent.putExtra("id", member.id.toString())
            startActivity(intent)
        }

    }

    /**
     * Nested scrolling is turned off on each list so the lists do not take over scroll gestures
     * from their container; adapters are created here and only filled later by the fetch
     * callbacks.
     */
    fun config(){
        rv_bisnis.layoutManager = layoutManager
        memberBisnisAdapter = MemberBisnisAdapter()
        rv_bisnis.adapter = memberBisnisAdapter
        rv_bisnis.isNestedScrollingEnabled = false

        rv_pengurus.layoutManager = pengurusLayoutManager
        memberPengurusAdapter = MemberPengurusAdapter()
        rv_pengurus.adapter = memberPengurusAdapter
        rv_pengurus.isNestedScrollingEnabled = false

        rv_kmb.layoutManager = kmbLayoutManager
        memberKmbAdapter = MemberPengurusAdapter()
        rv_kmb.adapter = memberKmbAdapter
        rv_kmb.isNestedScrollingEnabled = false

        rv_kegiatan.layoutManager = kegiatanLayoutManager
        memberKegiatanAdapter = MemberPengurusAdapter()
        rv_kegiatan.adapter = memberKegiatanAdapter
        rv_kegiatan.isNestedScrollingEnabled = false
    }

    /**
     * Shows a dialog with a spinner that the user cannot dismiss by tapping outside, waits 3000
     * ms, then asks the server about this member; the response replaces the spinner with an icon
     * and a message.
     */
    fun checkDirwastuh(){
        val dialog = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.dialog_dirwastuh, null)

        val iconLoad = view.findViewById<SpinKitView>(R.id.spin_kit)
        val icon = view.findViewById<ImageView>(R.id.dialog_iv)
        val msg = view.findViewById<TextView>(R.id.dialog_msg)

        dialog.setView(view)
        dialog.setCancelable(false)
        // The empty handler is enough to close the dialog, since AlertDialog buttons dismiss it
        // after their handler runs.
        dialog.setNegativeButton("Close"){ _, _ ->

        }
        dialog.show()

        // A Handler created on the main thread posts the request to the main looper after 3
        // seconds; the callbacks write into views of the inflated dialog layout.
        Handler().postDelayed({
            val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
            // The member id is wrapped by StatusDirwastuhService.form() and the stored login id is
            // passed alongside it.
            ri.check_status_dirwastuh("blacklist/check-user", StatusDirwastuhService(member.id.toString()).form(), sharedPreferences.getString("id","").toString())
                .enqueue(object : Callback<StatusDirwastuhResponse>{
                    override fun onResponse(
                        call: Call<StatusDirwastuhResponse>,
                        response: Response<StatusDirwastuhResponse>
                    ) {
                        // Only a 200 response changes the dialog contents.
                        if (response.code() == 200){
                            val res = response.body()!!

                            // isblocked equal to false shows the success icon; any other value
                            // shows the error icon.
                            if (res.isblocked == false){
                                icon.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_check_circle_success))
                            }else{
                                icon.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_error_outline_64))
                            }
                            iconLoad.visibility = View.INVISIBLE
                            icon.visibility = View.VISIBLE
                            msg.text = res.message
                        }

                    }

                    // On a network failure the spinner is swapped for the error icon with the text
                    // "Error", and the cause is logged under the tag "dirwastuh".
                    override fun onFailure(call: Call<StatusDirwastuhResponse>, t: Throwable) {
                        icon.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_error_outline_64))
                        iconLoad.visibility = View.INVISIBLE
                        icon.visibility = View.VISIBLE
                        msg.text = "Error"
                        Log.e("dirwastuh", t.message.toString())
                    }

                })
        }, 3000)
    }

    /**
     * Shows a cancelable report dialog; its single button, placed in the negative slot, validates
     * the two fields and sends the report.
     */
    fun laporkanMember(){
        val dialog = AlertDialog.Builder(this)
        val view   = layoutInflater.inflate(R.layout.dialog_report_member, null)

        val phone = view.findViewById<TextInputEditText>(R.id.report_member_et_phone)
        val note  = view.findViewById<TextInputEditText>(R.id.report_member_et_note)

        dialog.setView(view)
        dialog.setCancelable(true)
        dialog.setNegativeButton("Laporkan"){ dialogInterface, i ->
            if (phone.text.toString().trim() != "" && note.text.toString().trim() != ""){
                // Trimming is only used for the emptiness check; the phone and note are sent as
                // typed, so "  " is rejected but " x " is sent with its spaces.
                val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
                ri.report_member("blacklist/send-report", ReportMemberService(member.id.toString(),phone.text.toString(), note.text.toString()).form(), sharedPreferences.getString("id","").toString())
                    .enqueue(object : Callback<DefaultResponse>{
                        override fun onResponse(
                            call: Call<DefaultResponse>,
                            response: Response<DefaultResponse>
                        ) {
                            // A 200 shows the server's message; any other code, or a failure
                            // below, shows the same generic toast.
                            if (response.code() == 200){
                                val res = response.body()!!
                                Toast.makeText(this@ProfileMemberActivity, res.message, LENGTH_SHORT).show()
                            }else{
                                Toast.makeText(this@ProfileMemberActivity, "Terjadi kesalahan", LENGTH_SHORT).show()
                            }
                        }

                        override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                            Toast.makeText(this@ProfileMemberActivity, "Terjadi kesalahan", LENGTH_SHORT).show()
                            Log.e("reportMember", t.message.toString())
                        }

                    })
            }else{
                // Shown when either field is blank after trimming; no request is made in that
                // case.
                Toast.makeText(this, "Telepon dan Catatan wajib diisi",  LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }

    /**
     * Requests the member's products, filtered by user id in the query and three per page, and
     * passes the member id again as the second argument.
     */
    fun getBisnis(){
        val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
        ri.product("product?per-page=3&filter[user_id]=${member.id.toString()}", member.id.toString())
            .enqueue(object : Callback<ArrayList<Product>>{
                override fun onResponse(
                    call: Call<ArrayList<Product>>,
                    response: Response<ArrayList<Product>>
                ) {
                    if (response.code() == 200){
                        val res = response.body()
                        // The header must be present on a 200 response or toInt fails; it holds
                        // the total across all pages, not the size of this page.
                        val count = response.headers().get("x-pagination-total-count")!!.toInt()
                        // Example: a count of 7 shows the first three products and keeps the "all"
                        // link; a count of 3 hides the link because nothing more exists; a count
                        // of 0 hides the title, divider, list and link.
                        if (count != 0){
                            listBisnis = res!!
                            memberBisnisAdapter.addList(listBisnis)
                            if (count <= 3) allBisnis.visibility = View.GONE
                        }else{
                            titleBisnis.visibility = View.GONE
                            viewBisnis.visibility = View.GONE
                            rv_bisnis.visibility = View.GONE
                            allBisnis.visibility = View.GONE
                        }
                    }
                }

                // A failure is only logged, so the section keeps the state it has in the layout.
                override fun onFailure(call: Call<ArrayList<Product>>, t: Throwable) {
                    Log.e("product", t.message.toString())
                }


            })
    }

    /**
     * Same pattern as getBisnis for ORGANIZATION activity, sorted newest first by created_at; here
     * the member id is only the second argument, and a non-200 response returns early without
     * touching the views.
     */
    fun getPengurus(){
        val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
        ri.userActivity("user-activity?filter[reftype]=ORGANIZATION&sort=-created_at&per-page=3",member.id.toString())
            .enqueue(object : Callback<ArrayList<UserActivity>>{
                override fun onResponse(
                    call: Call<ArrayList<UserActivity>>,
                    response: Response<ArrayList<UserActivity>>
                ) {
                    if (response.code() != 200) return
                    val res = response.body()
                    val count = response.headers().get("x-pagination-total-count")!!.toInt()
                    if (count != 0) {
                        listPengurus = res!!
                        memberPengurusAdapter.addList(listPengurus)
                        // With three per page, a total of 3 or fewer means every row is already
                        // shown, so the link to the full history is hidden.
                        if (count <= 3) allPengurus.visibility = View.GONE
                    }else{
                        titlePengurus.visibility = View.GONE
                        viewPengurus.visibility = View.GONE
                        rv_pengurus.visibility = View.GONE
                        allPengurus.visibility = View.GONE
                    }
                }

                // Failures are only logged under "pengurus"; the section stays as laid out.
                override fun onFailure(call: Call<ArrayList<UserActivity>>, t: Throwable) {
                    Log.e("pengurus", t.message.toString())
                }

            })
    }

    /**
     * Same flow as getPengurus, filtered to KMB activity; the count header drives the same hide
     * rules.
     */
    fun getKmb(){
        val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
        ri.userActivity("user-activity?filter[reftype]=KMB&sort=-created_at&per-page=3",member.id.toString())
            .enqueue(object : Callback<ArrayList<UserActivity>>{
                override fun onResponse(
                    call: Call<ArrayList<UserActivity>>,
                    response: Response<ArrayList<UserActivity>>
                ) {
                    if (response.code() != 200) return
                    val res = response.body()
                    val count = response.headers().get("x-pagination-total-count")!!.toInt()
                    if (count != 0) {
                        listKmb = res!!
                        memberKmbAdapter.addList(listKmb)
                        // A total of 3 or fewer hides the kmb "all" link, since every row is
                        // already listed.
                        if (count <= 3) allkmb.visibility = View.GONE
                    }else{
                        titleKmb.visibility = View.GONE
                        viewKmb.visibility = View.GONE
                        rv_kmb.visibility = View.GONE
                        allkmb.visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<ArrayList<UserActivity>>, t: Throwable) {
                    Log.e("kmb", t.message.toString())
                }

            })
    }

    /**
     * Same flow as getPengurus, filtered to EVENT activity and sorted newest first.
     */
    fun getKegiatan(){
        val ri = RestService.getRetrofitInstance().create(RestInterface::class.java)
        ri.userActivity("user-activity?filter[reftype]=EVENT&sort=-created_at&per-page=3",member.id.toString())
            .enqueue(object : Callback<ArrayList<UserActivity>>{
                override fun onResponse(
                    call: Call<ArrayList<UserActivity>>,
                    response: Response<ArrayList<UserActivity>>
                ) {
                    if (response.code() != 200) return
                    val res = response.body()
                    val count = response.headers().get("x-pagination-total-count")!!.toInt()
                    if (count != 0) {
                        listKegiatan = res!!
                        memberKegiatanAdapter.addList(listKegiatan)
                        // A total of 3 or fewer hides the kegiatan "all" link; a larger total
                        // keeps it so the full history can be opened.
                        if (count <= 3) allKegiatan.visibility = View.GONE
                    }else{
                        titleKegiatan.visibility = View.GONE
                        viewKegiatan.visibility = View.GONE
                        rv_kegiatan.visibility = View.GONE
                        allKegiatan.visibility = View.GONE
                    }

                }

                // Failures are only logged under "kegiatan", leaving the section in its layout
                // state.
                override fun onFailure(call: Call<ArrayList<UserActivity>>, t: Throwable) {
                    Log.e("kegiatan", t.message.toString())
                }

            })
    }
}
