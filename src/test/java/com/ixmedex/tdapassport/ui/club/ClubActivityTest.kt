/*
 * Tests the club list screen against the stub server that TestSupport provides. Each test opens
 * the activity through open, which waits for the shimmer placeholder to hide before any row is
 * read. The first test checks the club names in order and that tapping a row starts a view intent
 * on that club's URL. The second test empties the club table to reach the empty page. It then
 * fills the table with 25 clubs and checks three things: a first page of 20, a failed next page,
 * and a retried next page that brings the count to 25.
 */
package com.ixmedex.tdapassport.ui.club

import android.content.Intent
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
import org.robolectric.Shadows.shadowOf

/** TDA clubs: the paged list; a club opens its URL. */
@RunWith(RobolectricTestRunner::class)
class ClubActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    private fun open(): ClubActivity {
        val clubs = Robolectric.buildActivity(ClubActivity::class.java).setup().get()
        // Rows are later read with getChildAt, which only sees views the RecyclerView has
        // attached, so the short advance after the shimmer hides comes before any reading.
        TestSupport.waitUntil { clubs.shimmerLayout.visibility == View.GONE }
        TestSupport.advance(100)
        return clubs
    }

    @Test
    fun clubsListAndClubOpensUrl() {
        val clubs = open()
        assertEquals(listOf("TDA Kuliner Club", "TDA Fashion Club", "TDA Digital Club", "TDA Export Club"),
            (0 until clubs.rv_club.childCount).map { clubs.rv_club.getChildAt(it).findViewById<TextView>(R.id.item_club_tv_name).text.toString() })
        // Child 1 is "TDA Fashion Club" from the list above, the club whose URL the assertion
        // expects.
        clubs.rv_club.getChildAt(1).performClick()
        val web = shadowOf(clubs).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://club.example/fashion", web.action to web.dataString)
    }

    @Test
    fun emptyThenPagedOnScroll() {
        // The table is cleared before the screen opens, so its very first request finds no clubs.
        val table = TestSupport.stub.store.table("club")
        table.clear()
        assertEquals(View.VISIBLE, open().empty_page.visibility)

        // The lambda clears before inserting, so calling it twice still leaves exactly 25 clubs
        // rather than 50.
        val add = { TestSupport.stub.store.table("club").clear(); for (i in 1..25) TestSupport.stub.store.insert("club", JsonObject().apply { addProperty("name", "Club $i"); addProperty("url", "https://club.example/$i") }) }
        add()
        val clubs = open()
        // Only the first page is shown at first: 20 of the 25 clubs.
        assertEquals(20, clubs.clubAdapter.itemCount)
        val sv = clubs.nestedSV
        // The next page gets an error first: the spinner goes, and the next scroll to the bottom asks for it again
        TestSupport.stub.fail("data/tda_club", 500)
        TestSupport.scrollToBottom(sv)
        TestSupport.settle()
        assertEquals(View.GONE, clubs.loading_rv.visibility)
        // The lambda runs again after the reset, so the table holds the same 25 clubs whatever the
        // reset did to it.
        TestSupport.stub.reset()
        add()
        TestSupport.scrollToBottom(sv)
        // The retried page adds the 5 clubs left over: 20 + 5 = 25.
        TestSupport.waitUntil { clubs.clubAdapter.itemCount == 25 }
    }
}
