/*
 * Tests KegiatanActivity, the event list that Home's "view more" links open. The top-level helpers
 * are fromHome, openList and titles, and openDetail in KegiatanDetailActivityTest also relies on
 * openList and titles. fromHome builds the main screen, taps a link and builds the list from the
 * intent that tap started. titles waits until both the shimmer and the small paging spinner are
 * hidden. The filter dialog opens from a top bar item, is found by its "filter" tag and is ready
 * once its own loading view is INVISIBLE. The tests cover paging with a failed page, filters by
 * region, name and date, and the filter surviving recreation.
 */
package com.ixmedex.tdapassport.ui.kegiatan

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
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
import org.robolectric.shadows.ShadowDialog

/** Home's "view more" links open the event list: paged, newest first, and filtered through the filter dialog. */
@RunWith(RobolectricTestRunner::class)
class KegiatanActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    @Test
    fun viewMoreOpensCentralEventsNewestFirstAndPages() {
        // Each copy of event 3 keeps all its other fields and gets a new name plus a 2022 start
        // date (months 01 to 06). The copies therefore land in the same list as event 3.
        val add = { val base = TestSupport.stub.store.find("event", "id", 3)!!
            for (i in 1..6) TestSupport.stub.store.insert("event", base.deepCopy().apply {
                addProperty("name", "Kelas $i"); addProperty("start_date", "2022-0$i-01 09:00:00") }) }
        add()
        val list = fromHome("budi@example.com", R.id.home_tv_view_pusat)
        val rows = list.titles()
        // A first page holds 10 events.
        assertEquals(10, rows.size)
        // The newest event comes first; the six copies dated 2022 sort below these.
        assertEquals(listOf("Kelas Keuangan Bisnis", "Workshop Ekspor untuk UKM", "Musyawarah Nasional TDA"), rows.take(3))
        val sv = list.nestedSV
        // The next page fails first: the spinner goes, and the next scroll to the bottom asks for it again
        TestSupport.stub.fail("event", 0)
        TestSupport.scrollToBottom(sv)
        TestSupport.settle()
        assertEquals(View.GONE, list.loading_rv.visibility)
        TestSupport.stub.reset()
        // The copies are inserted again after the reset so the retried page has them to return.
        add()
        TestSupport.scrollToBottom(sv)
        // The retried page brings 2 more events, for 12 in all.
        TestSupport.waitUntil { list.kegiatanAdapter.itemCount == 12 }
        // The last two are dated 2021 and 2020, earlier than every 2022 copy, so they close the
        // newest-first list.
        assertEquals(listOf("TDA Expo 2021", "Gathering Nasional 2020"), list.titles().takeLast(2))

        // Filtered down to less than a page after paging: no further page, and the small spinner goes
        val dialog = openFilter(list)
        // "Kelas 1" matches the copy named Kelas 1 but not "Kelas Keuangan Bisnis".
        dialog.requireView().findViewById<EditText>(R.id.kegiatan_filter_tv_nama).setText("Kelas 1")
        dialog.requireView().findViewById<Button>(R.id.kegiatan_filter_btn_filter).performClick()
        TestSupport.settle()
        // A single result is less than a page, so no next page is requested and the spinner stays
        // hidden.
        assertEquals(View.GONE, list.loading_rv.visibility)
        assertEquals(listOf("Kelas 1"), list.titles())
    }

    @Test
    fun othersListFiltersByRegionAndName() {
        val list = fromHome("budi@example.com", R.id.home_tv_view_lainnya)
        assertEquals(listOf("Kopdar TDA Surabaya", "Mentoring Bisnis Bandung", "Bandung Business Talk"), list.titles())
        var dialog = openFilter(list)
        dialog.requireView().findViewById<View>(R.id.kegiatan_filter_tv_daerah).performClick()
        val regions = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.dialog_search_list)
        // The position is looked up by its label, so the test does not depend on the order of the
        // region list.
        regions.performItemClick(null, (0 until regions.count).first { regions.getItemAtPosition(it) == "TDA Bandung" }, 0)
        dialog.requireView().findViewById<Button>(R.id.kegiatan_filter_btn_filter).performClick()
        assertEquals(listOf("Mentoring Bisnis Bandung", "Bandung Business Talk"), list.titles())

        dialog = openFilter(list)
        // Reopening the form shows the region chosen before.
        assertEquals("TDA Bandung", dialog.requireView().findViewById<TextView>(R.id.kegiatan_filter_tv_daerah).text.toString())
        // The lower-case "mentoring" still matches "Mentoring Bisnis Bandung".
        dialog.requireView().findViewById<EditText>(R.id.kegiatan_filter_tv_nama).setText("mentoring")
        dialog.requireView().findViewById<Button>(R.id.kegiatan_filter_btn_filter).performClick()
        assertEquals(listOf("Mentoring Bisnis Bandung"), list.titles())

        // The regions fail to load: the form opens without the one chosen and filters by the name alone
        TestSupport.stub.fail("data/daerah", 500)
        dialog = openFilter(list)
        dialog.requireView().findViewById<Button>(R.id.kegiatan_filter_btn_filter).performClick()
        // Only the name is applied here, and that name still matches the same single event.
        assertEquals(listOf("Mentoring Bisnis Bandung"), list.titles())

        dialog = openFilter(list)
        // Reset clears both filters, so the list goes back to its three events.
        dialog.requireView().findViewById<Button>(R.id.kegiatan_filter_btn_reset).performClick()
        assertEquals(3, list.titles().size)
    }

    @Test
    fun ownRegionListFiltersByDateRange() {
        val list = fromHome("budi@example.com", R.id.home_tv_view_daerah)
        assertEquals(listOf("Kunjungan Pabrik Jakarta", "Ngopi Bareng TDA Jakarta", "Halal Bihalal TDA Jakarta 2020"), list.titles())
        // A start date of today drops the 2020 event and keeps the two events dated later.
        pickToday(openFilter(list), R.id.kegiatan_filter_date_start, "date_start")
        assertEquals(listOf("Kunjungan Pabrik Jakarta", "Ngopi Bareng TDA Jakarta"), list.titles())
        pickToday(openFilter(list), R.id.kegiatan_filter_date_end, "date_end")
        // Adding an end date of today leaves none, since both remaining events start after today;
        // the empty page then shows.
        assertEquals(0, list.titles().size)
        assertEquals(View.VISIBLE, list.empty_page.visibility)
    }

    @Test
    fun filterOpenWhileTheScreenIsRecreatedStillFiltersTheSameList() {
        val main = Robolectric.buildActivity(MainActivity::class.java, TestSupport.signIn("budi@example.com")).setup().get()
        main.findViewById<View>(R.id.home_tv_view_lainnya).performClick()
        // The list is built from the intent that Home's "others" link started, as fromHome does.
        val screen = Robolectric.buildActivity(KegiatanActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        openFilter(screen.get())
        // The activity is recreated while the dialog is still open.
        val list = screen.recreate().get()   // e.g. the device rotated
        // The dialog restored under the same tag reloads its regions, so the wait is for its
        // loading view once more.
        TestSupport.waitUntil { (list.supportFragmentManager.findFragmentByTag("filter") as? KegiatanActivity.DialogFilter)?.loading?.visibility == View.INVISIBLE }
        val dialog = list.supportFragmentManager.findFragmentByTag("filter") as KegiatanActivity.DialogFilter
        // The region field is still shown in the restored dialog.
        assertEquals(View.VISIBLE, dialog.et_daerah.visibility)
        dialog.et_name.setText("mentoring")
        dialog.btn_filter.performClick()
        // Filtering through the restored dialog changes the list of the recreated activity.
        assertEquals(listOf("Mentoring Bisnis Bandung"), list.titles())
    }

    /** Opens the date picker of the field, confirms the day it offers (today) and applies the filter. */
    private fun pickToday(dialog: DialogFragment, field: Int, tag: String) {
        // Tapping the field shows a date picker under the given tag; the picker's view exists only
        // after it is shown, hence the wait.
        dialog.requireView().findViewById<View>(field).performClick()
        TestSupport.waitUntil { dialog.parentFragmentManager.findFragmentByTag(tag)?.view != null }
        // The picker's confirm button is the Material library's own, so its id comes from the
        // Material R class.
        dialog.parentFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        dialog.requireView().findViewById<Button>(R.id.kegiatan_filter_btn_filter).performClick()
    }

    /**
     * The menu item opens the dialog; the returned fragment is ready to use once its loading view
     * is INVISIBLE.
     */
    private fun openFilter(list: KegiatanActivity): DialogFragment {
        list.topAppBar.menu.performIdentifierAction(R.id.menu_kegiatan_filter, 0)
        TestSupport.waitUntil { (list.supportFragmentManager.findFragmentByTag("filter") as? KegiatanActivity.DialogFilter)?.loading?.visibility == View.INVISIBLE }
        return list.supportFragmentManager.findFragmentByTag("filter") as DialogFragment
    }
}

/** Signs in, opens Home and taps one of its "view more" links; the list it opens, loaded. */
internal fun fromHome(email: String, link: Int): KegiatanActivity {
    // The email picks the signed-in member, so the "view more" link matches that member's region.
    val main = Robolectric.buildActivity(MainActivity::class.java, TestSupport.signIn(email)).setup().get()
    main.findViewById<View>(link).performClick()
    return openList(shadowOf(main).nextStartedActivity)
}

internal fun openList(intent: Intent): KegiatanActivity {
    // This fails at once if the tapped link opened another screen.
    assertEquals(KegiatanActivity::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(KegiatanActivity::class.java, intent).setup().get()
}

/** The titles of the rows the list shows, once its request is answered. */
internal fun KegiatanActivity.titles(): List<String> {
    // Both views must be hidden: the shimmer covers the first load and loading_rv covers any next
    // page.
    TestSupport.waitUntil { shimmerLayout.visibility == View.GONE && loading_rv.visibility == View.GONE }
    TestSupport.advance(100)
    return (0 until rv_kegiatan.childCount).map { rv_kegiatan.getChildAt(it).findViewById<TextView>(R.id.card_item_kegiatan_title).text.toString() }
}
