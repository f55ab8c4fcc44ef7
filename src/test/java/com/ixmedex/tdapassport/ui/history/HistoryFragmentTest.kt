/*
 * Tests the member's own history in two places: the History tab of the main screen, and the full
 * list in HistoryAllActivity. The tab test signs in, switches the bottom navigation to the history
 * item and reaches the fragment as the nav host's primary navigation fragment. It then shows each
 * kind in turn, collecting the visible titles and the "view all" visibility after the shimmer
 * hides each time. The second test seeds 20 event entries and opens the full list with the extras
 * the tab would send. It then checks a failed next page and a retried one.
 */
package com.ixmedex.tdapassport.ui.history

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixmedex.tdapassport.MainActivity
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The member's own history: the tab's three kinds (five entries each, "view all") and the full paged list. */
@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    /**
     * Titles come from attached child views only, so the short advance lets the list lay out its
     * rows before counting them.
     */
    private fun titles(rv: RecyclerView): List<String> {
        TestSupport.advance(100)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.item_history_tv_title).text.toString() }
    }

    @Test
    fun tabShowsFiveOfEachKindWithViewAll() {
        val main = Robolectric.buildActivity(MainActivity::class.java, TestSupport.signIn("budi@example.com")).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_history
        TestSupport.advance(500)
        val tab = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as HistoryFragment
        // The leading null reads the kind the tab opens on without clicking anything;
        // chip?.performClick skips the click for it.
        val shown = listOf(null, tab.btn_kmb, tab.btn_kegiatan).map { chip ->
            chip?.performClick()
            TestSupport.waitUntil { tab.shimmerLayout.visibility == View.GONE }
            titles(tab.rv_history) to tab.btn_view_all.visibility
        }
        // Of the three kinds, only the event kind fills its five slots, and only that kind shows
        // "view all".
        assertEquals(listOf("Menjadi panitia Ngopi Bareng", "Bergabung dengan TDA Jakarta") to View.GONE, shown[0])
        assertEquals(listOf("Lulus KMB angkatan 12") to View.GONE, shown[1])
        assertEquals(5, shown[2].first.size)
        assertEquals("Mengikuti Halal Bihalal TDA Jakarta 2020" to View.VISIBLE, shown[2].first[0] to shown[2].second)

        // The event chip is still selected when "view all" is tapped, so the intent carries
        // filter_type EVENT.
        tab.btn_view_all.performClick()
        val all = shadowOf(main).nextStartedActivity
        assertEquals(HistoryAllActivity::class.java.name, all.component!!.className)
        assertEquals("EVENT", all.getStringExtra("filter_type"))
        // The default of true is passed on purpose, so the assertion passes only if other_member
        // is really set to false.
        assertEquals(false, all.getBooleanExtra("other_member", true))
    }

    @Test
    fun fullHistoryLoadsNextPageOnScroll() {
        // Each call inserts 20 EVENT rows for user 1, dated 2023-12-10 through 2023-12-29. It does
        // not clear the table first.
        val add = { for (i in 10..29) TestSupport.stub.store.insert("user_activity", com.google.gson.JsonParser.parseString(
            """{"user_id": 1, "reftype": "EVENT", "note": "Mengikuti kelas $i", "created_at": "2023-12-$i 09:00:00"}""").asJsonObject) }
        add()
        TestSupport.signIn("budi@example.com")
        // These are the same two extras the tab's "view all" sends, so the screen opens as it
        // would from the tab.
        val intent = Intent().putExtra("filter_type", "EVENT").putExtra("other_member", false)
        val all = Robolectric.buildActivity(HistoryAllActivity::class.java, intent).setup().get()
        TestSupport.waitUntil { all.shimmerLayout.visibility == View.GONE }
        assertEquals("Riwayat Kegiatan", all.topAppBar.title)
        // The first page shows 20 rows.
        assertEquals(20, titles(all.rv_history).size)
        // The next page fails first: the spinner goes, and the next scroll to the bottom asks for it again
        TestSupport.stub.fail("user-activity", 0)
        TestSupport.scrollToBottom(all.nestedSV)
        TestSupport.settle()
        // The failed request hides the small spinner, so nothing stays loading and the next scroll
        // can ask for the page again.
        assertEquals(View.GONE, all.loading_rv.visibility)
        TestSupport.stub.reset()
        add()
        TestSupport.scrollToBottom(all.nestedSV)
        // 26 is the 20 rows already shown plus the 6 that the retried second page brings.
        TestSupport.waitUntil { all.historyAdapter.itemCount == 26 }
        // The appended page lands after the first one; its last row is the entry seeded for
        // 2023-12-10, the earliest added day.
        assertEquals("Mengikuti kelas 10", titles(all.rv_history).last())
    }
}
