/*
 * Drives PesanBaruActivity under Robolectric against the TestSupport stub. compose builds the
 * screen and waits for its loading overlay to clear, pick opens the member search dialog through
 * et_name, searches and taps the first hit, and send fires the toolbar's send item. The tests
 * check the field errors on layout_name and layout_title, the toasts, the rows in the stub's inbox
 * table, and how the conversation list reads afterwards for both sender and recipient. Each test
 * starts from freshStub() and signs in before it builds any screen.
 */
package com.ixmedex.tdapassport.ui.pesan

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Composing: a new message to a member picked from the searchable list, and a reply from a thread's menu. */
@RunWith(RobolectricTestRunner::class)
class PesanBaruActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    /**
     * With a null intent Robolectric starts the screen with its default intent; waiting out the
     * overlay means the first assertions see the screen after its initial load.
     */
    private fun compose(intent: Intent? = null) = Robolectric.buildActivity(PesanBaruActivity::class.java, intent).setup().get()
        .also { a -> TestSupport.waitUntil { a.loading.visibility != View.VISIBLE } }

    /**
     * Used for every tap that fetches from the stub (opening the search dialog, searching,
     * paging), so the next step reads the loaded result.
     */
    private fun load(a: PesanBaruActivity, click: View) {
        click.performClick()
        TestSupport.waitUntil { a.loading.visibility != View.VISIBLE }
    }

    /**
     * Always clicks position 0, so the search text must put the wanted member first in the
     * results.
     */
    private fun pick(a: PesanBaruActivity, name: String) {
        load(a, a.et_name)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        a.et_search.setText(name)
        load(a, a.btn_search)
        a.list_search.performItemClick(null, 0, 0)
    }

    /**
     * The boolean from performIdentifierAction is ignored; callers check the outcome through the
     * toast, the errors or isFinishing.
     */
    private fun send(a: PesanBaruActivity) = a.topAppBar.menu.performIdentifierAction(R.id.menu_pesan_send, 0)

    /**
     * Signs in as the given member, opens PesanActivity and joins the trimmed name, title and
     * last-message text of the top row with " | ", e.g. "Rina Marlina | Pameran UMKM | Ikut
     * pameran, Bu?"; the HTML body sent as "<p>…</p>" is expected without its tags.
     */
    private fun firstConversation(email: String): String {
        TestSupport.signIn(email)
        val list = Robolectric.buildActivity(PesanActivity::class.java).setup().get()
        TestSupport.waitUntil { list.pesanAdapter.itemCount > 0 }
        val row = list.rv_pesan.findViewHolderForAdapterPosition(0)!!.itemView
        return listOf(R.id.item_pesan_tv_name, R.id.item_pesan_tv_title, R.id.item_pesan_tv_last)
            .joinToString(" | ") { row.findViewById<TextView>(it).text.trim() }
    }

    @Test
    fun newMessageToPickedMemberReachesBoth() {
        TestSupport.signIn("budi@example.com")
        val list = Robolectric.buildActivity(PesanActivity::class.java).setup().get()
        list.btn_pesan_new.performClick()
        // The intent started by btn_pesan_new is passed to compose, so the composer opens exactly
        // as the list launched it.
        val a = compose(shadowOf(list).nextStartedActivity)
        pick(a, "rina")
        assertEquals("Rina Marlina", a.et_name.text.toString())
        a.et_title.setText("Pameran UMKM")
        a.et_desk.setText("<p>Ikut pameran, Bu?</p>")
        send(a)
        TestSupport.waitUntil { a.isFinishing }
        assertEquals("Pesan berhasil dikirim", ShadowToast.getTextOfLatestToast())

        // The same thread sits on top for both members, each seeing the other party's name.
        assertEquals("Rina Marlina | Pameran UMKM | Ikut pameran, Bu?", firstConversation("budi@example.com"))
        assertEquals("Budi Santoso | Pameran UMKM | Ikut pameran, Bu?", firstConversation("rina@example.com"))
    }

    @Test
    fun replyFromThreadMenuHasNoSubject() {
        TestSupport.signIn("budi@example.com")
        // receiver_user_id goes in as a String, yet the stored row at 92 must hold it as the
        // integer 2.
        val thread = Intent().putExtra("inbox_parent_id", 1).putExtra("receiver_user_id", "2").putExtra("name", "Sari Wulandari")
        val detail = Robolectric.buildActivity(PesanDetailActivity::class.java, thread).setup().get()
        detail.topAppBar.menu.performIdentifierAction(R.id.menu_message_detail_send, 0)
        val a = compose(shadowOf(detail).nextStartedActivity)
        assertEquals(View.GONE, a.layout_title.visibility)
        assertEquals("Sari Wulandari", a.et_name.text.toString())
        a.et_name.performClick()
        // A reply has a fixed recipient, so tapping the name field opens no search dialog.
        assertNull(ShadowDialog.getLatestDialog())

        a.et_desk.setText("<p>Kirim Senin ya</p>")
        send(a)
        TestSupport.waitUntil { a.isFinishing }
        // last() takes the newest row of thread 1; its title comes from the existing thread
        // because the reply screen hides the subject.
        val sent = TestSupport.stub.store.where("inbox", "inbox_parent_id", 1).last()
        assertEquals("<p>Kirim Senin ya</p>", sent.get("body").asString)
        assertEquals("Kerja sama pemasok", sent.get("title").asString)
        assertEquals(2, sent.get("receiver_user_id").asInt)
    }

    /**
     * The checks run in order: with nothing filled only the recipient is flagged, after picking
     * one only the subject, and an empty body passes the form and is refused by the stub with "Isi
     * pesan wajib diisi".
     */
    @Test
    fun emptyRecipientAndSubjectRefusedEmptyBodyAnsweredByStub() {
        TestSupport.signIn("budi@example.com")
        val a = compose()
        send(a)
        assertEquals("Penerima tidak boleh kosong", a.layout_name.error)
        pick(a, "sari")
        send(a)
        assertNull(a.layout_name.error)
        assertEquals("Subjek tidak boleh kosong", a.layout_title.error)

        a.et_title.setText("Tanpa isi")
        send(a)
        TestSupport.waitUntil { a.isFinishing }
        assertEquals("Isi pesan wajib diisi", ShadowToast.getTextOfLatestToast())
        // 3 is the row count the stub holds when nothing was added, so the refused message was not
        // stored.
        assertEquals(3, TestSupport.stub.store.table("inbox").size)
    }

    @Test
    fun searchTappedTwiceListsEachMemberOnce() {
        TestSupport.signIn("budi@example.com")
        val a = compose()
        load(a, a.et_name)
        a.btn_search.performClick()
        a.btn_search.performClick()   // before the first answer
        TestSupport.settle()
        // 6 is every seeded member once: two overlapping searches must not append their results
        // twice.
        assertEquals(6, a.arrayAdapter.count)
    }

    @Test
    fun failedSendKeepsTheScreenAndMessage() {
        TestSupport.signIn("budi@example.com")
        val a = compose()
        pick(a, "rina")
        a.et_title.setText("Pameran UMKM")
        a.et_desk.setText("<p>Ikut pameran, Bu?</p>")
        // stub.fail is set again on each pass, so each send meets its own failure: an HTTP 500,
        // then code 0.
        for (code in listOf(500, 0)) {   // an error answer, then a dropped connection
            TestSupport.stub.fail("inbox/create", code)
            send(a)
            TestSupport.settle()
            assertFalse(a.isFinishing)
        }
        assertEquals("<p>Ikut pameran, Bu?</p>", a.et_desk.text.toString())
    }

    @Test
    fun memberListPagesForwardAndBack() {
        TestSupport.signIn("budi@example.com")
        // 20 extra members with tda_no 2001 to 2020, on top of the 6 seeded ones, give 26 in all:
        // a first page of 20 and a second page of 6.
        for (i in 1..20) TestSupport.stub.store.insert("user",
            JsonParser.parseString("""{"tda_no":${2000 + i},"name":"Anggota $i","email":"a$i@example.com"}""").asJsonObject)
        val a = compose()
        load(a, a.et_name)
        assertEquals(20, a.arrayAdapter.count)
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), listOf(a.btn_before.visibility, a.btn_after.visibility))
        load(a, a.btn_after)
        assertEquals(6, a.arrayAdapter.count)
        // Rows read "tda_no - name"; the sixth row of page two is the last inserted member, 2020.
        assertEquals("2020 - Anggota 20", a.arrayAdapter.getItem(5))
        // The back button is hidden on the first page and the forward button on the last.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(a.btn_before.visibility, a.btn_after.visibility))
        load(a, a.btn_before)
        assertEquals("1001 - Budi Santoso", a.arrayAdapter.getItem(0))
    }
}
