/*
 * Tests WebActivity with a payment's checkout_url taken from the stub store and passed as the
 * "url" extra. It first checks that the web view loaded that URL. It then drives three top bar
 * items in order: open in the browser, which starts a view intent; refresh, which reloads the web
 * view once; and copy, which puts the URL first on the clipboard.
 */
package com.ixmedex.tdapassport.ui.home

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The payment page screen: it loads the page it is given; open in the browser, refresh, copy the address. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    @Test
    fun opensRefreshesAndCopiesThePaymentPage() {
        // The !! stops the test at once if the stub holds no payment with that number.
        val url = TestSupport.stub.store.find("payment", "paymentno", "INV202401150001")!!["checkout_url"].asString
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("url", url)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals(url, shadowOf(web.wv_web).lastLoadedUrl)

        web.topAppBar.menu.performIdentifierAction(R.id.menu_web_open, 0)
        val open = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to url, open.action to open.dataString)
        web.topAppBar.menu.performIdentifierAction(R.id.menu_web_refresh, 0)
        // Exactly one reload is counted, so the first load came through loadUrl and only the menu
        // item reloaded.
        assertEquals(1, shadowOf(web.wv_web).reloadInvocations)
        web.topAppBar.menu.performIdentifierAction(R.id.menu_web_copy, 0)
        val clipboard = web.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard is read back through the system service, so the check covers what was
        // really stored there.
        assertEquals(url, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
