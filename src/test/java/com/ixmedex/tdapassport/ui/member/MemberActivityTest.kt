/*
 * Drives the member directory screen under Robolectric against the stub server, which is set up
 * fresh before every test. Each test changes stub data first, then signs in and builds the
 * activity through open(), because the first page is requested during setup. The helpers then act
 * on the screen. filterDialog opens the filter fragment from the toolbar menu, names reads the
 * laid-out rows, and toBottom scrolls the nested scroll view to ask for the next page. scan runs
 * the scanner activity and hands its result back to the directory. Failures are injected with
 * stub.fail and cleared with stub.reset.
 */
package com.ixmedex.tdapassport.ui.member

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The member directory: paging, the filter dialog, and a QR scan into the member-number filter. */
@RunWith(RobolectricTestRunner::class)
class MemberActivityTest {
    /**
     * Runs before every test, so rows added or failures set by one test do not reach the next.
     */
    @Before
    fun stub() { TestSupport.freshStub() }

    /**
     * Signs in before the activity is built, since the directory loads its first page as part of
     * setup.
     */
    private fun open(): MemberActivity {
        TestSupport.signIn("budi@example.com")
        val a = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        // The first page is not in the adapter right after setup, so the helper waits on the item
        // count before returning.
        TestSupport.waitUntil { a.memberAdapter.itemCount > 0 }
        return a
    }

    /**
     * The dialog is found by its "filter" tag in the support fragment manager; the cast allows
     * null because the fragment may not be added yet right after the menu action.
     */
    private fun filterDialog(a: MemberActivity): MemberActivity.DialogFilter {
        a.topAppBar.menu.performIdentifierAction(R.id.menu_kegiatan_filter, 0)
        val f = { a.supportFragmentManager.findFragmentByTag("filter") as MemberActivity.DialogFilter? }
        // The test treats a created view together with an enabled filter button as the sign that
        // the dialog is ready to be filled in.
        TestSupport.waitUntil { f()?.view != null && f()!!.btn_filter.isEnabled }
        return f()!!
    }

    /**
     * Advancing the clock 100 ms lets the RecyclerView lay out its children; only attached child
     * views are read, so rows off screen are not in the list.
     */
    private fun names(a: MemberActivity): List<String> {
        TestSupport.advance(100)
        return (0 until a.rv_member.childCount).map { a.rv_member.getChildAt(it).findViewById<TextView>(R.id.item_member_tv_name).text.toString() }
    }

    /** Ten more members, Anggota 10 down to Anggota 1 on the first page; the seed's members make a second page. */
    private fun addMembers() {
        val users = TestSupport.stub.store.table("user")
        val budi = users[0]
        for (i in 1..10) users.add(budi.deepCopy().apply {
            addProperty("id", 100 + i); addProperty("name", "Anggota $i"); addProperty("tda_no", 2000 + i); addProperty("email", "a$i@example.com")
        })
    }

    /**
     * The rows are laid out before the scroll, so the scroll view has its full height when it is
     * moved to the bottom.
     */
    private fun toBottom(a: MemberActivity) {
        TestSupport.advance(100)
        TestSupport.scrollToBottom(a.nestedSV)
    }

    @Test
    fun directoryPagesAndFiltersByNameRegionAndEmail() {
        addMembers()
        val a = open()
        assertEquals(10, a.memberAdapter.itemCount)
        assertEquals("Anggota 10", names(a)[0])
        toBottom(a)
        // The first page holds the 10 added members, and the second page adds the seed's 6 for a
        // total of 16.
        TestSupport.waitUntil { a.memberAdapter.itemCount == 16 }

        val d = filterDialog(a)
        d.et_name.setText("lestari")
        d.et_email.setText("dewi@")
        // Tapping the region field opens a search dialog; typing "Sura" narrows its list to one
        // entry, and clicking that entry writes the region name into the field.
        d.et_daerah.performClick()
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<EditText>(R.id.dialog_search_et).setText("Sura")
        val list = picker.findViewById<ListView>(R.id.dialog_search_list)
        TestSupport.waitUntil { list.adapter.count == 1 }
        list.performItemClick(null, 0, 0)
        assertEquals("TDA Surabaya", d.et_daerah.text.toString())
        d.btn_filter.performClick()
        TestSupport.waitUntil { a.memberAdapter.itemCount == 1 }
        TestSupport.settle()
        assertEquals(View.GONE, a.loading_rv.visibility)   // no further page of the new query
        assertEquals(listOf("Dewi Lestari"), names(a))

        // Reopening the dialog shows the values from the last applied filter.
        val again = filterDialog(a)
        assertEquals("lestari", again.et_name.text.toString())
        assertEquals("TDA Surabaya", again.et_daerah.text.toString())
        again.et_name.setText("")
        again.btn_filter.performClick()
        // With the email and region still set, clearing only the name still leaves the one match.
        TestSupport.waitUntil { a.memberAdapter.itemCount == 1 }
        // The regions fail to load: the name cleared before stays cleared, and the saved region is not sent
        TestSupport.stub.fail("data/daerah", 500)
        val third = filterDialog(a)
        assertEquals("" to "", third.et_name.text.toString() to third.et_daerah.text.toString())
        third.et_email.setText("")
        third.btn_filter.performClick()
        // With every field now empty the query matches everyone, so the first page of 10 comes
        // back.
        TestSupport.waitUntil { a.memberAdapter.itemCount == 10 }
        val fourth = filterDialog(a)
        assertEquals("", fourth.et_email.text.toString())
        // Reset returns the unfiltered first page, and the next dialog starts with an empty name.
        fourth.btn_reset.performClick()
        TestSupport.waitUntil { a.memberAdapter.itemCount == 10 }
        assertEquals("", filterDialog(a).et_name.text.toString())
    }

    @Test
    fun failedFurtherPageHidesSpinnerAndIsAskedAgain() {
        addMembers()
        val a = open()
        // Each failure code gets its own scroll; after settling, the spinner must be hidden so
        // that a later scroll can ask for the page again.
        for (code in listOf(500, 0)) {
            TestSupport.stub.fail("user", code)
            toBottom(a)
            TestSupport.settle()
            assertEquals(View.GONE, a.loading_rv.visibility)
        }
        // The members are added again after the reset because the retry scroll must bring the
        // count to 16.
        TestSupport.stub.reset()
        addMembers()
        toBottom(a)
        TestSupport.waitUntil { a.memberAdapter.itemCount == 16 }
    }

    @Test
    fun eachRowOpensItsOwnInstagramAfterAFurtherPage() {
        addMembers()
        // Member 102 gets a handle with a leading "@" and member 103 an empty string; member 101
        // keeps the seed's value.
        TestSupport.stub.store.find("user", "id", 102)!!.addProperty("instagram", "@anggota.dua")
        TestSupport.stub.store.find("user", "id", 103)!!.addProperty("instagram", "")
        val a = open()
        toBottom(a)
        TestSupport.waitUntil { a.memberAdapter.itemCount == 16 }
        // The rows are read only after the second page has been appended, so each row's click must
        // still use its own member's handle.
        TestSupport.advance(100)
        val rows = (0 until a.rv_member.childCount).map { a.rv_member.getChildAt(it) }
        fun instagram(name: String) = rows.first { it.findViewById<TextView>(R.id.item_member_tv_name).text == name }
            .findViewById<TextView>(R.id.item_member_tv_instagram)
        // A member without a handle shows "-", and clicking it starts nothing; the "@" is dropped
        // from the URL, and an empty handle still opens the bare profile URL.
        assertEquals("-", instagram("Anggota 1").text.toString())
        instagram("Anggota 1").performClick()
        assertNull(shadowOf(a).nextStartedActivity)
        instagram("Anggota 2").performClick()
        assertEquals("http://instagram.com/anggota.dua", shadowOf(a).nextStartedActivity.dataString)
        instagram("Anggota 3").performClick()
        assertEquals("http://instagram.com/", shadowOf(a).nextStartedActivity.dataString)
    }

    /**
     * The scan icon must start ScannerActivity for a result. The helper builds that activity from
     * the same intent, then either feeds a decoded QR result to its scanner callback or presses
     * back. After 10 ms the scanner must be finishing, and its result code and data are delivered
     * to the directory.
     */
    private fun scan(a: MemberActivity, d: MemberActivity.DialogFilter, code: String?) {
        d.iv_scn.performClick()
        val started = shadowOf(a).nextStartedActivityForResult
        assertEquals(ScannerActivity::class.java.name, started.intent.component!!.className)
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, started.intent).setup().get()
        // A Result with no raw bytes and no result points is enough to drive the decode callback.
        if (code != null) scanner.codeScanner.decodeCallback!!.onDecoded(Result(code, null, arrayOf(), BarcodeFormat.QR_CODE))
        else scanner.onBackPressed()
        TestSupport.advance(10)
        assertEquals(true, scanner.isFinishing)
        shadowOf(a).receiveResult(started.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    @Test
    fun scannedMemberCodeFiltersTheDirectory() {
        val a = open()
        val d = filterDialog(a)
        scan(a, d, "1002")
        assertEquals("1002", d.et_nomor.text.toString())
        d.btn_filter.performClick()
        TestSupport.waitUntil { a.memberAdapter.itemCount == 1 }
        assertEquals(listOf("Sari Wulandari"), names(a))
    }

    @Test
    fun cancelledOrForeignScanLeavesNumberEmpty() {
        val a = open()
        val d = filterDialog(a)
        d.et_nomor.setText("1003")
        scan(a, d, null)
        assertEquals("", d.et_nomor.text.toString())
        scan(a, d, "https://example.com/x")
        assertEquals("QR Code does not match", ShadowToast.getTextOfLatestToast())
        assertEquals("", d.et_nomor.text.toString())
    }
}
