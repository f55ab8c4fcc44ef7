/*
 * Exercises the Facebook login. GraphMeAnswer shadows GraphResponse.fromHttpConnection so that
 * each Graph request gets a response built locally: the "me" path gets the JSON held in me and any
 * other path gets an error response. The first test goes from LoginActivity to
 * LoginFacebookActivity, takes the login activity started for result, builds a token result by
 * reflection and delivers it. It then expects MainActivity and the stored member id. The second
 * test calls login directly while auth/login fails and checks the error dialog.
 */
package com.ixmedex.tdapassport.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.widget.TextView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookRequestError
import com.facebook.FacebookSdk
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.ixmedex.tdapassport.MainActivity
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import java.net.HttpURLConnection

/** Plays graph.facebook.com at the SDK's HTTP boundary: /me answers with [me], anything else fails as offline. */
@Implements(GraphResponse::class)
class GraphMeAnswer {
    companion object {
        /**
         * Shared by the whole companion and kept between tests; it must be set before the result
         * is delivered, since the me request reads it.
         */
        var me = JSONObject()

        @JvmStatic @Implementation
        fun fromHttpConnection(connection: HttpURLConnection, requests: GraphRequestBatch): List<GraphResponse> = requests.map {
            if (it.graphPath == "me") GraphResponse(it, connection, me.toString(), me)
            else GraphResponse(it, connection, FacebookRequestError(-1, "offline", "not reachable here"))
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GraphMeAnswer::class])
class LoginFacebookActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    @Test
    fun facebookEmailLogsInWithOauth() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.btn_facebook.performClick()
        val fb = Robolectric.buildActivity(LoginFacebookActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        fb.btn_fb.performClick()
        // Facebook's login screen hands back a token with the email permission, as its LoginFragment does
        val dialog = shadowOf(fb).nextStartedActivityForResult
        shadowOf(fb).clearNextStartedActivities()
        // The original login request is read back out of the started intent, so the result can be
        // built for that same request.
        val request = dialog.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")
        // The user id "10" equals the id in the me answer set below, and the granted permissions
        // include email.
        val token = AccessToken("token", FacebookSdk.getApplicationId(), "10", listOf("email", "public_profile"), null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        // createTokenResult is looked up by name and made accessible; invoke gets null as receiver
        // because the call needs no instance.
        val result = Class.forName("com.facebook.login.LoginClient\$Result").declaredMethods
            .first { it.name == "createTokenResult" }.apply { isAccessible = true }.invoke(null, request, token) as Parcelable
        GraphMeAnswer.me = JSONObject().put("id", "10").put("name", "Rina").put("email", "rina@example.com")
        shadowOf(fb).receiveResult(dialog.intent, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", result))

        TestSupport.waitUntil { shadowOf(fb).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(fb).nextStartedActivity.component!!.className)
        // The id "5" is what the login stores for this member from the stubbed login answer.
        assertEquals("5", RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).getString("id", ""))
    }

    @Test
    fun failedLoginAnswerShowsTheError() {
        // The failure is registered before the activity is built, so its first login call already
        // fails.
        TestSupport.stub.fail("auth/login", 500)
        val fb = Robolectric.buildActivity(LoginFacebookActivity::class.java).setup().get()
        fb.login("rina@example.com", "", "true")   // as the Graph answer's email is sent
        TestSupport.settle()
        assertEquals("Internal Server Error", ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(R.id.dialog_msg).text.toString())
        // After the failure the Facebook button is enabled again.
        assertTrue(fb.btn_fb.isEnabled)
    }
}
