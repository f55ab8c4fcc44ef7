/*
 * Tests the membership upgrade screen, reached as a member reaches it: from the profile tab's
 * upgrade card, checked against the stub store. fromProfileTab() waits for the card, follows the
 * intent it started, then waits until three payment channels and a price are shown. The paid case
 * checks out with QRIS, follows the payment page, marks the stored payment paid and refreshes
 * until the screen shows Gold. The other case checks that a channel is required, what a Gold
 * member sees, and that a failed refresh still stops its spinner.
 */
package com.ixmedex.tdapassport.ui.profile

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixmedex.tdapassport.MainActivity
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import com.ixmedex.tdapassport.ui.home.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.text.SimpleDateFormat
import java.util.Date

/** Upgrading the membership: the server's price, the channels, checkout, the payment page, pull to refresh. */
@RunWith(RobolectricTestRunner::class)
class UpgradeMemberActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    private fun fromProfileTab(email: String): UpgradeMemberActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, TestSupport.signIn(email)).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_profile
        // The card exists only once the profile destination has been attached after the tab
        // switch, so it is awaited rather than looked up at once.
        TestSupport.waitUntil { main.findViewById<View>(R.id.profile_card_upgrade) != null }
        main.findViewById<View>(R.id.profile_card_upgrade).performClick()
        val up = Robolectric.buildActivity(UpgradeMemberActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        TestSupport.waitUntil { up.et_channel.adapter?.count == 3 && up.tv_harga.text.isNotEmpty() }
        return up
    }

    @Test
    fun bronzeMemberChecksOutOpensThePaymentPageAndShowsGoldOncePaid() {
        val up = fromProfileTab("budi@example.com")
        assertEquals("Rp. 1,000,000", up.tv_harga.text.toString())
        assertEquals("BRONZE", up.tv_status.text.toString())
        assertTrue(TestSupport.describe(up).contains("Upgrade ke Member Gold"))   // what a paid upgrade gives
        // Fills the text without filtering, then calls the item listener directly, since setting
        // text fires no item click. Position 2 is the channel shown as "QRIS".
        up.et_channel.setText(up.et_channel.adapter.getItem(2).toString(), false)
        up.et_channel.onItemClickListener.onItemClick(null, null, 2, 2)
        assertEquals("QRIS", up.et_channel.text.toString())
        up.btn_upgrade.performClick()
        TestSupport.waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The total in the confirm dialog is 1,500 above the 1,000,000 shown as the price, so the
        // check pins the amount the server quotes for QRIS.
        assertTrue(dialog.findViewById<TextView>(R.id.dialog_msg).text.contains("Rp 1001500 melalui QRIS"))
        // The negative button is the one that goes ahead with the checkout; the payment row and
        // the page intent are read only after it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestSupport.advance(0)

        val pay = TestSupport.stub.store.where("payment", "user_id", 1).single()
        assertEquals("UNPAID", pay.get("payment_status").asString)
        val web = shadowOf(up).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The payment page gets the stored checkout_url through the "url" extra, and building
        // WebActivity checks that it starts with that intent.
        assertEquals(pay.get("checkout_url").asString, web.getStringExtra("url"))
        Robolectric.buildActivity(WebActivity::class.java, web).setup()

        pay.addProperty("payment_status", "PAID")
        pay.addProperty("paid_at", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
        // A swipe both sets the spinner and calls onRefresh, so the test does both by hand. The
        // wait needs Gold status and the spinner stopped.
        up.swipeRefreshLayout.isRefreshing = true
        up.onRefresh()
        TestSupport.waitUntil { up.tv_status.text == "GOLD" && !up.swipeRefreshLayout.isRefreshing }
        assertEquals(View.GONE, up.btn_upgrade.visibility)
        assertEquals(View.VISIBLE, up.layout_after_upgrade.visibility)
    }

    @Test
    fun upgradeNeedsAChannelAndIsNotOfferedToGoldMembers() {
        val bronze = fromProfileTab("budi@example.com")
        bronze.btn_upgrade.performClick()
        // Without a channel the upgrade stops at the field error, and no payment row is created
        // for user 1.
        assertEquals("Pilih channel pembayaran", bronze.layout_channel.error)
        assertTrue(TestSupport.stub.store.where("payment", "user_id", 1).isEmpty())

        val gold = fromProfileTab("sari@example.com")
        assertEquals("GOLD", gold.tv_status.text.toString())
        assertEquals(View.GONE, gold.btn_upgrade.visibility)
        assertEquals(View.VISIBLE, gold.layout_after_upgrade.visibility)

        // A pull to refresh that fails stops its spinner too
        TestSupport.stub.fail("user", 0)
        gold.swipeRefreshLayout.isRefreshing = true
        gold.onRefresh()
        TestSupport.settle()
        // Even when the user request fails, the refresh must clear the spinner it was started
        // with.
        assertFalse(gold.swipeRefreshLayout.isRefreshing)
    }
}
