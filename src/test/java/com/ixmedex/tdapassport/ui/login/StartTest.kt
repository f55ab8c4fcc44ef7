/*
 * With no stored login, the launcher's splash is run past 3500 ms of clock and must start
 * LoginActivity. The login form is then built from that intent and checked to have its email and
 * password fields.
 */
package com.ixmedex.tdapassport.ui.login

import com.ixmedex.tdapassport.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: the launcher's splash routes a member with no stored login to the login form. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    @Test
    fun launcherWithoutLoginOpensLoginForm() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        TestSupport.advance(3500)
        // Read right after the advance, with no wait as in the event-link test.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertNotNull(login.et_email)
        assertNotNull(login.et_password)
        // Prints TestSupport.describe for the login screen to the test output; nothing asserts on
        // it.
        println(TestSupport.describe(login))
    }
}
