/*
 * Covers the forgot-password screen reached from the login form's forgot button. open replays the
 * intent LoginActivity starts. send types an email, submits it, waits for the submit button to be
 * enabled again, reads the latest alert dialog's message and dismisses it with its negative
 * button. A known email gets the reset-link message and the screen finishes. Blank or malformed
 * input is flagged on the email layout without any dialog, and an unregistered email gets its own
 * message while the screen stays open.
 */
package com.ixmedex.tdapassport.ui.login

import android.widget.TextView
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    private fun open(): ForgotPasswordActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.btn_forgot.performClick()
        return Robolectric.buildActivity(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    private fun send(forgot: ForgotPasswordActivity, email: String): String {
        forgot.et_email.setText(email)
        forgot.btn_submit.performClick()
        // The test treats the button turning enabled again as the end of the request, so the
        // dialog is read only after that.
        TestSupport.waitUntil { forgot.btn_submit.isEnabled }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val text = dialog.findViewById<TextView>(R.id.dialog_msg).text.toString()
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        // Runs tasks already queued by the dismiss click, so isFinishing is checked after they
        // have run.
        TestSupport.advance(0)
        return text
    }

    @Test
    fun sendsResetLinkAndCloses() {
        val forgot = open()
        assertEquals("Tautan reset password telah dikirim ke sari@example.com", send(forgot, "sari@example.com"))
        assertTrue(forgot.isFinishing)
    }

    @Test
    fun checksAndUnknownEmail() {
        val forgot = open()
        // Two spaces count as empty, and "sari@" fails the format check instead.
        for ((email, error) in listOf("  " to "Email tidak boleh kosong", "sari@" to "Masukkan format email yang valid")) {
            forgot.et_email.setText(email)
            forgot.btn_submit.performClick()
            assertEquals(error, forgot.layout_email.error.toString())
        }
        // Neither invalid address got as far as showing a dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Email tidak terdaftar", send(forgot, "siapa@example.com"))
        assertFalse(forgot.isFinishing)
    }
}
