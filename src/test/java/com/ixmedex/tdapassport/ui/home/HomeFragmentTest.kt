package com.ixmedex.tdapassport.ui.home

import android.view.View
import com.google.gson.JsonObject
import com.ixmedex.tdapassport.MainActivity
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import com.ixmedex.tdapassport.repository.response.KegiatanResult
import com.ixmedex.tdapassport.ui.club.ClubActivity
import com.ixmedex.tdapassport.ui.inbox.InboxActivity
import com.ixmedex.tdapassport.ui.kegiatan.KegiatanActivity
import com.ixmedex.tdapassport.ui.kegiatan.KegiatanDetailActivity
import com.ixmedex.tdapassport.ui.member.MemberActivity
import com.ixmedex.tdapassport.ui.pengurus.PengurusActivity
import com.ixmedex.tdapassport.ui.pesan.PesanActivity
import com.ixmedex.tdapassport.ui.profile.UpgradeMemberActivity
import com.ixmedex.tdapassport.ui.videoeducation.VideoEducationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Home tab: member card, event rows, TDA TV row, unread badge, shortcuts and "view more" links. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    private lateinit var screen: ActivityController<MainActivity>

    /** Signs in, opens the main screen on its Home tab and waits for the last of its answers. */
    private fun home(email: String, popup: Boolean = false): HomeFragment {
        val intent = TestSupport.signIn(email)
        // As the splash leaves it: the popup flag set
        if (popup) RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit().putInt("popup_home", 1).commit()
        screen = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val home = screen.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        TestSupport.waitUntil { home.kegiatanLainAdapter.itemCount > 0 && home.tv_progres.text.endsWith("%") }
        return home
    }

    @Test
    fun memberCardEventRowsVideosAndBadge() {
        val home = home("budi@example.com", popup = true)
        assertEquals("Budi Santoso", home.tv_nama.text.toString())
        assertEquals("BRONZE", home.tv_status.text.toString())
        assertEquals("1001", home.tv_no_tda.text.toString())
        assertEquals("33%", home.tv_progres.text.toString())   // the server's figure for Budi's profile
        // Own region (Jakarta), TDA Pusat, the other regions: at most 5 each; the TDA TV row is the code's own
        assertEquals(listOf(3, 5, 3, 5), listOf(home.kegiatanDaerahAdapter, home.kegiatanPusatAdapter,
            home.kegiatanLainAdapter, home.tdaTvAdapter).map { it.itemCount })
        val text = TestSupport.describe(home.requireActivity())
        assertTrue(text.contains("Kunjungan Pabrik Jakarta\nRp. 250,000"))
        assertTrue(text.contains("How to Create Engagement"))
        // Against the stub, the education row and the popup stay off
        assertEquals(0, home.edukasiAdapter.itemCount)
        assertNull(ShadowDialog.getLatestDialog())
        TestSupport.waitUntil { home.layout_inbox_number.visibility == View.VISIBLE }
        assertEquals("2", home.tv_inbox_number.text.toString())

        home.rv_kegiatan_daerah.getChildAt(0).performClick()
        val detail = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(KegiatanDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("Kunjungan Pabrik Jakarta", detail.getParcelableExtra<KegiatanResult>("kegiatan")!!.name)

        // The notifications opened, all marked read, back to Home: the badge goes
        home.iv_inbox.performClick()
        val inbox = Robolectric.buildActivity(InboxActivity::class.java, shadowOf(home.requireActivity()).nextStartedActivity).setup().get()
        TestSupport.settle()
        inbox.topAppBar.menu.performIdentifierAction(R.id.menu_inbox_mark, 0)
        TestSupport.settle()
        screen.pause().resume()
        TestSupport.settle()
        assertEquals(View.GONE, home.layout_inbox_number.visibility)
    }

    @Test
    fun statusShortcutsAndViewMoreOpenTheirScreens() {
        val home = home("budi@example.com")
        val started = { v: View -> v.performClick(); shadowOf(home.requireActivity()).nextStartedActivity }
        for ((v, screen) in listOf(home.tv_status to UpgradeMemberActivity::class.java, home.iv_inbox to InboxActivity::class.java,
                home.iv_pesan to PesanActivity::class.java, home.menu_pengurus_pusat to PengurusActivity::class.java,
                home.menu_member to MemberActivity::class.java, home.menu_club to ClubActivity::class.java,
                home.tv_readmore_edukasi to VideoEducationActivity::class.java))
            assertEquals(screen.name, started(v).component!!.className)
        // "View more": central events (TDA Pusat, id 1), own region (Jakarta, id 2), the others
        assertEquals(1, started(home.tv_readmore_pusat).getIntExtra("tda_daerah", 0))
        assertEquals(2, started(home.tv_readmore_daerah).getIntExtra("tda_daerah", 0))
        val lain = started(home.tv_readmore_lain)
        assertEquals(KegiatanActivity::class.java.name, lain.component!!.className)
        assertEquals(listOf(true, 2, 1), listOf(lain.getBooleanExtra("tda_lain", false),
            lain.getIntExtra("tda_daerah", 0), lain.getIntExtra("tda_pusat", 0)))
    }

    @Test
    fun leftBeforeTheProfileAnswerAndCardWithoutProfile() {
        val intent = TestSupport.signIn("budi@example.com")
        // The stub answers once the lock is let go: the member has backed out before the answers come
        synchronized(TestSupport.stub.store) { Robolectric.buildActivity(MainActivity::class.java, intent).setup().pause().stop().destroy() }
        TestSupport.settle()
        // No profile stored (the login's profile request was lost) and none to be had now: a tap on the card waits
        RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit().remove("userProfile").commit()
        for (path in listOf("user", "event")) TestSupport.stub.fail(path, 0)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        TestSupport.settle()
        main.findViewById<View>(R.id.home_card_user).performClick()
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun goldStatusStaysFullProfileAndBadgeCap() {
        val store = TestSupport.stub.store
        val sari = store.find("user", "id", 2)!!
        for (k in sari.keySet().toList()) if (sari[k].isJsonNull || sari[k].asString.isBlank()) sari.addProperty(k, "x")
        for (i in 1..120) store.insert("notification", JsonObject().apply { addProperty("user_id", 2); addProperty("is_read", 0) })
        val home = home("sari@example.com")
        assertEquals("100%", home.tv_progres.text.toString())
        assertEquals("Lihat profil", home.tv_lengkapi.text.toString())
        TestSupport.waitUntil { home.layout_inbox_number.visibility == View.VISIBLE }
        assertEquals("9+", home.tv_inbox_number.text.toString())
        home.tv_status.performClick()   // GOLD: the upgrade screen is only for BRONZE
        assertNull(shadowOf(home.requireActivity()).nextStartedActivity)
    }
}
