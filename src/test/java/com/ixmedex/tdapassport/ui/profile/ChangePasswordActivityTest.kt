/*
 * Drives ChangePasswordActivity through submit, which builds a new screen for each attempt, fills
 * the old, new and confirm fields and taps submit; answer waits for the result AlertDialog. A
 * success is proved by signing in with the new password and reaching MainActivity. The failures
 * show as field errors with no dialog, or as the server's message with the stored password
 * unchanged.
 */
package com.ixmedex.tdapassport.ui.profile

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import com.ixmedex.tdapassport.MainActivity
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Changing the password: the form's checks, the server's answer, and the new password logging in. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    /**
     * A new screen per call keeps errors from an earlier attempt off the next one.
     */
    private fun submit(old: String, new: String, conf: String): ChangePasswordActivity {
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        screen.et_password_old.setText(old)
        screen.et_password_new.setText(new)
        screen.et_password_con.setText(conf)
        screen.btn_submit.performClick()
        return screen
    }

    private fun answer(): AlertDialog {
        TestSupport.waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun rightOldPasswordChangesItAndNewOneLogsIn() {
        TestSupport.signIn("budi@example.com")
        val screen = submit("rahasia123", "rahasiaBaru", "rahasiaBaru")
        val dialog = answer()
        assertEquals("Password berhasil diubah", dialog.findViewById<TextView>(R.id.dialog_msg).text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestSupport.advance(100)
        assertTrue(screen.isFinishing)
        // signIn returns the intent the login ends on; MainActivity means the new password was
        // accepted.
        val main = TestSupport.signIn("budi@example.com", "rahasiaBaru")
        assertEquals(MainActivity::class.java.name, main.component!!.className)
    }

    @Test
    fun checksFieldsAndShowsServerMessageForWrongOldPassword() {
        TestSupport.signIn("budi@example.com")
        // A space-only old password, an empty confirmation and a mismatch ("baru123" against
        // "baru124") are each refused on the form.
        assertEquals("Password Lama tidak boleh kosong", submit(" ", "baru123", "baru123").layout_password_old.error)
        assertEquals("Konfirmasi Password tidak boleh kosong", submit("rahasia123", "baru123", "").layout_password_con.error)
        assertEquals("Password tidak sama", submit("rahasia123", "baru123", "baru124").layout_password_con.error)
        // No dialog at all, so none of these three attempts reached the server.
        assertEquals(null, ShadowDialog.getLatestDialog())

        // A wrong old password passes the form; the server refuses it, the stored password stays
        // "rahasia123" and the screen stays open.
        val screen = submit("salah", "baru123", "baru123")
        assertEquals("Password lama salah", answer().findViewById<TextView>(R.id.dialog_msg).text.toString())
        assertEquals("rahasia123", TestSupport.stub.store.find("user", "id", 1).get("password").asString)
        assertTrue(!screen.isFinishing)
    }
}
