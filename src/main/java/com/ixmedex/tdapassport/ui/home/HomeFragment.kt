/*
 * Builds the home screen from the private "login" preferences and a set of Retrofit calls.
 * onCreateView binds every view, then config pairs each RecyclerView with an adapter before any
 * request starts, because the callbacks write into those adapters. The cached profile JSON fills
 * the header, and getDataUser refreshes both the lateinit userProfile and that cached copy. The
 * three event lists load as a chain, daerah then pusat then lain, and each request starts only
 * after the previous one answers. A preference flag decides whether a popup banner is fetched, and
 * onResume refreshes the unread-notification badge each time the screen returns.
 */
package com.ixmedex.tdapassport.ui.home

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.development.model.KegiatanDev
import com.ixmedex.tdapassport.repository.development.model.TdaTvDev
import com.ixmedex.tdapassport.repository.model.Notifikasi
import com.ixmedex.tdapassport.repository.model.ProfileCheck
import com.ixmedex.tdapassport.repository.model.SystemSetting
import com.ixmedex.tdapassport.repository.model.UserProfile
import com.ixmedex.tdapassport.repository.model.VideoEducation
import com.ixmedex.tdapassport.repository.response.KegiatanResult
import com.ixmedex.tdapassport.ui.club.ClubActivity
import com.ixmedex.tdapassport.ui.inbox.InboxActivity
import com.ixmedex.tdapassport.ui.kegiatan.KegiatanActivity
import com.ixmedex.tdapassport.ui.kegiatan.KegiatanDetailActivity
import com.ixmedex.tdapassport.ui.member.MemberActivity
import com.ixmedex.tdapassport.ui.pengurus.PengurusActivity
import com.ixmedex.tdapassport.ui.pesan.PesanActivity
import com.ixmedex.tdapassport.ui.profile.ProfileDetailActivity
import com.ixmedex.tdapassport.ui.profile.UpgradeMemberActivity
import com.ixmedex.tdapassport.ui.videoeducation.VideoEducationActivity
import com.ixmedex.tdapassport.ui.videoeducation.VideoEducationAdapter
import de.hdodenhof.circleimageview.CircleImageView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every view, adapter and layout manager is a lateinit field, so each must be assigned in
 * onCreateView or config before any method or network callback reads it. A read before that throws
 * UninitializedPropertyAccessException.
 */
class HomeFragment : Fragment() {

    /**
     * This is the private "login" store. It supplies the "id" used as user id and auth string, the
     * daerah_id and pusat_id filters, the cached "userProfile" JSON, the tda_no and tda_daerah
     * header values and the "popup_home" flag.
     */
    lateinit var sharedPreferences : SharedPreferences
    /**
     * This field is assigned by setTextView from the cached JSON, or by getDataUser from a 200
     * response. Until one of those runs, it is uninitialized.
     */
    lateinit var userProfile : UserProfile

    //    adapter
    lateinit var kegiatanPusatAdapter : KegiatanPusatAdapter
    /**
     * These adapters, together with kegiatanPusatAdapter above, are created in config. They
     * receive data only through addList calls in the network callbacks or in addKegiatan.
     */
    lateinit var kegiatanDaerahAdapter : KegiatanDaerahAdapter
    lateinit var kegiatanLainAdapter : KegiatanLainAdapter
    lateinit var tdaTvAdapter: TdaTvAdapter
    lateinit var edukasiAdapter: VideoEducationAdapter

//    layout manager
    lateinit var layout_manager_pusat : LinearLayoutManager
    /**
     * Each RecyclerView gets its own manager instance because a LinearLayoutManager can be
     * attached to only one RecyclerView at a time. All five are built as horizontal, non-reversed
     * lists.
     */
    lateinit var layout_manager_daerah : LinearLayoutManager
    lateinit var layout_manager_lain : LinearLayoutManager
    lateinit var layout_manager_tdatv : LinearLayoutManager
    lateinit var layout_manager_edukasi : LinearLayoutManager

//    widgets
    lateinit var iv_image : CircleImageView
    lateinit var iv_pesan : ImageView
    lateinit var iv_verified : ImageView
    lateinit var iv_inbox : ImageView
    lateinit var tv_nama : TextView
    lateinit var tv_status : TextView
    lateinit var tv_no_tda  : TextView
    lateinit var tv_asal_daerah : TextView
    lateinit var tv_progres : TextView
    lateinit var tv_lengkapi : TextView
    lateinit var tv_readmore_pusat : TextView
    lateinit var tv_readmore_daerah : TextView
    lateinit var tv_readmore_lain : TextView
    lateinit var tv_readmore_edukasi : TextView
    /**
     * getCountNotification sets this text to the unread total, or to "9+" when the total is above
     * 99.
     */
    lateinit var tv_inbox_number : TextView

    lateinit var pb_progres : ProgressBar
    lateinit var card_home : MaterialCardView
    /**
     * This is the badge container around tv_inbox_number. getCountNotification shows it for a
     * positive count and hides it with GONE otherwise.
     */
    lateinit var layout_inbox_number : CardView

    lateinit var menu_pengurus_pusat : ImageView
    lateinit var menu_member : ImageView
    lateinit var menu_club : ImageView

    lateinit var rv_kegiatan_daerah : RecyclerView
    lateinit var rv_kegiatan_pusat : RecyclerView
    lateinit var rv_kegiatan_lain : RecyclerView
    lateinit var rv_tdatv : RecyclerView
    lateinit var rv_edukasi : RecyclerView

    /**
     * One editor is shared by getDataUser and getImagePopup. Each write is followed by commit(),
     * which writes synchronously, so a later read in the same flow sees the new value.
     */
    lateinit var editor : SharedPreferences.Editor

    /**
     * These lists start empty. Each one is replaced wholesale by a non-empty response body before
     * being handed to its adapter.
     */
    private var listEventDaerah : ArrayList<KegiatanResult> = ArrayList()
    private var listEventPusat : ArrayList<KegiatanResult> = ArrayList()
    private var listEventLain : ArrayList<KegiatanResult> = ArrayList()
    private var listEdukasi : ArrayList<VideoEducation> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view : View = inflater.inflate(R.layout.fragment_home, container, false)
        // The preferences and editor must be set before config and the loaders below, since every
        // one of them reads "id" or another key from this store.
        sharedPreferences = requireContext().getSharedPreferences("login", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()

//        declaration layout manager
        layout_manager_tdatv = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        layout_manager_edukasi = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

//        declaration widgets
        card_home = view.findViewById(R.id.home_card_user)
        iv_inbox = view.findViewById(R.id.iv_home_inbox)
        layout_inbox_number = view.findViewById(R.id.card_home_inbox_layout)
        tv_inbox_number = view.findViewById(R.id.iv_home_inbox_count)
        iv_pesan = view.findViewById(R.id.iv_home_pesan)
        tv_nama = view.findViewById(R.id.home_tv_name)
        iv_verified = view.findViewById(R.id.icon_verified)
        tv_status = view.findViewById(R.id.home_member_status)
        iv_image = view.findViewById(R.id.circleImageView)
        tv_no_tda = view.findViewById(R.id.home_tv_no_tda)
        tv_asal_daerah = view.findViewById(R.id.home_tv_asal_daerah)
        pb_progres = view.findViewById(R.id.home_pb_progres)
        tv_progres = view.findViewById(R.id.home_tv_progres)
        tv_lengkapi = view.findViewById(R.id.home_tv_lengkapi)
        tv_readmore_pusat = view.findViewById(R.id.home_tv_view_pusat)
        tv_readmore_daerah = view.findViewById(R.id.home_tv_view_daerah)
        tv_readmore_lain = view.findViewById(R.id.home_tv_view_lainnya)
        tv_readmore_edukasi = view.findViewById(R.id.home_tv_view_edukasi)

        rv_kegiatan_daerah = view.findViewById(R.id.home_rv_kegiatan_daerah)
        layout_manager_daerah = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rv_kegiatan_pusat = view.findViewById(R.id.home_rv_kegiatan_pusat)
        layout_manager_pusat = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rv_kegiatan_lain = view.findViewById(R.id.home_rv_kegiatan_lain)
        layout_manager_lain = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rv_tdatv = view.findViewById(R.id.home_rv_kegiatan_tdatv)
        rv_edukasi = view.findViewById(R.id.home_rv_edukasi)

        menu_member = view.findViewById(R.id.home_ll_menu_member)
        menu_pengurus_pusat = view.findViewById(R.id.home_ll_menu_pengurus_pusat)
        menu_club = view.findViewById(R.id.home_ll_menu_club)

        // The order matters. config must run before any request so the callbacks find their
        // adapters, and views must be bound before setTextView writes to them. With no cached
        // profile, setTextView starts its own getDataUser, so two user requests go out.
        config()
        setTextView()
        clickListener()
        profileCheck()
        getDataUser()
        addKegiatan()
        // This call starts only the daerah request; the pusat and lain requests follow from its
        // callbacks.
        getEventDaerah()
        getVideoEducation()

//        cek flag popup
        val popup = sharedPreferences.getInt("popup_home", 0)
        if(popup == 1)
            getImagePopup()

        return view
    }

    /**
     * This pairs each of the five RecyclerViews with its layout manager and a fresh adapter.
     * Calling it again would replace the adapters and drop whatever data they held.
     */
    fun config(){
        rv_kegiatan_daerah.layoutManager = layout_manager_daerah
        kegiatanDaerahAdapter = KegiatanDaerahAdapter()
        rv_kegiatan_daerah.adapter = kegiatanDaerahAdapter

        rv_kegiatan_pusat.layoutManager = layout_manager_pusat
        kegiatanPusatAdapter = KegiatanPusatAdapter()
        rv_kegiatan_pusat.adapter = kegiatanPusatAdapter

        rv_kegiatan_lain.layoutManager = layout_manager_lain
        kegiatanLainAdapter = KegiatanLainAdapter()
        rv_kegiatan_lain.adapter = kegiatanLainAdapter

        rv_tdatv.layoutManager = layout_manager_tdatv
        tdaTvAdapter = TdaTvAdapter()
        rv_tdatv.adapter = tdaTvAdapter

        rv_edukasi.layoutManager = layout_manager_edukasi
        edukasiAdapter = VideoEducationAdapter()
        rv_edukasi.adapter = edukasiAdapter
    }

    /**
     * This fills the header from the "userProfile" JSON if one is cached. Otherwise it fetches the
     * profile and returns, and getDataUser calls this method again after saving the fetched
     * profile, so the second pass takes the cached branch.
     */
    fun setTextView(){
//        ambil data dari shared preference
        val profile = sharedPreferences.getString("userProfile", "")
        // getString returns the default "" when the key is missing, so both a missing key and an
        // empty value lead to the fetch branch.
        if(!profile.equals("") && profile != null){
            userProfile = Gson().fromJson(profile, UserProfile::class.java)
            tv_status.text = userProfile.status_anggota.toString()

            // Turning off both the disk and the memory cache makes Glide load the picture from its
            // source on every call, so a changed picture at the same address still shows. The
            // placeholder is visible until the load finishes.
            Glide.with(requireContext())
                .load(userProfile.pictures)
                .placeholder(R.drawable.ic_baseline_person_24)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(iv_image)
        }
        else{   //  refresh data user; setTextView runs again once it arrives
            getDataUser()
            return
        }

        tv_nama.text = userProfile.name.toString()
        // The number is read as an Int with default 0, so a missing key shows "0". A missing
        // tda_daerah shows an empty string.
        tv_no_tda.text = sharedPreferences.getInt("tda_no", 0).toString()
        tv_asal_daerah.text = sharedPreferences.getString("tda_daerah", "").toString()

//        verified flag
        if(userProfile.verified == 1)
            iv_verified.visibility = View.VISIBLE
    }

    fun clickListener(){
        iv_inbox.setOnClickListener {
            val intent = Intent(requireContext(), InboxActivity::class.java)
            startActivity(intent)
        }
        iv_pesan.setOnClickListener {
            val intent = Intent(requireContext(), PesanActivity::class.java)
            startActivity(intent)
        }
        // The profile card passes the whole userProfile object as the "user" extra to the detail
        // screen.
        card_home.setOnClickListener {
            val intent = Intent(requireContext(), ProfileDetailActivity::class.java)
            // userProfile is lateinit. It is set only once setTextView reads a stored profile or
            // getDataUser gets a 200, and a tap before that does nothing.
            if (!::userProfile.isInitialized) return@setOnClickListener
            intent.putExtra("user", userProfile)
            startActivity(intent)
        }
        menu_pengurus_pusat.setOnClickListener {
            val intent = Intent(requireContext(), PengurusActivity::class.java)
            startActivity(intent)
        }
        menu_member.setOnClickListener {
            val intent = Intent(requireContext(), MemberActivity::class.java)
            startActivity(intent)
        }
        menu_club.setOnClickListener {
            val intent = Intent(requireContext(), ClubActivity::class.java)
            startActivity(intent)
        }
        // Both this link and the daerah link send their id under the same "tda_daerah" key.
        // KegiatanActivity therefore gets one id either way, which is 0 if the preference is
        // missing.
        tv_readmore_pusat.setOnClickListener {
            var pusat_id = sharedPreferences.getInt("pusat_id", 0)
            val intent = Intent(requireContext(), KegiatanActivity::class.java)
            intent.putExtra("tda_daerah", pusat_id)
            startActivity(intent)
        }
        tv_readmore_daerah.setOnClickListener {
            var daerah_id = sharedPreferences.getInt("daerah_id", 0)
            val intent = Intent(requireContext(), KegiatanActivity::class.java)
            intent.putExtra("tda_daerah", daerah_id)

            startActivity(intent)
        }
        // This link sends the "tda_lain" flag together with both ids, matching the two exclusions
        // that getEventLain uses for its own request.
        tv_readmore_lain.setOnClickListener {
            var pusat = sharedPreferences.getInt("pusat_id", 0)
            var daerah = sharedPreferences.getInt("daerah_id", 0)
            val intent = Intent(requireContext(), KegiatanActivity::class.java)
            intent.putExtra("tda_lain", true)
            intent.putExtra("tda_daerah", daerah)
            intent.putExtra("tda_pusat", pusat)
            startActivity(intent)
        }
        tv_readmore_edukasi.setOnClickListener {
            val intent = Intent(requireContext(), VideoEducationActivity::class.java)
            startActivity(intent)
        }
        // A tap opens the upgrade screen only when the status text is exactly "BRONZE"; for every
        // other status the tap does nothing.
        tv_status.setOnClickListener {
            if(tv_status.text == "BRONZE"){
                val intent =  Intent(requireContext(), UpgradeMemberActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * This fills the TdaTv list with five fixed entries built in code; no request is made for it.
     * Only listVideo reaches an adapter.
     */
    fun addKegiatan(){
        val listEvent = ArrayList<KegiatanDev>()
        listEvent.add(KegiatanDev("Kegiatan 1", "deskripsi", "start", "end",
            "https://backend.example/uploads/images/events/BDGPETA17102021.png"))
        listEvent.add(KegiatanDev("Kegiatan 2", "deskripsi", "start", "end",
            "https://backend.example/uploads/images/events/BDGPETA17102021.png"))
        listEvent.add(KegiatanDev("Kegiatan 3", "deskripsi", "start", "end",
            "https://backend.example/uploads/images/events/BDGPETA17102021.png"))
        listEvent.add(KegiatanDev("Kegiatan 4", "deskripsi", "start", "end",
            "https://backend.example/uploads/images/events/BDGPETA17102021.png"))
        listEvent.add(KegiatanDev("Kegiatan 5", "deskripsi", "start", "end",
            "https://backend.example/uploads/images/events/BDGPETA17102021.png"))

        val listVideo = ArrayList<TdaTvDev>()
        listVideo.add(TdaTvDev("How to Create Engagement with Audience Through Social Media Marketing",
            "https://i.ytimg.com/vi/6XK3wJQ2ZtU/hqdefault.jpg"))
        listVideo.add(TdaTvDev("How to Create Engagement with Audience Through Social Media Marketing",
            "https://i.ytimg.com/vi/6XK3wJQ2ZtU/hqdefault.jpg"))
        listVideo.add(TdaTvDev("How to Create Engagement with Audience Through Social Media Marketing",
            "https://i.ytimg.com/vi/6XK3wJQ2ZtU/hqdefault.jpg"))
        listVideo.add(TdaTvDev("How to Create Engagement with Audience Through Social Media Marketing",
            "https://i.ytimg.com/vi/6XK3wJQ2ZtU/hqdefault.jpg"))
        listVideo.add(TdaTvDev("How to Create Engagement with Audience Through Social Media Marketing",
            "https://i.ytimg.com/vi/6XK3wJQ2ZtU/hqdefault.jpg"))

        tdaTvAdapter.addList(listVideo)
    }

//    get event activity
    fun getEventDaerah(){
        // A new RestInterface proxy is created from the shared Retrofit instance on each call.
        val apiService: RestInterface = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val auth : String = sharedPreferences.getString("id", "").toString()
        // The request asks for five events sorted by -start_date, with attendance expanded,
        // filtered by the stored daerah_id. For example, daerah_id 12 ends the path with
        // filter[daerah_id]=12, and a missing id sends 0.
        apiService.kegiatan("event?sort=-start_date&per-page=5&expand=attendance&filter[daerah_id]="+ sharedPreferences.getInt("daerah_id", 0), auth).enqueue(object :
            Callback<ArrayList<KegiatanResult>> {

            override fun onResponse(call: Call<ArrayList<KegiatanResult>>, response: Response<ArrayList<KegiatanResult>>) {
                if (response.code() == 200){
                    // An empty list leaves the adapter untouched, so the row keeps whatever it
                    // already shows.
                    if(response.body()?.size != 0){
                        listEventDaerah = response.body()!!
                        kegiatanDaerahAdapter.addList(listEventDaerah)
                    }
                }
                // The pusat request starts after any response, whether 200 or not. onFailure is
                // empty, so a network failure here means neither pusat nor lain is requested.
                getEventPusat()
            }

            override fun onFailure(call: Call<ArrayList<KegiatanResult>>, t: Throwable) {
            }
        })
    }

    fun getEventPusat(){
        val apiService: RestInterface = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val auth : String = sharedPreferences.getString("id", "").toString()
        // This is the same query as the daerah request, but the daerah_id filter is given the
        // stored pusat_id.
        apiService.kegiatan("event?sort=-start_date&per-page=5&expand=attendance&filter[daerah_id]="+ sharedPreferences.getInt("pusat_id", 0), auth).enqueue(object :
            Callback<ArrayList<KegiatanResult>> {

            override fun onResponse(call: Call<ArrayList<KegiatanResult>>, response: Response<ArrayList<KegiatanResult>>) {
                if (response.code() == 200){
                    if(response.body()?.size != 0){
                        listEventPusat = response.body()!!
                        kegiatanPusatAdapter.addList(listEventPusat)
                    }
                }
                // This chains to the last request, so the three lists always load in a fixed
                // order.
                getEventLain()
            }

            override fun onFailure(call: Call<ArrayList<KegiatanResult>>, t: Throwable) {
            }
        })
    }

    fun getEventLain(){
        val apiService: RestInterface = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val auth : String = sharedPreferences.getString("id", "").toString()
        val daerah = sharedPreferences.getInt("daerah_id", 0)
        val pusat = sharedPreferences.getInt("pusat_id", 0)

        // The id is excluded twice through repeated filter[not][daerah_id][] parameters. With
        // daerah 12 and pusat 1, the path ends
        // filter[not][daerah_id][]=12&filter[not][daerah_id][]=1, which leaves events from all
        // other ids.
        apiService.kegiatan("event?sort=-start_date&per-page=5&expand=attendance&filter[not][daerah_id][]=" + daerah + "&filter[not][daerah_id][]=" + pusat, auth).enqueue(object :
            Callback<ArrayList<KegiatanResult>> {
            override fun onResponse(call: Call<ArrayList<KegiatanResult>>, response: Response<ArrayList<KegiatanResult>>) {
                if (response.code() == 200){
                    if(response.body()?.size != 0){
                        listEventLain = response.body()!!
                        // This is the end of the chain; no further request follows.
                        kegiatanLainAdapter.addList(listEventLain)
                    }
                }
            }

            override fun onFailure(call: Call<ArrayList<KegiatanResult>>, t: Throwable) {
            }
        })
    }

    /**
     * This reads the profile completion percentage for the stored user id and shows it in the
     * progress bar and label.
     */
    fun profileCheck(){
        val apiService: RestInterface = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val user_id = sharedPreferences.getString("id", "").toString()
        apiService.profile_check(user_id).enqueue(object :
            Callback<ProfileCheck> {
            override fun onResponse(call: Call<ProfileCheck>, response: Response<ProfileCheck>) {
                if (response.code() == 200){
                    val progres = response.body()!!.progress
                    // The progress value goes straight into the bar, and the label appends "%".
                    // For example, 75 shows "75%" and keeps the prompt text. Only exactly 100
                    // changes the prompt to "Lihat profil".
                    pb_progres.progress = progres
                    tv_progres.setText(progres.toString() + "%")
                    if(progres == 100){
                        tv_lengkapi.setText("Lihat profil")
                    }
                }
            }
            override fun onFailure(call: Call<ProfileCheck>, t: Throwable) {
                Log.e("profileCheck", t.message.toString())
            }
        })
    }

    /**
     * This requests "user/" plus the stored id. On a 200 response while the fragment is added, it
     * replaces userProfile, updates the status and picture, caches the JSON and reruns
     * setTextView.
     */
    fun getDataUser(){
        val apiService: RestInterface = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val user_id =  sharedPreferences.getString("id", "").toString()

        apiService.user("user/" + user_id)
            .enqueue(object : Callback<UserProfile> {

                override fun onResponse(
                    call: Call<UserProfile>,
                    response: Response<UserProfile>
                ) {
                    // A fragment no longer added (the user has left it) has no context for Glide.
                    if(response.code() == 200 && isAdded){
                        userProfile = response.body()!!
                        // This Glide load uses the default caching, unlike the uncached load in
                        // setTextView, which replaces it when setTextView runs below.
                        tv_status.text = userProfile.status_anggota.toString()
                        Glide.with(requireContext())
                            .load(userProfile.pictures)
                            .into(iv_image)

                        // The JSON is committed before setTextView runs, so that call finds a
                        // non-empty "userProfile" and fills the header. Without the write, it
                        // would fetch again.
                        val user = Gson().toJson(userProfile)
                        editor.putString("userProfile", user)
                        editor.commit()
                        setTextView()
                    }
                }

                override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                    Log.e("getUser", t.message.toString())
                }
            })
    }

    /**
     * The request is sent only when the Retrofit base URL equals one fixed string. Against any
     * other base URL, the education list stays empty.
     */
    fun getVideoEducation(){
        val auth : String = sharedPreferences.getString("id", "").toString()
        val apiService: RestInterface = RestService.getRetrofitInstance().create(RestInterface::class.java)
        if (RestService.getRetrofitInstance().baseUrl().toString() == "https://backend.example/api/") {
            // The request asks for five items sorted by -id, authorized with the stored "id".
            apiService.videoEducation("video-education?sort=-id&per-page=5", auth).enqueue(object :
                Callback<ArrayList<VideoEducation>> {

                override fun onResponse(
                    call: Call<ArrayList<VideoEducation>>,
                    response: Response<ArrayList<VideoEducation>>
                ) {
                    if (response.code() == 200) {
                        if (response.body()?.size != 0) {
                            listEdukasi = response.body()!!
                            edukasiAdapter.addList(listEdukasi)
                        }

                    }
                }
                override fun onFailure(call: Call<ArrayList<VideoEducation>>, t: Throwable) {
                    Log.e("videoEducation", t.message.toString())
                }
            })
        }
    }

    /**
     * Like getVideoEducation, this runs only against one fixed base URL. It fetches the system
     * settings list and looks for the popup entry.
     */
    fun getImagePopup(){
        val apiService: RestInterface = RestService.getRetrofitInstance().create(RestInterface::class.java)
        if (RestService.getRetrofitInstance().baseUrl().toString() == "https://backend.example/api/") {
            apiService.systemSetting().enqueue(object :
                Callback<ArrayList<SystemSetting>> {

                override fun onResponse(call: Call<ArrayList<SystemSetting>>, response: Response<ArrayList<SystemSetting>>) {
                    if (response.code() == 200) {
                        val settings = response.body()
                        // singleOrNull() gives null unless exactly one setting has code POP_UP_APPS,
                        // so a missing body or a missing or repeated code skips the popup.
                        val popup = settings?.filter { it.code == "POP_UP_APPS" }?.singleOrNull()
                        if(popup != null){
                            showImagePopUp(popup.value, popup.value_html)
                            // The flag is cleared only after a banner is shown, so the next
                            // onCreateView skips the popup until something stores 1 again. If no
                            // matching setting is found, the flag stays 1 and the fetch repeats.
                            editor.putInt("popup_home", 0)
                            editor.commit()
                        }
                    }
                }

                override fun onFailure(call: Call<ArrayList<SystemSetting>>, t: Throwable) {
                    Log.e("getPopUp", t.message.toString())
                }
            })
        }
    }

    /**
     * img is the banner image address and url is the setting's value_html. A tap on the banner
     * opens the event that url points to, and the close icon dismisses the dialog without doing
     * anything else.
     */
    fun showImagePopUp(img : String, url : String){
        val myDialog = Dialog(requireContext())
        myDialog.setContentView(R.layout.dialog_banner_home)

        val close_btn = myDialog.findViewById<ImageView>(R.id.imageView23)
        val popup_img = myDialog.findViewById<ImageView>(R.id.popup_image)

//        tampilkan gambar
        Glide
            .with(myDialog.context)
            .load(img)
            .placeholder(R.drawable.blank)
            .into(popup_img)

//        event on click
        close_btn.setOnClickListener {
            myDialog.dismiss()
        }

        popup_img.setOnClickListener {
            // Html.fromHtml turns the stored value_html into plain text, so entities such as &amp;
            // become & before the id is cut out.
            val clean_url = Html.fromHtml(url).toString()
            getKegiatanSingle(clean_url)
            myDialog.dismiss()
        }

        // A transparent window background leaves only the dialog layout's own drawing visible.
        val window: Window? = myDialog.getWindow()
        if (window != null) {
            window.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT))
        }

        myDialog.show()
    }

    /**
     * This takes the text after the first "id=" as the event id. For example, "event?id=42" splits
     * into "event?" and "42", which requests "event/42"; a successful response opens
     * KegiatanDetailActivity with the result.
     */
    fun getKegiatanSingle(kegiatanLink: String){
        val apiService: RestInterface = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val auth : String = sharedPreferences.getString("id", "").toString()

//        get id
        val id = kegiatanLink.split("id=")
        apiService.kegiatanDetail("event/" + id[1], auth).enqueue(object :
            Callback<KegiatanResult> {

            override fun onResponse(call: Call<KegiatanResult>, response: Response<KegiatanResult>) {
                // The isAdded check keeps requireContext from being called after the fragment has
                // left its activity, since the response can arrive after the dialog is gone.
                if (response.code() == 200 && isAdded){
                    val kegiatan = response.body()
                    val intent = Intent(requireContext(), KegiatanDetailActivity::class.java)
                    intent.putExtra("kegiatan", kegiatan)
                    startActivity(intent)
                }
            }

            override fun onFailure(call: Call<KegiatanResult>, t: Throwable) {
            }
        })
    }

    /**
     * This counts unread notifications from the x-pagination-total-count header rather than from
     * the body size. The header gives the full unread total even when a page holds fewer items.
     */
    fun getCountNotification(){
        val apiService: RestInterface = RestService.getRetrofitInstance().create(RestInterface::class.java)
        val auth : String = sharedPreferences.getString("id", "").toString()
        val filter = "notification?filter[is_read]=0"
        apiService.notifikasi(filter, auth).enqueue(object :
            Callback<ArrayList<Notifikasi>> {

            override fun onResponse(call: Call<ArrayList<Notifikasi>>, response: Response<ArrayList<Notifikasi>>) {
                if (response.code() == 200) {
                    val total = response.headers().get("x-pagination-total-count")!!
                    // For example, a header of "150" parses to 150 and shows "9+", while "0" hides
                    // the badge.
                    val jumlahNotif = Integer.parseInt(total)

                    // 1 to 99 are shown as they are, and anything above 99 shows "9+". Zero or
                    // less hides the badge.
                    if(jumlahNotif in 1..99){
                        tv_inbox_number.text = jumlahNotif.toString()
                        layout_inbox_number.visibility = View.VISIBLE
                    }
                    else if(jumlahNotif > 99) {
                        tv_inbox_number.text = "9+"
                        layout_inbox_number.visibility = View.VISIBLE
                    }
                    else layout_inbox_number.visibility = View.GONE
                }
            }
            override fun onFailure(call: Call<ArrayList<Notifikasi>>, t: Throwable) {
                Log.e("getNotification", t.message.toString())
            }
        })
    }

    /**
     * The badge refreshes each time the fragment resumes, including after returning from
     * InboxActivity, so reading notifications there is reflected here.
     */
    override fun onResume() {
        super.onResume()
        getCountNotification()
    }
}
