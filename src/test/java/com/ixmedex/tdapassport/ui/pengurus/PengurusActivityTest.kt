/*
 * Tests the board screen, which lists members by level chip. pick clicks a chip, or none to read
 * the initial list, then waits for the shimmer to hide and returns the names of the laid-out rows.
 * instagram returns the handle view of the first row. Each test edits the "jabatan" table before
 * signing in, because the list loads when the activity is built.
 */
package com.ixmedex.tdapassport.ui.pengurus

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The board by level (PUSAT, MWA, WILAYAH, own DAERAH); Instagram opens the profile. */
@RunWith(RobolectricTestRunner::class)
class PengurusActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    /**
     * A null chip leaves the current selection, so the first call reads what the screen loads on
     * its own.
     */
    private fun pick(board: PengurusActivity, chip: View?): List<String> {
        chip?.performClick()
        TestSupport.waitUntil { board.shimmerLayout.visibility == View.GONE }
        TestSupport.advance(100)
        return (0 until board.rv_pengurus.childCount).map {
            board.rv_pengurus.getChildAt(it).findViewById<TextView>(R.id.item_pengurus_tv_name).text.toString() }
    }

    private fun instagram(board: PengurusActivity): TextView =
        board.rv_pengurus.getChildAt(0).findViewById(R.id.item_pengurus_tv_instagram)

    @Test
    fun boardByLevelAndInstagram() {
        TestSupport.signIn("budi@example.com")   // TDA Jakarta
        val board = Robolectric.buildActivity(PengurusActivity::class.java).setup().get()
        assertEquals(listOf("Andi Pratama", "Rina Marlina"), pick(board, null))
        assertEquals(listOf("Sari Wulandari"), pick(board, board.btn_mwa))
        assertEquals("Majelis Wali Amanah", board.topAppBar.title)
        assertEquals(listOf("Sari Wulandari"), pick(board, board.btn_wilayah))
        board.btn_mwa.performClick()   // answered only after the next chip is tapped: dropped
        // Budi's own region shows Budi and Rina, and the title follows the chip.
        assertEquals(listOf("Budi Santoso", "Rina Marlina"), pick(board, board.btn_daerah))
        assertEquals("Pengurus Daerah", board.topAppBar.title)

        // The handle text is shown as "budi", and the click opens its profile URL in the Instagram
        // app.
        assertEquals("budi", instagram(board).text.toString())
        instagram(board).performClick()
        val ig = shadowOf(board).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "http://instagram.com/budi", ig.action to ig.dataString)
        assertEquals("com.instagram.android", ig.`package`)
    }

    @Test
    fun rowsKeepTheirOwnInstagramWhenScrolledBackAndForth() {
        val board = TestSupport.stub.store.table("jabatan")
        // 12 copies of the first board row are added, and the last one gets a JSON null handle.
        for (i in 1..12) board.add(board[0].deepCopy().apply { addProperty("id", 100 + i); addProperty("nama", "Pengurus $i") })
        board.last().add("instagram", null)
        TestSupport.signIn("budi@example.com")
        val a = Robolectric.buildActivity(PengurusActivity::class.java).setup().get()
        pick(a, null)
        // Scrolling 30 steps of 120 px down, up and down again recycles row views. The last row
        // must still show "-" and start nothing, rather than a handle left from a recycled row.
        for (dy in listOf(120, -120, 120)) repeat(30) { a.rv_pengurus.scrollBy(0, dy); TestSupport.advance(20) }
        val last = a.rv_pengurus.getChildAt(a.rv_pengurus.childCount - 1)
        val ig = last.findViewById<TextView>(R.id.item_pengurus_tv_instagram)
        assertEquals("Pengurus 12" to "-", last.findViewById<TextView>(R.id.item_pengurus_tv_name).text.toString() to ig.text.toString())
        ig.performClick()
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun instagramHandlesAndMissingApp() {
        // Row 1 gets a handle with a leading "@" and row 2 a null, which is shown as "-".
        TestSupport.stub.store.find("jabatan", "id", 1)!!.addProperty("instagram", "@andi.tda")
        TestSupport.stub.store.find("jabatan", "id", 2)!!.add("instagram", null)
        TestSupport.signIn("budi@example.com")
        val board = Robolectric.buildActivity(PengurusActivity::class.java).setup().get()
        pick(board, null)
        assertEquals("-", board.rv_pengurus.getChildAt(1).findViewById<TextView>(R.id.item_pengurus_tv_instagram).text.toString())
        instagram(board).performClick()
        assertEquals("http://instagram.com/andi.tda", shadowOf(board).nextStartedActivity.dataString)
        // After the handle is changed to empty, re-picking the chip reloads the list, and the
        // click still opens the bare profile URL.
        TestSupport.stub.store.find("jabatan", "id", 1)!!.addProperty("instagram", "")
        pick(board, board.btn_pusat)
        instagram(board).performClick()
        assertEquals("http://instagram.com/", shadowOf(board).nextStartedActivity.dataString)
        // Without the Instagram app
        shadowOf(board.application).checkActivities(true)
        instagram(board).performClick()
        assertEquals("Instagram tidak ditemukan", ShadowToast.getTextOfLatestToast())
    }
}
