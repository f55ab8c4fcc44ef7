package com.ixmedex.tdapassport.ui.login

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash opens this screen only against the production API (its version check is off against the stub). */
@RunWith(RobolectricTestRunner::class)
class VersionActivityTest {
    @Test
    fun updateButtonOpensStorePage() {
        val version = Robolectric.buildActivity(VersionActivity::class.java).setup().get()
        assertEquals("Versi 8.0.0", version.tv_version.text.toString())
        version.btn_version.performClick()
        val store = shadowOf(version).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.ixmedex.tdapassport", store.dataString)
        assertEquals("com.android.vending", store.`package`)
    }
}
