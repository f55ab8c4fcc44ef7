/*
 * Checks LoginActivity against the stubbed backend. An email login stores the member in the
 * "login" shared preferences and starts MainActivity. Form errors and a wrong password keep the
 * member out, and a failure at each of the three requests behind a login gives the form back. A
 * Google account logs in both from the sign-in screen's result and, a second time, from an account
 * already stored as signed in.
 */
package com.ixmedex.tdapassport.ui.login

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zzp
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * A getter, so the "login" preferences (mode 0, private) are fetched afresh on every read
     * after the activity has written them.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("login", 0)

    @Before
    fun stub() { TestSupport.freshStub() }

    @Test
    fun emailLoginStoresMemberAndOpensMain() {
        val main = TestSupport.signIn("sari@example.com")
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The stored member fields: id "2", status "GOLD" and pusat_id 1, which is kept as an int
        // rather than a string.
        assertEquals("2", prefs.getString("id", ""))
        assertEquals("GOLD", prefs.getString("status_anggota", ""))
        assertTrue(prefs.getString("userProfile", "")!!.contains("sari@example.com"))
        assertEquals(1, prefs.getInt("pusat_id", 0))
    }

    @Test
    fun formChecksAndWrongPassword() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        for ((email, pass, error) in listOf(Triple("", "", "Email tidak boleh kosong"),
                Triple("budi", "x", "Masukkan format email yang valid"), Triple("budi@example.com", " ", "Password tidak boleh kosong"))) {
            login.et_email.setText(email)
            login.et_password.setText(pass)
            login.btn_login.performClick()
            // The email layout is read first, so in the third case its earlier format error must
            // already be cleared or its message would be compared instead of the password's.
            assertEquals(error, (login.layout_email.error ?: login.layout_password.error).toString())
        }
        login.et_password.setText("salah123")
        login.btn_login.performClick()
        TestSupport.waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val msg = ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(R.id.dialog_msg)
        assertEquals("Email atau password salah", msg.text.toString())
        assertTrue(login.btn_login.isEnabled)
        // An empty id means the failed login wrote no member.
        assertEquals("", prefs.getString("id", ""))
    }

    @Test
    fun failedAnswersGiveTheFormBack() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.et_email.setText("budi@example.com")
        login.et_password.setText("rahasia123")
        // the login itself, then the member's profile, then the headquarters lookup (a dropped connection)
        for ((path, code) in listOf("auth/login" to 500, "user" to 500, "data/daerah" to 0)) {
            // Each round gets a new stub with only that path failing, so the calls before it
            // succeed and the failure moves one step later each time.
            TestSupport.freshStub().fail(path, code)
            login.btn_login.performClick()
            TestSupport.settle()
            // The path is the assertion message, so a failing round names itself.
            assertTrue(path, login.btn_login.isEnabled)
            // nextStartedActivity also removes what it returns, so null here means no MainActivity
            // was started in this round.
            assertEquals(null, shadowOf(login).nextStartedActivity)
        }
        assertEquals("Internal Server Error", ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(R.id.dialog_msg).text.toString())
    }

    @Test
    fun googleAccountLogsInWithOauth() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.btn_google.performClick()
        val signIn = shadowOf(login).nextStartedActivityForResult
        // Clearing the record means the peek below only sees activities started after the result
        // is delivered.
        shadowOf(login).clearNextStartedActivities()
        // Google's sign-in screen answers with the signed-in account, as it hands it back to the app
        val account = GoogleSignInAccount.fromAccount(Account("andi@example.com", "com.google"))
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        TestSupport.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // The stored email comes from the Google account handed back.
        assertEquals("andi@example.com", prefs.getString("email", ""))

        // The account stays signed in with Google (kept in play-services-auth's own store, which
        // getLastSignedInAccount reads): the button logs in with it straight away
        zzp.zzd(login).zzc(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        // commit clears the preferences at once, so the new LoginActivity starts with no stored
        // member and the email checked below can only come from the Google account.
        prefs.edit().clear().commit()
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // No sign-in result is fed this time, so MainActivity starting shows the button used the
        // account already held.
        again.btn_google.performClick()
        TestSupport.waitUntil { shadowOf(again).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertEquals("andi@example.com", prefs.getString("email", ""))
    }
}
