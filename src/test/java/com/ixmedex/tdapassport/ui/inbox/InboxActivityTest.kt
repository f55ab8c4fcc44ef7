/*
 * Tests the notification screen for user 1 against the stub. open waits until the main spinner is
 * no longer visible and then gives the list time to lay out. rows pairs each title with its row's
 * background colour, where null means no tint. The tests cover unread tinting and "mark all read",
 * which is checked in the stub store as well as in the view. They also cover a next page failing
 * with an error answer and then a dropped connection before it succeeds. The last test covers the
 * empty page being replaced once notifications exist and the screen is returned to.
 */
package com.ixmedex.tdapassport.ui.inbox

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Notifications: the member's paged list, unread rows tinted, "mark all read". */
@RunWith(RobolectricTestRunner::class)
class InboxActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    private fun open(): InboxActivity {
        val inbox = Robolectric.buildActivity(InboxActivity::class.java).setup().get()
        // Comparing with != VISIBLE accepts either GONE or INVISIBLE, whichever the screen uses
        // once loaded.
        TestSupport.waitUntil { inbox.loading.visibility != View.VISIBLE }
        TestSupport.advance(100)
        return inbox
    }

    /** Per row: the title, and the tint colour (null when read). */
    private fun rows(inbox: InboxActivity) = (0 until inbox.rv_inbox.childCount).map { i ->
        val row = inbox.rv_inbox.getChildAt(i)
        // A row with no background gives null through the safe cast, so a read row reads as null
        // rather than failing.
        row.findViewById<TextView>(R.id.item_inbox_tv_title).text.toString() to
            (row.findViewById<View>(R.id.item_inbox_layout).background as ColorDrawable?)?.color
    }

    @Test
    fun unreadTintedThenMarkAllRead() {
        TestSupport.signIn("budi@example.com")
        val inbox = open()
        // The colour resource is resolved to an int so it can be compared with
        // ColorDrawable.color.
        val unread = inbox.getColor(R.color.unread_notif)
        assertEquals(listOf("Lengkapi profil" to unread, "Kegiatan baru" to unread, "Selamat datang" to null), rows(inbox))

        inbox.topAppBar.menu.performIdentifierAction(R.id.menu_inbox_mark, 0)
        TestSupport.waitUntil { rows(inbox).map { it.second } == listOf(null, null, null) }
        // This checks the stub's stored rows, so the mark reached the server and not only the
        // views.
        assertEquals(0, TestSupport.stub.store.where("notification", "user_id", 1).count { it["is_read"].asInt == 0 })
    }

    @Test
    fun failedNextPageHidesSpinnerAndIsAskedAgain() {
        TestSupport.signIn("budi@example.com")
        val notes = { for (i in 1..15) TestSupport.stub.store.insert("notification", JsonObject().apply {
            addProperty("user_id", 1); addProperty("title", "Info $i"); addProperty("is_read", 0); addProperty("created_at", "2024-04-01 10:00:00") }) }
        // The 15 notes are added to the 3 user 1 already has, 18 in all.
        notes()
        val inbox = open()
        val sv = inbox.nestedSV
        for (code in listOf(500, 0)) {   // an error answer, then a dropped connection
            TestSupport.stub.fail("notification", code)
            TestSupport.scrollToBottom(sv)
            TestSupport.settle()
            // After each kind of failure the small spinner is hidden again, so no page request is
            // left hanging.
            assertEquals(View.GONE, inbox.loading_rv.visibility)
        }
        TestSupport.freshStub()   // the network back
        notes()
        TestSupport.scrollToBottom(sv)
        // 18 is the 3 seeded notifications plus the 15 added. That is more than a first page of
        // 10, so the scroll has to bring the rest.
        TestSupport.waitUntil { inbox.inboxAdapter.itemCount == 18 }
    }

    @Test
    fun emptyThenPagedOnScroll() {
        TestSupport.signIn("budi@example.com")
        val table = TestSupport.stub.store.table("notification")
        // Only user 1's rows are removed; other users' notifications stay, so the empty page shows
        // the list is per member.
        table.removeIf { it["user_id"].asInt == 1 }
        val screen = Robolectric.buildActivity(InboxActivity::class.java).setup()
        val inbox = screen.get()
        TestSupport.settle()
        assertEquals(View.VISIBLE, inbox.empty_page.visibility)

        for (i in 1..15) TestSupport.stub.store.insert("notification", JsonObject().apply {
            addProperty("user_id", 1); addProperty("title", "Info $i"); addProperty("is_read", 0); addProperty("created_at", "2024-04-01 10:00:00") })
        // The screen goes through the lifecycle back to the foreground, and the new notes must
        // then show without reopening it.
        screen.pause().stop().restart().resume()   // back to the screen
        // The first page holds 10 of the 15 notifications.
        TestSupport.waitUntil { inbox.inboxAdapter.itemCount == 10 }
        assertEquals(View.GONE, inbox.empty_page.visibility)
        TestSupport.advance(100)
        val sv = inbox.nestedSV
        TestSupport.scrollToBottom(sv)
        // Scrolling to the bottom brings the other 5, and the empty page stays hidden.
        TestSupport.waitUntil { inbox.inboxAdapter.itemCount == 15 }
        assertEquals(View.GONE, inbox.empty_page.visibility)
    }
}
