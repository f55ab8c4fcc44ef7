/*
 * Checks the member history screen opened directly with the "id" extra, as the profile's links
 * open it. addRows copies the first user_activity row 20 times, with ids 501 to 520 and numbered
 * notes. toBottom lets the rows lay out before scrolling to the bottom, which asks for the next
 * page.
 */
package com.ixmedex.tdapassport.ui.member

import android.content.Intent
import android.widget.TextView
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A member's history, opened by the profile's "all" links with the member's id: chips and paging. */
@RunWith(RobolectricTestRunner::class)
class RiwayatMemberActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    private fun addRows() {
        val rows = TestSupport.stub.store.table("user_activity")
        for (i in 1..20) rows.add(rows[0].deepCopy().apply { addProperty("id", 500 + i); addProperty("note", "Kegiatan $i") })
    }

    private fun toBottom(a: RiwayatMemberActivity) {
        TestSupport.advance(100)
        TestSupport.scrollToBottom(a.nestedSV)
    }

    @Test
    fun chipsShowEachKindAndScrollLoadsNextPage() {
        addRows()
        TestSupport.signIn("sari@example.com")
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), RiwayatMemberActivity::class.java).putExtra("id", "1")
        val a = Robolectric.buildActivity(RiwayatMemberActivity::class.java, intent).setup().get()
        // Member 1's default list holds 2 entries, read after the rows have been laid out.
        TestSupport.waitUntil { a.historyAdapter.itemCount == 2 }
        TestSupport.advance(100)
        assertEquals("Menjadi panitia Ngopi Bareng", a.rv_history.getChildAt(0).findViewById<TextView>(R.id.item_history_tv_title).text)

        a.btn_kmb.performClick()
        TestSupport.waitUntil { a.historyAdapter.itemCount == 1 }
        a.btn_pengurus.performClick()   // answered only after the next chip is tapped: dropped
        a.btn_kegiatan.performClick()
        TestSupport.settle()
        // The activity chip shows a first page of 20 rows, and only that chip stays checked after
        // the quick taps.
        assertEquals(20, a.historyAdapter.itemCount)
        assertEquals(true, a.btn_kegiatan.isChecked)
        assertEquals(false, a.btn_pengurus.isChecked)
        // The next page fails once; the next scroll to the bottom asks it again
        TestSupport.stub.fail("user-activity", 0)
        // The failed request settles before the failure is cleared; the rows are added again after
        // the reset because the retry needs them.
        toBottom(a)
        TestSupport.settle()
        TestSupport.stub.reset()
        addRows()
        toBottom(a)
        // 26 means the retried next page brought 6 more rows onto the first 20.
        TestSupport.waitUntil { a.historyAdapter.itemCount == 26 }
    }
}
