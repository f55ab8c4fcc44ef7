/*
 * Tests the conversation list. open builds the activity from an optional intent and waits for at
 * least one conversation. row reads trimmed text from the view holder at an adapter position.
 * message inserts a raw inbox row into the stub store. A thread root is given its own id as
 * inbox_parent_id, and a reply points at its root's id.
 */
package com.ixmedex.tdapassport.ui.pesan

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.google.gson.JsonParser
import com.ixmedex.tdapassport.MainActivity
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import com.ixmedex.tdapassport.ui.login.SplashScreenActivity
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

/** The conversations: newest first, paged on scroll, pull to refresh; the inbox link opens them. */
@RunWith(RobolectricTestRunner::class)
class PesanActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    private fun open(intent: Intent? = null): PesanActivity =
        Robolectric.buildActivity(PesanActivity::class.java, intent).setup().get()
            .also { a -> TestSupport.waitUntil { a.pesanAdapter.itemCount > 0 } }

    /**
     * findViewHolderForAdapterPosition gives null for positions not laid out, so only rows on
     * screen can be read.
     */
    private fun row(a: PesanActivity, i: Int, id: Int) =
        a.rv_pesan.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id).text.toString().trim()

    private fun message(json: String) = TestSupport.stub.store.insert("inbox", JsonParser.parseString(json).asJsonObject)

    @Test
    fun conversationsNewestFirstPagedAndRefreshed() {
        val main = Robolectric.buildActivity(MainActivity::class.java, TestSupport.signIn("sari@example.com")).setup().get()
        // Twenty old threads are added for user 2, one for each day of January 2024. The seed's
        // newer conversations come first, and the first page stops at 20.
        for (d in 1..20) message("""{"title":"Lama $d","body":"<p>Pesan $d</p>","receiver_user_id":2,"created_by":3,
            "created_at":"2024-01-${"%02d".format(d)} 08:00:00"}""").also { it.add("inbox_parent_id", it.get("id")) }
        main.findViewById<View>(R.id.iv_home_pesan).performClick()
        val a = open(shadowOf(main).nextStartedActivity)
        assertEquals(20, a.pesanAdapter.itemCount)
        assertEquals("Rina Marlina", row(a, 0, R.id.item_pesan_tv_name))
        assertEquals("Bu Sari, bersedia mengisi mentoring di Jakarta?", row(a, 0, R.id.item_pesan_tv_last))
        assertEquals("Budi Santoso", row(a, 1, R.id.item_pesan_tv_name))
        assertEquals("Bisa Bu Sari, berapa kilo per minggu?", row(a, 1, R.id.item_pesan_tv_last))

        TestSupport.scrollToBottom(a.nestedSV)
        // The next page brings the remaining 2 conversations, for 22 in all.
        TestSupport.waitUntil { a.pesanAdapter.itemCount == 22 }

        // A reply to thread 1 dated March 2024 moves that thread to the top, and the row shows the
        // reply's body without its HTML tags.
        message("""{"inbox_parent_id":1,"title":"Kerja sama pemasok","body":"<p>Jadi 50 kilo</p>","receiver_user_id":2,
            "created_by":1,"created_at":"2024-03-05 10:00:00"}""")
        // onRefresh is called directly, so the refreshing flag is set by hand; its return to false
        // marks the end of the reload, which resets the list to one page of 20.
        a.swipeRefreshLayout.isRefreshing = true
        a.onRefresh()
        TestSupport.waitUntil { !a.swipeRefreshLayout.isRefreshing }
        assertEquals(20, a.pesanAdapter.itemCount)
        assertEquals("Budi Santoso", row(a, 0, R.id.item_pesan_tv_name))
        assertEquals("Jadi 50 kilo", row(a, 0, R.id.item_pesan_tv_last))
    }

    @Test
    fun failedNextPageHidesSpinnerAndIsAskedAgain() {
        TestSupport.signIn("sari@example.com")
        val threads = { for (d in 1..20) message("""{"title":"Lama $d","body":"<p>Pesan $d</p>","receiver_user_id":2,"created_by":3,
            "created_at":"2024-01-${"%02d".format(d)} 08:00:00"}""").also { it.add("inbox_parent_id", it.get("id")) } }
        threads()
        val a = open()
        TestSupport.stub.fail("inbox", 500)
        TestSupport.scrollToBottom(a.nestedSV)
        TestSupport.settle()
        assertEquals(View.GONE, a.loading_rv.visibility)
        // Nothing restores the server except the fresh stub, so the threads are inserted again
        // before the retry scroll.
        TestSupport.freshStub()   // the server back
        threads()
        TestSupport.scrollToBottom(a.nestedSV)
        TestSupport.waitUntil { a.pesanAdapter.itemCount == 22 }
    }

    @Test
    fun firstConversationReplacesTheEmptyPage() {
        TestSupport.signIn("andi@example.com")   // no conversations yet
        val screen = Robolectric.buildActivity(PesanActivity::class.java).setup()
        TestSupport.settle()
        // With no conversations the empty page is shown after settling.
        assertEquals(View.VISIBLE, screen.get().empty_page.visibility)
        message("""{"title":"Halo","body":"<p>Salam kenal</p>","receiver_user_id":2,"created_by":3,
            "created_at":"2024-03-06 10:00:00"}""").also { it.add("inbox_parent_id", it.get("id")) }
        // Going through the lifecycle again makes the screen load once more, and the first
        // conversation must replace the empty page.
        screen.pause().stop().restart().resume()   // back from the new message
        TestSupport.waitUntil { screen.get().pesanAdapter.itemCount == 1 }
        assertEquals(View.GONE, screen.get().empty_page.visibility)
    }

    @Test
    fun inboxLinkOpensConversationsAndBackGoesToMain() {
        TestSupport.signIn("budi@example.com")
        // The browsable inbox link resolves to the splash screen, which must start the
        // conversation list after 3500 ms.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://passport.example/inbox")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(SplashScreenActivity::class.java.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, link).setup().get()
        TestSupport.advance(3500)
        val a = open(shadowOf(splash).nextStartedActivity)
        assertEquals("Sari Wulandari", row(a, 0, R.id.item_pesan_tv_name))
        assertFalse(a.isFinishing)

        // The toolbar's back arrow: Robolectric's system back finishes without calling the screen's finish()
        (0 until a.topAppBar.childCount).map { a.topAppBar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // Leaving through the back arrow starts MainActivity and finishes this screen.
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }
}
