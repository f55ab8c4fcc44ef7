/*
 * Checks the payment list and detail screens against the data prepared in payments(). That data is
 * eleven paid event payments for user 1, dated 1 to 11 February 2024, plus one upgrade checkout
 * made through UpgradeMemberActivity. The list therefore holds 12 payments, with the unpaid
 * upgrade newest. rows waits for an exact adapter count and returns the laid-out rows, and text
 * reads one field from a row.
 */
package com.ixmedex.tdapassport.ui.pembayaran

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixmedex.tdapassport.MainActivity
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import com.ixmedex.tdapassport.ui.home.WebActivity
import com.ixmedex.tdapassport.ui.profile.UpgradeMemberActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The payment history (paged, newest first) and a payment's detail with its pay button. */
@RunWith(RobolectricTestRunner::class)
class PembayaranActivityTest {
    /**
     * Read through a getter on every use rather than captured once, so it always follows
     * TestSupport.stub.store.
     */
    private val store get() = TestSupport.stub.store
    /**
     * The intent returned by signIn, later used to build MainActivity for the profile tab.
     */
    private lateinit var main: Intent

    /** Budi has 11 paid event payments from February 2024, then checks out an upgrade (QRIS) on its screen. */
    @Before
    fun payments() {
        TestSupport.freshStub()
        for (i in 1..11) {
            // For i = 2 this gives the number "INV202402020001" and the time "2024-02-02
            // 10:00:00".
            val no = "INV202402%02d0001".format(i)
            // Payment 1 and its detail row serve as templates; each copy gets the new number and
            // user 1 as owner.
            store.insert("payment", store.find("payment", "id", 1).deepCopy().apply {
                addProperty("paymentno", no); addProperty("user_id", 1); addProperty("created_at", "2024-02-%02d 10:00:00".format(i)) })
            store.insert("payment_detail", store.find("payment_detail", "id", 1).deepCopy().apply {
                addProperty("paymentno", no); addProperty("user_id", 1) })
        }
        main = TestSupport.signIn("budi@example.com")
        val up = Robolectric.buildActivity(UpgradeMemberActivity::class.java).setup().get()
        // Once three channels are loaded, the third one is chosen. Setting the text does not fire
        // the item listener, so the test calls the listener itself.
        TestSupport.waitUntil { up.et_channel.adapter?.count == 3 }
        up.et_channel.setText(up.et_channel.adapter.getItem(2).toString(), false)
        up.et_channel.onItemClickListener.onItemClick(null, null, 2, 2)
        up.btn_upgrade.performClick()
        // The dialog appearing is taken as the sign that the upgrade checkout has been stored.
        TestSupport.waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
    }

    private fun rows(list: PembayaranActivity, n: Int): List<View> {
        TestSupport.waitUntil { list.pembayaranAdapter.itemCount == n }
        TestSupport.advance(100)
        return (0 until list.rv_pembayaran.childCount).map { list.rv_pembayaran.getChildAt(it) }
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun historyFromProfileTabIsPagedNewestFirst() {
        val tabs = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        tabs.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_profile
        TestSupport.waitUntil { tabs.findViewById<View>(R.id.profile_card_history_payment) != null }
        tabs.findViewById<View>(R.id.profile_card_history_payment).performClick()
        val list = Robolectric.buildActivity(PembayaranActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().get()

        // The first page has 10 rows: the unpaid upgrade comes first, then the event payment of 11
        // February.
        val first = rows(list, 10)
        assertEquals("Upgrade Member", text(first[0], R.id.item_pembayaran_desk))
        assertEquals("Belum Dibayar", text(first[0], R.id.item_pembayaran_status))
        assertEquals("Pendaftaran Kegiatan", text(first[1], R.id.item_pembayaran_desk))
        assertEquals("11 Februari 2024", text(first[1], R.id.item_pembayaran_date))

        // The server is unreachable: a fresh list releases its overlay, the next page its spinner, and
        // the next scroll to the bottom asks for that page again
        TestSupport.stub.fail("payment", 0)
        // With the failure set, both a freshly built list and the existing list's next page run
        // against it.
        val failed = Robolectric.buildActivity(PembayaranActivity::class.java).setup().get()
        TestSupport.scrollToBottom(list.nestedSV)
        TestSupport.settle()
        assertEquals(View.INVISIBLE, failed.loading.visibility)
        assertEquals(View.GONE, list.loading_rv.visibility)
        // The payment tables are saved before the reset and restored after it, so the retry sees
        // the same 12 payments.
        val kept = listOf("payment", "payment_detail").associateWith { store.table(it).toList() }
        TestSupport.stub.reset()
        kept.forEach { (table, saved) -> store.table(table).apply { clear(); addAll(saved) } }
        TestSupport.scrollToBottom(list.nestedSV)
        val all = rows(list, 12)
        // The twelfth row is the oldest payment, from 1 February.
        assertEquals("01 Februari 2024", text(all[11], R.id.item_pembayaran_date))
    }

    @Test
    fun detailShowsLineAndTotalsAndOffersPayOnlyWhenUnpaid() {
        // The unpaid upgrade's detail offers a pay button that opens WebActivity with the stored
        // checkout_url. The paid event payment shows its reference and hides both the button and
        // its label.
        val list = Robolectric.buildActivity(PembayaranActivity::class.java).setup().get()
        val shown = rows(list, 10)
        shown[0].performClick()
        val unpaid = Robolectric.buildActivity(PembayaranDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("Upgrade Member", unpaid.tv_title.text.toString())
        assertEquals("Upgrade member GOLD 1 tahun", unpaid.tv_note.text.toString())
        // Prices are shown with "Rp. " and comma grouping.
        assertEquals("Rp. 1,001,500", unpaid.tv_price.text.toString())
        assertEquals("QRIS", unpaid.tv_channel.text.toString())
        assertEquals(View.VISIBLE, unpaid.btn_bayar.visibility)
        unpaid.btn_bayar.performClick()
        val web = shadowOf(unpaid).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals(store.where("payment", "transtype", "UPGRADE").single().get("checkout_url").asString, web.getStringExtra("url"))

        shown[1].performClick()
        val paid = Robolectric.buildActivity(PembayaranDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("Lunas", paid.tv_status.text.toString())
        assertEquals("BRI-7788123", paid.tv_reffno.text.toString())
        assertEquals("Rp. 104,250", paid.tv_price.text.toString())
        assertEquals(View.GONE, paid.btn_bayar.visibility)
        assertEquals(View.GONE, paid.tv_bayar.visibility)
    }
}
