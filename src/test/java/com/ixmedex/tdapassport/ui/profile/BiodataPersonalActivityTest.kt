/*
 * Opens BiodataPersonalActivity the way ProfileDetailActivity does, by tapping card_personal and
 * building the intent it starts, then edits the bio, phone, photo and the province, kabupaten,
 * kecamatan and kelurahan domicile cascade through the shared search dialog. A save is checked on
 * the stub's user row and uploads, on the userProfile string in the "login" shared preferences,
 * and by opening the screen again. The other tests cover the required fields, a new province
 * clearing the levels below it, a failed province load, and a cancelled gallery or crop.
 */
package com.ixmedex.tdapassport.ui.profile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Editing the personal data: bio, phone, domicile address cascade and photo, saved on the stub. */
@RunWith(RobolectricTestRunner::class)
class BiodataPersonalActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    private fun open(): BiodataPersonalActivity {
        val detail = Robolectric.buildActivity(ProfileDetailActivity::class.java).setup().get()
        detail.card_personal.performClick()
        return Robolectric.buildActivity(BiodataPersonalActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
    }

    /** Taps the field, waits for its list from the server, picks the name. */
    private fun pick(field: TextView, name: String) {
        field.performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.dialog_search_list)
        list.performItemClick(null, (0 until list.count).first { list.adapter.getItem(it) == name }, 0)
    }

    /**
     * Any exception while reading the list counts as not loaded yet.
     */
    private fun waitForList(list: () -> List<Any>) = TestSupport.waitUntil { runCatching { list().isNotEmpty() }.getOrDefault(false) }

    @Test
    fun editsBioAddressAndPhotoThenShowsThem() {
        TestSupport.signIn("budi@example.com")
        val bio = synchronized(TestSupport.stub.store) { open() }   // no answer before the screen is up
        // Checking right after the province appears shows the overlay still up while the levels
        // below are fetched.
        TestSupport.stepUntil { bio.et_provinsi.text.toString() == "DKI Jakarta" }
        assertEquals(View.VISIBLE, bio.loading.visibility)   // the levels below still loading
        TestSupport.waitUntil { bio.et_kabupaten.text.toString() == "Kota Jakarta Selatan" }
        TestSupport.settle()   // the whole stored address loaded, the overlay gone, as a member waits for it
        pick(bio.et_kecamatan, "Setiabudi")
        TestSupport.settle()
        pick(bio.et_kelurahan, "Kuningan Timur")
        bio.et_bio.setText("Jualan nasi uduk")

        // The picture goes through btn_gambar; saving then makes exactly one upload, checked at
        // 323.
        TestSupport.pickPicture(bio, bio.btn_gambar)

        bio.btn_save.performClick()
        TestSupport.waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val done = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Data berhasil diperbarui", done.findViewById<TextView>(R.id.dialog_msg).text.toString())
        val user = TestSupport.stub.store.find("user", "id", 1)
        assertEquals("Jualan nasi uduk", user.get("bio").asString)
        // The domicile village is stored by its id, unlike the KTP screen, which stores the name.
        assertEquals("3171020001", user.get("villages_id_domisili").asString)
        assertTrue(user.get("pictures").asString.contains("/uploads/"))
        assertEquals(1, TestSupport.stub.store.uploads.size)

        // Waiting for the saved profile in preferences before leaving means the reopened screen
        // reads the new bio.
        TestSupport.waitUntil { bio.getSharedPreferences("login", 0).getString("userProfile", "")!!.contains("Jualan nasi uduk") }
        // Cleared so the next started activity read is the one launched by the dialog's negative
        // button.
        shadowOf(bio).clearNextStartedActivities()
        done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Lets delayed work after the dialog closes run before the started activity is read.
        TestSupport.advance(100)
        assertEquals(ProfileDetailActivity::class.java.name, shadowOf(bio).nextStartedActivity.component!!.className)
        val again = open()
        TestSupport.waitUntil { again.et_kelurahan.text.toString() == "Kuningan Timur" }
        assertEquals("Jualan nasi uduk", again.et_bio.text.toString())
        assertEquals("Setiabudi", again.et_kecamatan.text.toString())
    }

    @Test
    fun requiresNicknameAndPhoneAndNewProvinceClearsLowerLevels() {
        TestSupport.signIn("budi@example.com")
        val bio = open()
        TestSupport.waitUntil { bio.et_kabupaten.text.toString() == "Kota Jakarta Selatan" }
        TestSupport.settle()
        // A nickname of only a space counts as empty.
        bio.et_panggilan.setText(" ")
        bio.btn_save.performClick()
        assertEquals("Nama Panggilan tidak boleh kosong", bio.layout_panggilan.error)
        bio.et_panggilan.setText("Budi")
        bio.et_handphone.setText("")
        bio.btn_save.performClick()
        assertEquals("Handphone tidak boleh kosong", bio.layout_handphone.error)
        // Both refusals happened before any request: the stored name is unchanged.
        assertEquals("Budi Santoso", TestSupport.stub.store.find("user", "id", 1).get("name").asString)

        pick(bio.et_provinsi, "Jawa Barat")
        // Choosing a new province empties the kabupaten at once; its list then fills with Jawa
        // Barat's entries only.
        assertEquals("", bio.et_kabupaten.text.toString())
        waitForList { bio.listKabupaten }
        bio.et_kabupaten.performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.dialog_search_list)
        assertEquals(listOf("Kota Bandung", "Kabupaten Bandung"), (0 until list.count).map { list.adapter.getItem(it) })
    }

    @Test
    fun failedProvincesAndCancelledPictureLeaveTheScreenUsable() {
        TestSupport.signIn("budi@example.com")
        // Code 0 simulates a dropped connection; every level of the cascade must then open an
        // empty dialog instead of failing.
        TestSupport.stub.fail("data/provinsi", 0)
        val bio = open()
        TestSupport.settle()
        for (field in listOf(bio.et_provinsi, bio.et_kabupaten, bio.et_kecamatan, bio.et_kelurahan)) {
            field.performClick()
            assertEquals(0, ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.dialog_search_list).count)
        }

        // The gallery closed without a choice: no crop screen
        shadowOf(bio).clearNextStartedActivities()
        shadowOf(bio.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        bio.btn_gambar.performClick()
        // The gallery result is handed back as cancelled, and no crop activity may follow.
        shadowOf(bio).receiveResult(shadowOf(bio).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(bio).nextStartedActivityForResult)
        // A picture chosen, its crop cancelled: the crop screen closes
        bio.btn_gambar.performClick()
        // An 8×8 JPEG in cacheDir serves as the picked image.
        val jpeg = File(bio.cacheDir, "picked.jpg").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        shadowOf(bio).receiveResult(shadowOf(bio).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpeg)))
        // The crop screen is built from the intent the profile screen started; cancelling the
        // editor it starts must close it.
        val cropper = Robolectric.buildActivity(CropperActivity::class.java, shadowOf(bio).nextStartedActivityForResult.intent).setup().get()
        shadowOf(cropper).receiveResult(shadowOf(cropper).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(cropper.isFinishing)
    }
}
