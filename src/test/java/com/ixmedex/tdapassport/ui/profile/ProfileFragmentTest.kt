/*
 * Tests the profile tab by driving MainActivity under Robolectric, signed in as a test member,
 * then checking what the tab shows and where its cards lead. tab() builds a fresh activity,
 * switches the bottom navigation and returns the destination the nav host currently shows.
 * opened() pops the next intent a given activity started, checks its target class and builds that
 * screen, so tests can walk from screen to screen as a user would. Every test starts from
 * TestSupport.freshStub(), and the assertions rest on that stub's data for the member shown as TDA
 * number 1001. The QR test decodes the drawn bitmap with ZXing, so the code is checked by its
 * content rather than by any label.
 */
package com.ixmedex.tdapassport.ui.profile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ixmedex.tdapassport.MainActivity
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import com.ixmedex.tdapassport.ui.home.HomeFragment
import com.ixmedex.tdapassport.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The Profile tab: the member's summary, QR code, profile detail, About, Help, rating and logout. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    private lateinit var main: MainActivity
    /**
     * Both fields are reassigned by tab(), and main again after recreate(), so they always point
     * at the newest MainActivity; the controller is kept only so a test can recreate that
     * activity.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun stub() { TestSupport.freshStub() }

    /**
     * Each call builds a new MainActivity, so a test that calls tab() twice works on two
     * activities. The primary navigation fragment of the nav host's child manager is the current
     * destination, and the !! fails the test if the tab has not been attached yet.
     */
    private fun tab(id: Int): Fragment {
        controller = Robolectric.buildActivity(MainActivity::class.java, TestSupport.signIn("budi@example.com")).setup()
        main = controller.get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id
        // Lets the navigation to the selected tab finish, because the lookup on the next line
        // expects the new destination to be there.
        TestSupport.advance(500)
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each call consumes
     * exactly one start. Checking the class name before building the activity gives a readable
     * failure when a card opens the wrong screen, and a missing start fails on the null intent.
     */
    private fun <T : Activity> opened(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun tabShowsMemberAndQrCodeOfTdaNumber() {
        val profile = tab(R.id.navigation_profile) as ProfileFragment
        // The progress text is used as the sign that the member's data has arrived, so name and
        // status are read only after it has loaded.
        TestSupport.waitUntil { profile.tv_progress.text == "33%" }
        assertEquals("Budi Santoso", profile.tv_name.text.toString())
        assertEquals("BRONZE", profile.tv_status.text.toString())

        // Runs the app bar item as if it were tapped; the dialog is then looked up by its "qrcode"
        // tag in the activity's fragment manager.
        profile.topAppBar.menu.performIdentifierAction(R.id.menu_profile_qrcode, 0)
        TestSupport.advance(100)
        val qr = main.supportFragmentManager.findFragmentByTag("qrcode") as ProfileFragment.DialogQRCode
        assertEquals("TDA No: 1001", qr.tv_nomor.text.toString())
        val bmp = (qr.iv_qrcode.drawable as BitmapDrawable).bitmap
        // getPixels copies the bitmap into px row by row, with the width as the stride, which is
        // the layout RGBLuminanceSource expects. The binarizer and reader then recover the
        // payload, so the check below proves the code holds the TDA number itself.
        val px = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, px))))
        assertEquals("1001", read.text)

        // The phone turned: the dialog is made again, with the same number
        main = controller.recreate().get()
        TestSupport.advance(100)
        // recreate() returns a new activity, which is why main was reassigned above. The dialog
        // found here is the instance the fragment manager restored under the same tag, so the
        // number must survive the rebuild.
        assertEquals("TDA No: 1001", (main.supportFragmentManager.findFragmentByTag("qrcode") as ProfileFragment.DialogQRCode).tv_nomor.text.toString())
    }

    @Test
    fun detailFromHomeCardAndTabOpensEditors() {
        (tab(R.id.navigation_home) as HomeFragment).card_home.performClick()
        val fromHome = opened(main, ProfileDetailActivity::class.java)
        assertEquals("1001", fromHome.tv_nomor.text.toString())
        assertEquals("budi@example.com", fromHome.tv_email.text.toString())
        assertEquals("TDA Jakarta", fromHome.tv_daerah.text.toString())

        // Switches tabs on the same activity instead of calling tab(), which would build a second
        // MainActivity.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_profile
        TestSupport.advance(500)
        val profile = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as ProfileFragment
        profile.card_user.performClick()
        val detail = opened(main, ProfileDetailActivity::class.java)
        detail.card_personal.performClick()
        opened(detail, BiodataPersonalActivity::class.java)
        // Opening the personal editor finishes the detail screen. isFinishing only marks it, so
        // the next cards are still clicked on the same instance.
        assertTrue(detail.isFinishing)
        detail.card_ktp.performClick()
        opened(detail, DataKtpActivity::class.java)
        detail.card_bisnis.performClick()
        // This last screen is checked only by the class name of its intent and is not built.
        assertEquals(DataBisnisActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun aboutStaysEmptyAndHelpOpensRegionContacts() {
        val profile = tab(R.id.navigation_profile) as ProfileFragment
        profile.card_about.performClick()
        val about = opened(main, AboutActivity::class.java)
        assertEquals("", about.tv_tentang.text.toString())
        // Checking "not VISIBLE" accepts both GONE and INVISIBLE, so the test only requires that
        // no loading indicator is left showing on the empty About page.
        assertTrue(about.loading.visibility != View.VISIBLE)

        profile.card_help.performClick()
        val help = opened(main, HelpActivity::class.java)
        // The regional number is used as the sign that the contacts have loaded, so the links are
        // not clicked before they have targets.
        TestSupport.waitUntil { help.tv_daerah.text == "0812-9000-0002" }
        // Each click is followed at once by popping the started intent, so the list holds the
        // telegram, regional and central links in click order, and each one must be an ACTION_VIEW
        // intent.
        val links = listOf(help.tv_telegram, help.tv_daerah, help.tv_pusat).map {
            it.performClick()
            shadowOf(help).nextStartedActivity.let { i -> assertEquals(Intent.ACTION_VIEW, i.action); i.dataString }
        }
        assertEquals(listOf("https://t.me/tda_jakarta", "https://wa.me/628129000002", "https://wa.me/6281290000001"), links)
    }

    @Test
    fun helpLinksOpenNothingWhenTheContactsFailedToLoad() {
        // The contact request is set to fail before the tab opens, so Help is built without
        // contacts.
        TestSupport.stub.fail("data/contact", 0)
        val profile = tab(R.id.navigation_profile) as ProfileFragment
        profile.card_help.performClick()
        val help = opened(main, HelpActivity::class.java)
        // Lets the failed load finish before clicking. The null check then shows that none of the
        // three clicks started anything.
        TestSupport.settle()
        listOf(help.tv_telegram, help.tv_daerah, help.tv_pusat).forEach { it.performClick() }
        assertNull(shadowOf(help).nextStartedActivity)
    }

    @Test
    fun rateOpensStoreAndLogoutReturnsToLogin() {
        val profile = tab(R.id.navigation_profile) as ProfileFragment
        profile.card_rating.performClick()
        val store = shadowOf(main).nextStartedActivity
        // A market: link with its package set to the Play Store app sends the rating to that app's
        // listing for this application.
        assertEquals("market://details?id=com.ixmedex.tdapassport", store.dataString)
        assertEquals("com.android.vending", store.`package`)

        profile.card_logout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.advance(100)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
        // Mode 0 is MODE_PRIVATE. An empty "login" preferences file shows the session was cleared,
        // not only that the screen changed.
        assertTrue(main.getSharedPreferences("login", 0).all.isEmpty())
    }
}
