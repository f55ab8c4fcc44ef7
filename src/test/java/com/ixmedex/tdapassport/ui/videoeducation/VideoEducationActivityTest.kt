/*
 * Tests the education video list, opened from Home's read-more shortcut, and its detail screen,
 * against stub data. open() builds MainActivity, clicks the shortcut and builds the activity that
 * was started. titles() waits for the shimmer to hide, then reads titles only from the
 * RecyclerView's laid-out children. dialog() finds a dialog fragment by tag after a short advance.
 * The list test grows the stub with eight rows, then checks paging on scroll, a failed page, the
 * four sort orders, the name filter and the category chips. The detail test checks the text fields
 * and the id handed to the YouTube player.
 */
package com.ixmedex.tdapassport.ui.videoeducation

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.android.material.chip.Chip
import com.ixmedex.tdapassport.MainActivity
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import com.ixmedex.tdapassport.ui.home.HomeFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Education videos from Home's shortcut: paging, name filter, sort orders, category chips; a video's detail and player. */
@RunWith(RobolectricTestRunner::class)
class VideoEducationActivityTest {
    private lateinit var screen: VideoEducationActivity

    @Before
    fun stub() { TestSupport.freshStub() }

    private fun open() {
        val main = Robolectric.buildActivity(MainActivity::class.java, TestSupport.signIn("budi@example.com")).setup().get()
        TestSupport.advance(500)
        val home = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as HomeFragment
        home.tv_readmore_edukasi.performClick()
        screen = Robolectric.buildActivity(VideoEducationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun titles(): List<String> {
        TestSupport.waitUntil { screen.shimmerLayout.visibility == View.GONE }
        TestSupport.advance(100)
        // Reads only the rows that are currently laid out, so counts and orders here reflect what
        // the user would see, not the adapter's full contents.
        return (0 until screen.rv_edukasi.childCount).map { screen.rv_edukasi.getChildAt(it).findViewById<TextView>(R.id.item_tv_tdatv_title).text.toString() }
    }

    /**
     * The cast to T is unchecked. A wrong tag gives null, and a wrong type fails only where the
     * caller uses the result.
     */
    private fun <T> dialog(tag: String): T { TestSupport.advance(100); @Suppress("UNCHECKED_CAST") return screen.supportFragmentManager.findFragmentByTag(tag) as T }

    @Test
    fun listsPagesFiltersSortsAndCategories() {
        // Eight rows in category 1 named "Video Tambahan 01" to "08", whose created_at rises with
        // i, so number 08 is the newest and 01 the oldest of them.
        val add = { for (i in 1..8) TestSupport.stub.store.insert("video_education", com.google.gson.JsonParser.parseString(
            """{"name": "Video Tambahan 0$i", "author": "Tim TDA", "category_id": 1, "video_url": "https://www.youtube.com/watch?v=tambahan$i", "created_at": "2024-01-0$i 08:00:00"}""").asJsonObject) }
        add()
        open()
        // The first page shows ten rows, and the newest of the added videos comes first.
        assertEquals(10, titles().size)
        assertEquals("Video Tambahan 08", titles()[0])
        val sv: NestedScrollView = screen.nestedSV
        // The next page gets an error first: the spinner goes, and the next scroll to the bottom asks for it again
        TestSupport.stub.fail("video-education", 500)
        TestSupport.scrollToBottom(sv)
        TestSupport.settle()
        assertEquals(View.GONE, screen.loading_rv.visibility)
        // After the reset the rows are inserted again, and the retried scroll to the bottom brings
        // the list to 15 items.
        TestSupport.stub.reset()
        add()
        TestSupport.scrollToBottom(sv)
        TestSupport.waitUntil { screen.edukasiAdapter.itemCount == 15 }
        assertEquals(15, titles().size)

        // Sorts by newest, oldest, A to Z and Z to A, in that order, and collects the first title
        // after each.
        val firsts = listOf(R.id.layout_filter_terbaru, R.id.layout_filter_terlama, R.id.layout_filter_akez, R.id.layout_filter_zkea).map {
            screen.btn_sort.performClick()
            dialog<VideoEducationActivity.DialogUrutkan>("urutkan").requireView().findViewById<View>(it).performClick()
            titles()[0]
        }
        assertEquals(listOf("Membangun Tim Solid", "Video Tambahan 01", "Jualan di Marketplace", "Video Tambahan 08"), firsts)

        screen.btn_filter.performClick()
        val filter = dialog<VideoEducationActivity.DialogFilter>("filter")
        filter.et_name.setText("arus kas")
        // Matching ignores case: "arus kas" finds only "Mengelola Arus Kas".
        filter.btn_filter.performClick()
        assertEquals(listOf("Mengelola Arus Kas"), titles())
        screen.btn_filter.performClick()
        dialog<VideoEducationActivity.DialogFilter>("filter").run { et_name.setText("tambahan"); btn_filter.performClick() }
        assertEquals(8, titles().size)   // a name ending in "n" still gets "&" before the paging

        screen.btn_kategori.performClick()
        val chips = dialog<VideoEducationActivity.DialogKategori>("kategori").layoutKategori
        // associateBy keeps the chips in layout order, so the key list checks their order as well
        // as their labels.
        val byName = (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.associateBy { it.text.toString() }
        assertEquals(listOf("Semua", "Bisnis", "Keuangan", "Pemasaran"), byName.keys.toList())
        byName["Keuangan"]!!.performClick()
        // Choosing "Keuangan" leaves exactly these two titles, in this order.
        assertEquals(listOf("Pajak untuk Pengusaha", "Mengelola Arus Kas"), titles())
    }

    @Test
    fun videoShowsDetailsAndHandsYouTubeIdToPlayer() {
        open()
        titles()
        // The sixth laid-out row is the one whose detail shows "Mengelola Arus Kas".
        screen.rv_edukasi.getChildAt(5).performClick()
        val detail = Robolectric.buildActivity(VideoEducationDetailActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(listOf("Mengelola Arus Kas", "Ibu Rahma", "Mengelola Arus Kas oleh Ibu Rahma."),
            listOf(detail.tv_judul, detail.tv_author, detail.tv_deskripsi).map { it.text.toString() })

        // Searches the player view's children depth first, because the WebView sits somewhere
        // inside the player view.
        fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        detail.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION)) // sticky on a device: the player starts once online
        TestSupport.advance(100)
        val web = webView(detail.yt_video)!!
        // The player talks to its page through this JavaScript interface. Calling the two ready
        // callbacks by hand stands in for the page loading, and then the player asks the page to
        // load the video id taken from the row's video_url, starting at 0.0 seconds.
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        TestSupport.advance(100)
        assertEquals("javascript:loadVideo('dQw4w9WgXc2', 0.0)", shadowOf(web).lastLoadedUrl)
    }
}
