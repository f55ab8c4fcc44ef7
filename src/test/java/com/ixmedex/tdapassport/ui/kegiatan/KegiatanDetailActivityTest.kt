/*
 * Tests KegiatanDetailActivity, which openDetail reaches by opening a region's event list, tapping
 * the row with the given title and waiting for the detail to load. answer presses a button on the
 * latest dialog, which may be a framework or an appcompat AlertDialog. message waits for the
 * loading view and the app's message view and then returns the text. The tests cover the shown
 * fields, sharing, calling the organiser, free registration and registering again, paid checkout,
 * routing by membership and date, and error messages. Results are checked both on screen and in
 * the stub store.
 */
package com.ixmedex.tdapassport.ui.kegiatan

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import com.ixmedex.tdapassport.ui.home.WebActivity
import com.ixmedex.tdapassport.ui.profile.UpgradeMemberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The event detail: what it shows, sharing, the organiser's WhatsApp, and registering (free, paid, upgrade, WhatsApp, closed). */
@RunWith(RobolectricTestRunner::class)
class KegiatanDetailActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    @Test
    fun showsEventSharesItAndCallsOrganiser() {
        TestSupport.signIn("budi@example.com")
        // Region 2 is the Jakarta list that Home's own-region link opens.
        val detail = openDetail(2, "Kunjungan Pabrik Jakarta")
        assertEquals("Kunjungan Pabrik Jakarta", detail.tv_title.text.toString())
        assertEquals("Rp. 250,000", detail.tv_harga.text.toString())
        assertEquals("Kawasan Industri Pulogadung", detail.tv_tempat.text.toString())
        assertEquals("20 orang", detail.tv_total_kuota.text.toString())
        assertTrue(detail.tv_waktu.text.toString().endsWith("Juni 2099 16:00:00"))
        // The event lies in 2099, so registration is still open.
        assertTrue(detail.btn_regist.isEnabled)

        detail.topAppBar.menu.performIdentifierAction(R.id.menu_kegiatan_copy, 0)
        val clipboard = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy item puts the event's public link on the clipboard.
        assertEquals("https://events.example/event/view?id=8", clipboard.primaryClip!!.getItemAt(0).text.toString())
        for ((menu, pkg) in listOf(R.id.menu_kegiatan_whatsapp to "com.whatsapp", R.id.menu_kegiatan_telegram to "org.telegram.messenger")) {
            detail.topAppBar.menu.performIdentifierAction(menu, 0)
            // The share intent starts a moment later, so the test waits for it with peek, which
            // leaves it in place for the next line.
            TestSupport.waitUntil { shadowOf(detail).peekNextStartedActivity() != null }
            // The started intent carries the actual share intent in EXTRA_INTENT, and that inner
            // intent names the target app's package.
            val share = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(pkg, share.`package`)
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://events.example/event/view?id=8"))
        }

        detail.topAppBar_image.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        detail.btn_call.performClick()
        // The wa.me link is built from the organiser's number and the event name in the greeting.
        assertEquals("https://wa.me/6281234567008?text=Halo kak, saya tanya untuk kegiatan Kunjungan Pabrik Jakarta dong",
            shadowOf(detail).nextStartedActivity.data.toString())
    }

    @Test
    fun freeEventRegistersAndThenAsksBeforeRegisteringAgain() {
        TestSupport.signIn("budi@example.com")
        var detail = openDetail(2, "Ngopi Bareng TDA Jakarta")
        assertEquals("Gratis", detail.tv_harga.text.toString())
        detail.btn_regist.performClick()
        // The positive button confirms the free registration.
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Pendaftaran kegiatan berhasil", message(detail))
        // The attendance row for event 7 and user 1 shows the registration reached the store.
        assertTrue(TestSupport.stub.store.where("attendance", "event_id", 7).any { it["user_id"].asInt == 1 })

        detail = openDetail(2, "Ngopi Bareng TDA Jakarta")
        assertEquals("2 ", detail.tv_peserta.text.toString())
        detail.btn_regist.performClick()
        // A second tap on the button now asks first whether to register again.
        assertEquals("Anda telah terdaftar di kegiatan ini sebelumnya, Yakin daftar lagi?", message(detail))
        answer(DialogInterface.BUTTON_POSITIVE)
        // The first press accepts the question, and the second confirms the registration; the stub
        // then refuses the duplicate.
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Anda sudah terdaftar pada kegiatan ini", message(detail))
    }

    @Test
    fun paidEventChecksOutAndOpensUnpaidPaymentPage() {
        // This event is paid for Sari, so the tap goes straight to choosing a payment channel.
        TestSupport.signIn("sari@example.com")
        val detail = openDetail(3, "Mentoring Bisnis Bandung")
        assertEquals("Rp. 50,000", detail.tv_harga.text.toString())
        detail.btn_regist.performClick()
        // The channel list arrives later; the wait is until all 3 channels are in the adapter.
        TestSupport.waitUntil { detail.et_channel.adapter?.count == 3 }
        detail.et_channel.showDropDown()
        TestSupport.advance(100)
        detail.et_channel.listSelection = 2
        TestSupport.advance(100)
        // Position 2 is chosen from the drop-down and performCompletion commits it as the field's
        // text.
        detail.et_channel.performCompletion()
        assertEquals("QRIS", detail.et_channel.text.toString())
        answer(DialogInterface.BUTTON_POSITIVE)
        assertTrue(message(detail).startsWith("Silakan selesaikan pembayaran INV"))
        // The negative button of the "please finish payment" dialog leads to the payment page, as
        // the next started activity shows.
        answer(DialogInterface.BUTTON_NEGATIVE)

        // The last payment row for user 2 is the one this checkout just made.
        val pay = TestSupport.stub.store.where("payment", "user_id", 2).last()
        assertEquals("QRIS", pay["payment_channel"].asString)
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next.component!!.className)
        val web = Robolectric.buildActivity(WebActivity::class.java, next).setup().get()
        assertEquals(pay["checkout_url"].asString, shadowOf(web.wv_web).lastLoadedUrl)
        // Opening the payment page leaves the payment UNPAID.
        assertEquals("UNPAID", pay["payment_status"].asString)
    }

    @Test
    fun registrationRoutesByMembershipWindowAndCounter() {
        TestSupport.signIn("budi@example.com")
        var detail = openDetail(2, "Kunjungan Pabrik Jakarta")
        detail.btn_regist.performClick()
        // Budi is offered an upgrade for this paid event before registering.
        assertEquals("Lakukan upgrade member untuk mendapatkan penawaran harga yang menarik!", message(detail))
        // The negative button of this prompt opens the upgrade screen.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(UpgradeMemberActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)

        detail = openDetail(2, "Halal Bihalal TDA Jakarta 2020")
        // The 2020 event is past, and its registration button is disabled.
        assertFalse(detail.btn_regist.isEnabled)

        detail = openDetail(1, "Kelas Keuangan Bisnis")
        // For this central event the button opens the organiser's WhatsApp instead of registering.
        detail.btn_regist.performClick()
        assertEquals("https://wa.me/6281234567004?text=Halo kak, saya tanya untuk kegiatan Kelas Keuangan Bisnis dong",
            shadowOf(detail).nextStartedActivity.data.toString())
    }

    @Test
    fun registrationErrorsAreShown() {
        TestSupport.signIn("budi@example.com")
        var detail = openDetail(2, "Kunjungan Pabrik Jakarta")
        detail.btn_regist.performClick()
        // The positive button skips the upgrade and goes on to the channel choice.
        answer(DialogInterface.BUTTON_POSITIVE)
        TestSupport.waitUntil { detail.et_channel.adapter?.count == 3 }
        answer(DialogInterface.BUTTON_POSITIVE)
        // Confirming with no channel chosen gives the required-channel message.
        assertEquals("Channel Pembayaran wajib dipilih", message(detail))
        // A channel name typed, not picked from the list, is no choice either
        answer(DialogInterface.BUTTON_NEGATIVE)
        detail.btn_regist.performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        TestSupport.waitUntil { detail.et_channel.adapter?.count == 3 }
        detail.et_channel.setText("QRIS")
        answer(DialogInterface.BUTTON_POSITIVE)
        // Typed text without a pick from the list still counts as no channel.
        assertEquals("Channel Pembayaran wajib dipilih", message(detail))

        detail = openDetail(3, "Bandung Business Talk")
        detail.btn_regist.performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        // Registering for the full event ends in the quota message.
        assertEquals("Kuota kegiatan sudah penuh", message(detail))
    }

    /** Presses a button of the dialog on top (android or appcompat alert dialog). */
    private fun answer(which: Int) {
        val d = ShadowDialog.getLatestDialog()
        (if (d is AlertDialog) d.getButton(which) else (d as androidx.appcompat.app.AlertDialog).getButton(which)).performClick()
        // The short advance lets the button's result happen before the test reads it.
        TestSupport.advance(10)
    }

    /** The message of the app's alert dialog on top, once it is shown. */
    private fun message(detail: KegiatanDetailActivity): String {
        // Waiting for both the loading view and the dialog's message view avoids reading a dialog
        // that is not yet shown.
        TestSupport.waitUntil { detail.loading.visibility == View.INVISIBLE && ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_msg) != null }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_msg).text.toString()
    }
}

/** Opens the event list of the region as Home's "view more" does, taps the named event and returns its loaded detail. */
internal fun openDetail(daerah: Int, name: String): KegiatanDetailActivity {
    // The tda_daerah extra alone opens that region's list, as Home's own-region link does.
    val list = openList(Intent(RuntimeEnvironment.getApplication(), KegiatanActivity::class.java).putExtra("tda_daerah", daerah))
    val i = list.titles().indexOf(name)
    // Only rows already laid out can be tapped. If the name is missing, indexOf gives -1 and
    // getChildAt returns no row, so the test stops.
    list.rv_kegiatan.getChildAt(i).performClick()
    val detail = Robolectric.buildActivity(KegiatanDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
    // The detail is returned only after its loading view is INVISIBLE.
    TestSupport.waitUntil { detail.loading.visibility == View.INVISIBLE }
    return detail
}
