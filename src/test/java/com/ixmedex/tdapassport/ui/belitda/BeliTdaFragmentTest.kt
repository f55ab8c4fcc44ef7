/*
 * Holds helpers shared with this package's other tests, and checks the marketplace tab.
 * openBeliTab builds the main screen from a real login, switches to the tab and returns its
 * fragment once the central row has rows. openFirstProduct taps a row's first item and rebuilds
 * the detail screen from the intent that was recorded. addProducts puts extra products straight
 * into the stub's store before a screen loads them. The tests compare each row's count, follow the
 * "see all" links, and try the add menu as a BRONZE member.
 */
package com.ixmedex.tdapassport.ui.belitda

import android.app.AlertDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.ixmedex.tdapassport.MainActivity
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import com.ixmedex.tdapassport.ui.profile.UpgradeMemberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Shared by this package's tests: signs in, opens the Beli TDA tab and waits for its rows. */
internal fun openBeliTab(email: String): BeliTdaFragment {
    // The main screen starts from the intent the login screen opened, as it does after a real
    // login.
    val main = Robolectric.buildActivity(MainActivity::class.java, TestSupport.signIn(email)).setup().get()
    main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_beli_tda
    // A missing view or adapter counts as 0 items. The elvis applies before the comparison, so
    // this reads (count ?: 0) > 0.
    TestSupport.waitUntil { main.findViewById<RecyclerView>(R.id.beli_rv_pusat)?.adapter?.itemCount ?: 0 > 0 }
    // The tab is taken as the nav host's first child fragment. The cast fails if another fragment
    // is first.
    return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0] as BeliTdaFragment
}

/** Shared: taps the first product of a row of the tab and opens the detail it starts. */
internal fun openFirstProduct(tab: BeliTdaFragment, row: RecyclerView): ProductDetailActivity {
    // The row has no holder for position 0 until it is laid out, so the helper waits for one.
    TestSupport.waitUntil { row.findViewHolderForAdapterPosition(0) != null }
    row.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    // Robolectric only records the started intent, so the detail screen is built from that intent
    // here.
    val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(tab.requireActivity()).nextStartedActivity).setup().get()
    // Waits until the seller's name and the seller's other products have loaded.
    TestSupport.waitUntil { detail.tv_member.text.isNotEmpty() && detail.adapter_produk_member.itemCount > 0 }
    return detail
}

/**
 * Each product is named with a running index. addProducts(2, 5, "Kopi") inserts "Kopi 0" and "Kopi
 * 1" for user 5, each priced 1000 in category 2.
 */
internal fun addProducts(n: Int, userId: Int, name: String) = repeat(n) {
    TestSupport.stub.store.insert("product", JsonParser.parseString(
        """{"user_id":$userId,"name":"$name $it","price":1000,"category_id":2,"description":"<p>x</p>"}""").asJsonObject)
}

/** The marketplace tab: four rows of at most 5 products, "see all" links, and adding refused to BRONZE. */
@RunWith(RobolectricTestRunner::class)
class BeliTdaFragmentTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    @Test
    fun tabShowsOwnRegionCentralAndOtherRowsWithSeeAllLinks() {
        addProducts(6, 5, "Kopi")   // Rina, TDA Jakarta
        val tab = openBeliTab("budi@example.com")   // BRONZE, TDA Jakarta
        TestSupport.waitUntil { tab.rv_lainnya.adapter!!.itemCount > 0 && tab.rv_daerah.adapter!!.itemCount > 0 }
        // Budi has no products of his own in the stub's data, so his row is empty.
        assertEquals(0, tab.rv_produk.adapter!!.itemCount)
        assertEquals(5, tab.rv_daerah.adapter!!.itemCount)   // 8 products of Jakarta, 5 shown
        assertEquals(2, tab.rv_pusat.adapter!!.itemCount)
        assertEquals(3, tab.rv_lainnya.adapter!!.itemCount)   // Bandung's
        assertTrue(TestSupport.describe(tab.requireActivity()).contains("Jasa Konsultasi Pajak"))

        tab.tv_daerah.performClick()
        val all = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(BeliTdaActivity::class.java.name, all.component!!.className)
        // The own-region link opens the full list with a product URL filtered by the member's
        // region id.
        assertEquals("product?filter[daerah_id]=2", all.getStringExtra("url_produk"))
        tab.tv_lainnya.performClick()
        // The other-regions link only marks the list with tda_lain.
        assertTrue(shadowOf(tab.requireActivity()).nextStartedActivity.getBooleanExtra("tda_lain", false))
    }

    @Test
    fun bronzeMemberIsOfferedTheUpgradeInsteadOfTheAddForm() {
        val tab = openBeliTab("budi@example.com")
        tab.topAppBar.menu.performIdentifierAction(R.id.menu_tambah_produk, 0)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.findViewById<TextView>(R.id.dialog_msg).text.contains("hanya untuk member Silver/Gold"))
        // In this dialog the negative button leads to the upgrade screen. The start is awaited
        // because it may come after a callback.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        TestSupport.waitUntil { shadowOf(tab.requireActivity()).peekNextStartedActivity() != null }
        assertEquals(UpgradeMemberActivity::class.java.name, shadowOf(tab.requireActivity()).nextStartedActivity.component!!.className)
    }
}
