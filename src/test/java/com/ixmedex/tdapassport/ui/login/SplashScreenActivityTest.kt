/*
 * Starts SplashScreenActivity with an ACTION_VIEW link, as Android delivers an event link, and
 * follows the screen it opens. With a signed-in member, a link to event id 2 opens
 * KegiatanDetailActivity for that event, and tapping the toolbar's first image button starts
 * MainActivity. A link with id 99 makes the splash start MainActivity directly. launch advances
 * the clock 3500 ms and then waits until some activity has been started.
 */
package com.ixmedex.tdapassport.ui.login

import android.content.Intent
import android.net.Uri
import android.widget.ImageButton
import com.ixmedex.tdapassport.MainActivity
import com.ixmedex.tdapassport.TestSupport
import com.ixmedex.tdapassport.ui.kegiatan.KegiatanDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app started from an event link opens that event; back leads to the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    @Test
    fun eventLinkOpensTheEventAndBackLeadsToMain() {
        TestSupport.signIn("budi@example.com")
        // The detail is built from the intent the splash started for the link.
        val detail = Robolectric.buildActivity(KegiatanDetailActivity::class.java, launch("https://events.example/event/view?id=2")).setup().get()
        assertEquals("Workshop Ekspor untuk UKM", detail.tv_title.text.toString())
        val bar = detail.topAppBar
        (0 until bar.childCount).map(bar::getChildAt).first { it is ImageButton }.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)

        // For id 99 the splash starts MainActivity instead of the detail.
        assertEquals(MainActivity::class.java.name, launch("https://events.example/event/view?id=99").component!!.className)
    }

    /** Starts the splash with the link as Android does and returns the screen it opens. */
    private fun launch(link: String): Intent {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        TestSupport.advance(3500)
        // The wait also covers a start that happens only after the advance.
        TestSupport.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity
    }
}
