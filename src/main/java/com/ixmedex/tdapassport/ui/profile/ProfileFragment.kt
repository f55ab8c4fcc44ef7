/*
 * Shows the signed-in user's profile summary, built from a JSON copy of the profile stored in the
 * "login" preferences, and asks the server how complete the profile is. onCreateView binds every
 * view and then runs setTextView, topAppBar_config, clickListener and profileCheck in that order,
 * because each of them writes to the bound lateinit views. onResume repeats setTextView and
 * profileCheck, so the screen refreshes after the user returns from a card's activity. The
 * userProfile field is filled by setTextView and later read by showBarcode, which opens the nested
 * DialogQRCode. Logout wipes the preferences, signs out of Google and Facebook, and moves to
 * LoginActivity.
 */
package com.ixmedex.tdapassport.ui.profile

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidmads.library.qrgenearator.QRGEncoder

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.google.zxing.WriterException
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.RestInterface
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.repository.model.ProfileCheck
import com.ixmedex.tdapassport.repository.model.UserProfile
import com.ixmedex.tdapassport.ui.login.LoginActivity
import com.ixmedex.tdapassport.ui.pembayaran.PembayaranActivity

import de.hdodenhof.circleimageview.CircleImageView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileFragment : Fragment() {
    /**
     * Holds the "userProfile" JSON and the "id" read in this class; logout clears the whole file.
     */
    lateinit var sharedPreferences: SharedPreferences
    lateinit var topAppBar: MaterialToolbar
    lateinit var loading: ConstraintLayout
    lateinit var iv_foto: CircleImageView
    lateinit var iv_verified: ImageView
    lateinit var tv_name: TextView
    lateinit var tv_status: TextView
    lateinit var progress_bar: ProgressBar
    lateinit var tv_progress: TextView
    lateinit var tv_lengkapi: TextView
    lateinit var card_user: CardView
    lateinit var card_bisnis: CardView
    lateinit var card_upgrade: CardView
    lateinit var card_history_payment: CardView
    lateinit var card_change_password: CardView
    lateinit var card_rating: CardView
    lateinit var card_about: CardView
    lateinit var card_help: CardView
    lateinit var card_logout: CardView
    lateinit var tv_version: TextView

    lateinit var callbackManager: CallbackManager
    lateinit var loginManager: LoginManager
    /**
     * Assigned in setTextView before any listener exists, so showBarcode can read tda_no from it;
     * getDataUser may replace it later, but nothing redraws the views from the new value.
     */
    lateinit var userProfile: UserProfile

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_profile, container, false)
        sharedPreferences = requireContext().getSharedPreferences("login", Context.MODE_PRIVATE)
        topAppBar = view.findViewById(R.id.topAppBar)
        loading = view.findViewById(R.id.loading_page)
        iv_foto = view.findViewById(R.id.circleImageView)
        tv_name = view.findViewById(R.id.textView4)
        iv_verified = view.findViewById(R.id.icon_verified)
        tv_status = view.findViewById(R.id.profile_tv_status)
        progress_bar = view.findViewById(R.id.progressBar)
        tv_progress = view.findViewById(R.id.textView6)
        tv_lengkapi = view.findViewById(R.id.textView5)
        card_user = view.findViewById(R.id.profile_card_user)
        card_bisnis = view.findViewById(R.id.profile_card_bisnis)
        card_upgrade = view.findViewById(R.id.profile_card_upgrade)
        card_history_payment = view.findViewById(R.id.profile_card_history_payment)
        card_change_password = view.findViewById(R.id.profile_card_change_password)
        card_rating = view.findViewById(R.id.profile_card_rating)
        card_about = view.findViewById(R.id.profile_card_about)
        card_help = view.findViewById(R.id.profile_card_help)
        card_logout = view.findViewById(R.id.profile_card_logout)
        tv_version = view.findViewById(R.id.profile_tv_version)

        // Only fed results in onActivityResult, so Facebook SDK flows routed through this fragment
        // can finish.
        callbackManager = CallbackManager.Factory.create()
        loginManager = LoginManager.getInstance()

        // These calls must come after the findViewById block because each writes to lateinit
        // views, and touching an unassigned one throws.
        setTextView()
        topAppBar_config()
        clickListener()
        profileCheck()

        return view
    }

    override fun onResume() {
        super.onResume()
        setTextView()
        // onResume also runs right after the first onCreateView, so on first display both methods
        // run twice and profileCheck sends two requests.
        profileCheck()
    }

    @SuppressLint("SetTextI18n")
    fun setTextView() {
        tv_version.text = "TDA Passport Versi 8.0.0"

        // An empty string is the default when the key is absent.
        val string = sharedPreferences.getString("userProfile","")
        userProfile = Gson().fromJson(string, UserProfile::class.java)

        // Both disk and memory caching are off, so an updated picture at the same address is
        // fetched again on each call; the placeholder shows until the image loads.
        Glide.with(requireContext())
            .load(userProfile.pictures)
            .placeholder(R.drawable.ic_baseline_person_24)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(iv_foto)

        tv_name.text = userProfile.name.toString()
        tv_status.text = userProfile.status_anggota.toString()

        // check verified
        val isVerified = userProfile.verified
        // Only ever sets VISIBLE, so an unverified user (for example verified = 0) sees whatever
        // visibility the layout gives, and once shown the icon stays visible for the life of this
        // view.
        if (isVerified==1){
            iv_verified.visibility = View.VISIBLE
        }
    }

    fun topAppBar_config() {
        // Returns true only for the QR item, so other menu items stay unconsumed.
        topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_profile_qrcode -> {
                    showBarcode()
                    true
                }
                else -> false
            }
        }
    }

    fun clickListener() {
        card_user.setOnClickListener {
            val intent = Intent(requireContext(), ProfileDetailActivity::class.java)
            startActivity(intent)
        }

        card_bisnis.setOnClickListener {
            val intent = Intent(requireContext(), DataBisnisActivity::class.java)
            // Passes the int 1 under "from_fragment_profile" to the started activity.
            intent.putExtra("from_fragment_profile",1)
            startActivity(intent)
        }

        card_upgrade.setOnClickListener {
            val intent = Intent(requireContext(), UpgradeMemberActivity::class.java)
            startActivity(intent)
        }

        card_history_payment.setOnClickListener {
            val intent = Intent(requireContext(), PembayaranActivity::class.java)
            startActivity(intent)
        }

        card_change_password.setOnClickListener {
            val intent = Intent(requireContext(), ChangePasswordActivity::class.java)
            startActivity(intent)
        }

        card_rating.setOnClickListener {
            try {
                // Pinning the Play Store package makes startActivity throw
                // ActivityNotFoundException when that app is missing; the catch then opens the web
                // page for the same package id.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context?.packageName}"))
                intent.setPackage("com.android.vending")
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=${context?.packageName}"))
                startActivity(intent)
            }
        }

        card_about.setOnClickListener {
            val intent = Intent(requireContext(), AboutActivity::class.java)
            startActivity(intent)
        }

        card_help.setOnClickListener {
            val intent = Intent(requireContext(), HelpActivity::class.java)
            startActivity(intent)
        }

        card_logout.setOnClickListener {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setTitle("Logout")
            builder.setMessage("Keluar aplikasi?")
            builder.setPositiveButton("Ya") { dialogInterface, _ ->
                sharedPreferences.edit().clear().apply()
                googleSignOut()
                facebookSignOut()
                // The login screen starts before the host activity finishes, so Back does not
                // return to the profile.
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                startActivity(intent)
                Toast.makeText(requireContext(), "Logout.", Toast.LENGTH_SHORT).show()
                requireActivity().finish()
                dialogInterface.dismiss()
            }
            builder.setNegativeButton("Tidak") { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            builder.show()
        }
    }

    private fun isUserSignedIn(): Boolean {
        // A non-null last account means a cached Google session exists to sign out of.
        val account = GoogleSignIn.getLastSignedInAccount(requireContext())
        return account != null
    }

    private fun googleSignOut() {
        if (isUserSignedIn()) {
            // Builds sign-in options only to get a client; signOut runs asynchronously and its
            // result is not awaited.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
            val googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
            googleSignInClient.signOut()
        }
    }

    //FACEBOOK
    fun facebookSignOut(){
        // A null current token means there is no Facebook session.
        if (AccessToken.getCurrentAccessToken() == null) {
            return // already logged out
        }

        // DELETE on /me/permissions revokes the app's granted permissions; loginManager.logOut
        // runs only when the request's callback fires, after the response arrives.
        GraphRequest(
            AccessToken.getCurrentAccessToken(),
            "/me/permissions/",
            null,
            HttpMethod.DELETE,
            GraphRequest.Callback {
                loginManager.logOut()
            }).executeAsync()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Fetches the profile at the path "user/<id>" and keeps the body only on a 200 response; it
     * redraws no views.
     */
    fun getDataUser() {
        loading.visibility = View.VISIBLE

        val api = RestService.retrofitInstance.create(RestInterface::class.java)
        val retrofit = api.user("user/${sharedPreferences.getString("id","")}")
        retrofit.enqueue(object : Callback<UserProfile> {
            override fun onResponse(call: Call<UserProfile>, response: Response<UserProfile>) {
                // Only an exact 200 counts as success; any other code just hides the loading
                // overlay.
                if (response.code() == 200) {
                    userProfile = response.body()!!
                }
                loading.visibility = View.INVISIBLE
            }

            override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                loading.visibility = View.INVISIBLE
                Log.e("getUser", t.message.toString())
            }
        })
    }

    fun profileCheck() {
        loading.visibility = View.VISIBLE

        val api = RestService.retrofitInstance.create(RestInterface::class.java)
        // A missing id becomes an empty string, and the request is still sent.
        val retrofit = api.profile_check(sharedPreferences.getString("id","").toString())
        retrofit.enqueue(object : Callback<ProfileCheck> {
            override fun onResponse(call: Call<ProfileCheck>, response: Response<ProfileCheck>) {
                if (response.code() == 200) {
                    // A progress of 75 sets the bar to 75 and the text to "75%" and leaves
                    // tv_lengkapi unchanged; only 100 switches it to "Lihat profil", and nothing
                    // switches it back.
                    val progress = response.body()!!.progress
                    progress_bar.progress = progress
                    tv_progress.text = "$progress%"
                    if (progress==100)
                        tv_lengkapi.text="Lihat profil"
                }
                // Hidden on every outcome; with two overlapping calls, the first to finish hides
                // the overlay.
                loading.visibility = View.INVISIBLE
            }

            override fun onFailure(call: Call<ProfileCheck>, t: Throwable) {
                loading.visibility = View.INVISIBLE
                Log.e("profileCheck", t.message.toString())
            }
        })
    }

    fun showBarcode(){
        // Uses the activity's fragment manager with the tag "qrcode", so the dialog belongs to the
        // activity, not to this fragment.
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        DialogQRCode(userProfile.tda_no.toString()).show(transaction,"qrcode")
    }

    /**
     * Declared nested, not inner, so it holds no reference to ProfileFragment and the fragment
     * manager can rebuild it through the empty constructor.
     */
    class DialogQRCode() : DialogFragment() {
        // The number travels in the arguments: the fragment manager keeps them when it recreates
        // the dialog (rotation, process restore) through the no-argument constructor.
        constructor(tda_no: String) : this() { arguments = Bundle().apply { putString("tda_no", tda_no) } }

        lateinit var topAppBar: MaterialToolbar
        lateinit var iv_qrcode: ImageView
        lateinit var tv_nomor: TextView
        lateinit var qrgEncoder: QRGEncoder
        /**
         * Reads the arguments on each access; if "tda_no" is missing, Kotlin's toString on null
         * yields the text "null".
         */
        private val tda_nomor: String get() = requireArguments().getString("tda_no").toString()

        @SuppressLint("SetTextI18n")
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val view = inflater.inflate(R.layout.dialog_barcode, container, false)
            topAppBar = view.findViewById(R.id.topAppBar)
            iv_qrcode = view.findViewById(R.id.iv_barcode)
            tv_nomor = view.findViewById(R.id.tv_barcode)

            tv_nomor.text = "TDA No: $tda_nomor"

            // QR code size: three quarters of the smaller screen dimension
            val manager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = manager.defaultDisplay
            val point = Point()
            display.getSize(point)
            val width = point.x
            val height = point.y
            // On a 1080 × 2340 screen the smaller side is 1080, and integer math then gives 1080 *
            // 3 / 4 = 810 pixels.
            var smallestDimension = if (width < height) width else height
            smallestDimension = smallestDimension * 3 / 4

            // Passes the number as the data, no bundle, the type string and the computed pixel
            // size.
            qrgEncoder = QRGEncoder(tda_nomor, null, "TEXT_TYPE", smallestDimension)
            try {
                val bitmap = qrgEncoder.encodeAsBitmap()
                iv_qrcode.setImageBitmap(bitmap)
            } catch (e: WriterException) {
                Log.e("qrcode",e.toString())
            }

            // The toolbar's navigation icon closes the dialog.
            topAppBar.setNavigationOnClickListener { dismiss() }

            return view
        }

        override fun getTheme(): Int {
            // Applies this style to the dialog window instead of the default dialog theme.
            return R.style.DialogFilterTheme
        }

        /**
         * Called on an existing dialog, it returns a new one carrying the same number in its
         * arguments.
         */
        fun newInstance(): DialogQRCode {
            return DialogQRCode(tda_nomor)
        }
    }
}
