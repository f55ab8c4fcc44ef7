/*
 * Drives PesanDetailActivity, once from a tapped conversation row and once from a hand-built
 * intent, and reads the bubbles out of rv_pesan's view holders. side tells the sender from the
 * card's horizontalBias, 1 for the signed-in member's own messages and 0 for the other party's.
 * Position 0 holds the newest message, so a sent reply appears there. The second test checks
 * paging back through an older thread while a page and a reply fail.
 */
package com.ixmedex.tdapassport.ui.pesan

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.JsonParser
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** A thread opened from the conversations: bubbles by sender, long-press copy, inline reply. */
@RunWith(RobolectricTestRunner::class)
class PesanDetailActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
     * positions on screen are asked for.
     */
    private fun item(a: PesanDetailActivity, i: Int) = a.rv_pesan.findViewHolderForAdapterPosition(i)!!.itemView
    private fun text(a: PesanDetailActivity, i: Int) = item(a, i).findViewById<TextView>(R.id.item_pesan_detail_tv_chat).text.toString().trim()
    /** 1 for a bubble on the right (sent by the member), 0 on the left. */
    private fun side(a: PesanDetailActivity, i: Int) =
        (item(a, i).findViewById<android.view.View>(R.id.item_pesan_card).layoutParams as ConstraintLayout.LayoutParams).horizontalBias

    @Test
    fun threadBubblesCopyAndInlineReply() {
        TestSupport.signIn("budi@example.com")
        val list = Robolectric.buildActivity(PesanActivity::class.java).setup().get()
        TestSupport.waitUntil { list.pesanAdapter.itemCount == 1 }
        // card_item is the tappable area of a conversation row; the intent it starts carries the
        // thread to PesanDetailActivity.
        list.rv_pesan.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.card_item).performClick()
        val a = Robolectric.buildActivity(PesanDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // Thread 1 is seeded with two messages: Budi's answer is newest, at 0 and on the right,
        // and Sari's opening message is at 1 on the left.
        TestSupport.waitUntil { a.pesanAdapter.itemCount == 2 }
        assertEquals("Sari Wulandari", a.topAppBar.title)
        assertEquals("Bisa Bu Sari, berapa kilo per minggu?", text(a, 0))
        assertEquals(1f, side(a, 0))
        assertEquals("Halo Pak Budi, apakah bisa memasok tempe untuk Dapur Sari?", text(a, 1))
        assertEquals(0f, side(a, 1))

        item(a, 1).findViewById<android.view.View>(R.id.item_pesan_card).performLongClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is called directly with the copy item, as a tap on it would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.menu_chat_salin))
        val clip = (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(text(a, 1), clip.getItemAt(0).text.trim())
        assertEquals("berhasil disalin", ShadowToast.getTextOfLatestToast())

        a.et_pesan.setText("Sekitar 50 kilo")
        a.btn_send.performClick()
        // The stub stores the reply as the third row of thread 1, and it shows at position 0 on
        // the right with the input cleared.
        TestSupport.waitUntil { a.pesanAdapter.itemCount == 3 }
        assertEquals("Sekitar 50 kilo", text(a, 0))
        assertEquals(1f, side(a, 0))
        assertEquals("", a.et_pesan.text.toString())
        assertEquals(3, TestSupport.stub.store.where("inbox", "inbox_parent_id", 1).size)
    }

    @Test
    fun failedPageAndReplyKeptThenOlderPagesOneAtATime() {
        TestSupport.signIn("budi@example.com")
        // Alternates senders: odd i, e.g. i=1, gives receiver_user_id 1 and created_by 2; even i
        // gives receiver 2 and created_by 1. Timestamps run 08:01 to 08:39 on one day.
        val thread = { for (i in 1..39) TestSupport.stub.store.insert("inbox", JsonParser.parseString("""{"inbox_parent_id":1,"title":"Kerja sama pemasok",
            "body":"<p>Pesan $i</p>","receiver_user_id":${2 - i % 2},"created_by":${1 + i % 2},"created_at":"2024-02-01 08:${"%02d".format(i)}:00"}""").asJsonObject) }
        // With pages of 20 the 41 messages split into 20, 20 and 1.
        thread()   // with the two seeded messages: 41, three pages
        val intent = Intent().putExtra("inbox_parent_id", 1).putExtra("receiver_user_id", "2").putExtra("name", "Sari Wulandari")
        val a = Robolectric.buildActivity(PesanDetailActivity::class.java, intent).setup().get()
        TestSupport.waitUntil { a.pesanAdapter.itemCount == 20 }
        val rv = a.rv_pesan
        // The small down-and-up nudge makes a scroll event while the list is already at its top.
        val top = { rv.scrollBy(0, -100000); rv.scrollBy(0, 50); rv.scrollBy(0, -50) }   // up to the oldest, and on there

        // A page and a reply that fail: the spinner goes and the typed text stays
        TestSupport.stub.fail("inbox/view", 500)
        TestSupport.stub.fail("inbox/reply", 0)
        top()
        TestSupport.settle()
        // The page request fails, yet the paging spinner must not stay up.
        assertEquals(View.GONE, a.loading_rv.visibility)
        a.et_pesan.setText("Sekitar 50 kilo")
        a.btn_send.performClick()
        TestSupport.settle()
        assertEquals("Sekitar 50 kilo", a.et_pesan.text.toString())

        TestSupport.freshStub()   // the network back: that page is asked again, and only that one
        // The fresh stub starts without the 39 messages, so they are inserted again before paging
        // resumes.
        thread()
        top()
        TestSupport.settle()
        // 40 is exactly two pages of 20: the failed second page was fetched once and the
        // single-message third page not yet.
        assertEquals(40, a.pesanAdapter.itemCount)
    }
}
