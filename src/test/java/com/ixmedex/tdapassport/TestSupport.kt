package com.ixmedex.tdapassport

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.graphics.ImageDecoder
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.startup.InitializationProvider
import com.facebook.internal.FacebookInitProvider
import com.ixmedex.tdapassport.repository.RestService
import com.ixmedex.tdapassport.stub.StubBackend
import com.ixmedex.tdapassport.ui.login.LoginActivity
import com.ixmedex.tdapassport.ui.profile.CropperActivity
import com.yalantis.ucrop.UCropActivity
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.time.Duration

/** Registered in robolectric.properties. Robolectric's ImageDecoder has no decoding from a file descriptor (ImageView.setImageURI of a file): read it as a stream. */
@Implements(ImageDecoder::class)
class FdImageDecoder : ShadowImageDecoder() {
    companion object {
        @JvmStatic @Implementation
        fun nCreate(fd: FileDescriptor, length: Long, animated: Boolean, src: ImageDecoder.Source): ImageDecoder =
            nCreate(FileInputStream(fd), ByteArray(8192), animated, src)
    }
}

/** Shared by the tests: the stub backend in-process, the base URL setting pointed at it, and waiting for answers. */
object TestSupport {
    val stub: StubBackend by lazy {
        StubBackend.start(0).also { System.setProperty("tda.base_url", it.baseUrl()) }
    }

    /** Each test: a fresh store, and the manifest's providers started as Android starts them with the app. */
    fun freshStub(): StubBackend {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.ixmedex.tdapassport.FacebookInitProvider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.ixmedex.tdapassport.androidx-startup")
        return stub.apply { reset() }
    }

    /** Lets the main looper run (Retrofit answers arrive on OkHttp's threads) until the condition holds. */
    fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("condition not reached in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /** Like waitUntil, but runs the main looper one task at a time, so it stops on the first state where the condition holds. */
    fun stepUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("condition not reached in $timeoutMs ms")
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
    }

    /** Waits until every call has answered and its callback has run. */
    fun settle() {
        val calls = (RestService.retrofitInstance.callFactory() as OkHttpClient).dispatcher()
        waitUntil { calls.runningCallsCount() + calls.queuedCallsCount() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Logs in through the login screen, as a member does; returns the intent of the screen it opens (the main screen). */
    fun signIn(email: String, password: String = "rahasia123"): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.et_email.setText(email)
        login.et_password.setText(password)
        login.btn_login.performClick()
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        return shadowOf(login).nextStartedActivity
    }

    /** The gallery app hands back a small JPEG for the screen's picture button; CropperActivity and the uCrop stand-in return it cropped. */
    fun pickPicture(screen: Activity, button: View) {
        shadowOf(screen.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        button.performClick()
        val gallery = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        val jpeg = File(screen.cacheDir, "picked.jpg")
        jpeg.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpeg)))
        val crop = shadowOf(screen).nextStartedActivityForResult.intent
        val cropper = Robolectric.buildActivity(CropperActivity::class.java, crop).setup().get()
        val ucrop = shadowOf(cropper).nextStartedActivityForResult.intent
        val cropped = Robolectric.buildActivity(UCropActivity::class.java, ucrop).setup().get()
        shadowOf(cropper).receiveResult(ucrop, shadowOf(cropped).resultCode, shadowOf(cropped).resultIntent)
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    }

    /** Scrolls a screen's list to its end as a member's swipe does (from the top, so a list already at its end is scrolled again). */
    fun scrollToBottom(sv: NestedScrollView) {
        sv.scrollTo(0, 0)
        sv.scrollTo(0, sv.getChildAt(0).measuredHeight - sv.measuredHeight)
    }

    /** Runs the main looper's clock forward, e.g. past a postDelayed. */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The visible texts of a screen, as a person reads them. */
    fun describe(activity: Activity): String {
        val lines = mutableListOf(activity.javaClass.simpleName)
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is EditText) lines.add("[${v.hint ?: ""}: ${v.text}]")
            else if (v is TextView && v.text.isNotBlank()) lines.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return lines.joinToString("\n")
    }
}
