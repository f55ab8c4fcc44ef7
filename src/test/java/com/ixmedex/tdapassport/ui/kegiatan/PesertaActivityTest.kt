/*
 * Runs the participant list of an event under Robolectric. A signed-in member opens an event's
 * detail and taps its participants button, and the intent the detail starts is replayed into
 * PesertaActivity, whose RecyclerView rows are then read back. The first test checks the count
 * text and the name, TDA number and region fields of the two participants. The second inserts
 * thirty more attendance records into the stub's store before opening the list. It then scrolls so
 * that row views made earlier are bound again, and checks every visible row's name against its
 * adapter position.
 */
package com.ixmedex.tdapassport.ui.kegiatan

import android.widget.TextView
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

/** The participants of an event, opened from its detail. */
@RunWith(RobolectricTestRunner::class)
class PesertaActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    @Test
    fun detailListsTheParticipants() {
        TestSupport.signIn("sari@example.com")
        val detail = openDetail(1, "Musyawarah Nasional TDA")
        // The count text ends with a space, so "2 " is compared exactly; it agrees with the two
        // rows asserted below.
        assertEquals("2 ", detail.tv_peserta.text.toString())
        detail.btn_peserta.performClick()
        // Building the list from the intent the detail actually started carries over whatever
        // extras the detail put in it, as in the app.
        val peserta = Robolectric.buildActivity(PesertaActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The clock moves 100 ms before reading; childCount only covers rows attached to the
        // RecyclerView at that moment.
        TestSupport.advance(100)
        val rows = (0 until peserta.rv_peserta.childCount).map { peserta.rv_peserta.getChildAt(it) }
        assertEquals(listOf("Andi Pratama", "Sari Wulandari"), rows.map { it.findViewById<TextView>(R.id.peserta_nama).text.toString() })
        assertEquals("Nomor TDA: 1003", rows[0].findViewById<TextView>(R.id.peserta_no_tda).text.toString())
        assertEquals("Daerah: TDA Bandung", rows[1].findViewById<TextView>(R.id.peserta_daerah).text.toString())
    }

    @Test
    fun eachRowKeepsItsOwnParticipantWhileScrolling() {
        // Each loop adds one attendance for event 1; for example, i = 1 gives user_id 101,
        // "Peserta 1" and tda_no 2001, so the list grows to 32 entries, more than fit on screen.
        for (i in 1..30) TestSupport.stub.store.insert("attendance", JsonParser.parseString(
            """{"event_id":1,"user_id":${100 + i},"username":"Peserta $i","tda_no":${2000 + i},"tda_daerah":"TDA Pusat"}""").asJsonObject)
        TestSupport.signIn("sari@example.com")
        val detail = openDetail(1, "Musyawarah Nasional TDA")
        detail.btn_peserta.performClick()
        val rv = Robolectric.buildActivity(PesertaActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get().rv_peserta
        // Expected name by adapter position: 0 and 1 are the two original participants and
        // position k + 1 is "Peserta k", so position 31 is "Peserta 30".
        val names = listOf("Andi Pratama", "Sari Wulandari") + (1..30).map { "Peserta $it" }
        // The first row's height serves as the unit for the relative scrolls below.
        val row = rv.getChildAt(0).height
        // To the end, back near the top, up two rows and down three: rows made earlier are bound again
        for (move in listOf({ rv.scrollToPosition(31) }, { rv.scrollToPosition(2) }, { rv.scrollBy(0, -row * 2) }, { rv.scrollBy(0, row * 3) })) {
            move()
            TestSupport.advance(100)
            val shown = (0 until rv.childCount).map { rv.getChildAt(it) }
            // A row still showing a name from an earlier binding would differ from the name at its
            // own adapter position and fail here.
            assertEquals(shown.map { names[rv.getChildAdapterPosition(it)] }, shown.map { it.findViewById<TextView>(R.id.peserta_nama).text.toString() })
        }
    }
}
