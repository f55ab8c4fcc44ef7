/*
 * Checks the app's start after a real login: the main screen is built from the intent that
 * TestSupport.signIn returns. OneSignal log entries are collected only while the activity is set
 * up. Each bottom-navigation item is then selected in turn, and the fragment that the nav host
 * shows is checked.
 */
package com.ixmedex.tdapassport

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixmedex.tdapassport.ui.belitda.BeliTdaFragment
import com.ixmedex.tdapassport.ui.history.HistoryFragment
import com.ixmedex.tdapassport.ui.home.HomeFragment
import com.ixmedex.tdapassport.ui.profile.ProfileFragment
import com.onesignal.OneSignal
import com.onesignal.debug.OneSignalLogEvent
import com.onesignal.debug.OneSignalLogListener
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen: the stored login feeds OneSignal as it starts, and the bottom navigation switches the four tabs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    @Test
    fun startsOneSignalAndSwitchesTabs() {
        val intent = TestSupport.signIn("sari@example.com")
        val logs = mutableListOf<String>()
        // Collects the text of every OneSignal log entry into logs.
        val listener = object : OneSignalLogListener { override fun onLogEvent(e: OneSignalLogEvent) { logs.add(e.entry) } }
        OneSignal.addLogListener(listener)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The listener is removed right after setup, so only entries from the start of the
        // activity are collected.
        OneSignal.removeLogListener(listener)
        // The OneSignal service is unreachable here: the SDK takes the app id and the screen goes on.
        assertTrue(logs.any { it.contains(main.getString(R.string.onesignal_app_id)) })

        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Selects the item, then moves the main looper's clock 500 ms so the navigation's fragment
        // change runs. It returns the nav host's primary navigation fragment, which is the tab now
        // shown.
        val tab = { item: Int -> nav.selectedItemId = item; TestSupport.advance(500); host.childFragmentManager.primaryNavigationFragment }
        assertTrue(tab(R.id.navigation_history) is HistoryFragment)
        assertTrue(tab(R.id.navigation_beli_tda) is BeliTdaFragment)
        assertTrue(tab(R.id.navigation_profile) is ProfileFragment)
        // Home is selected last, so it is checked as a return from another tab and not only as the
        // start tab.
        assertTrue(tab(R.id.navigation_home) is HomeFragment)
        // The activity is still open after the unreachable push service and all four tab switches.
        assertFalse(main.isFinishing)
    }
}
