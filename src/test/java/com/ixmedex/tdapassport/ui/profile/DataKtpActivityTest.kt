/*
 * Opens DataKtpActivity from ProfileDetailActivity's card_ktp, fills the text fields, the
 * dropdowns and the birth date picker, and walks the KTP address cascade with pick. A save is
 * checked on the stub's user row, on the userProfile string in the "login" shared preferences, and
 * by opening the screen again. The other tests check that the loading overlay stays up until the
 * stored address has fully loaded, and that the address fields still open, empty, when the
 * provinces fail to load.
 */
package com.ixmedex.tdapassport.ui.profile

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.datepicker.MaterialDatePicker
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

/** Editing the ID-card (KTP) data: fields, dropdowns, birth date and the KTP address cascade, saved on the stub. */
@RunWith(RobolectricTestRunner::class)
class DataKtpActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    private fun open(): DataKtpActivity {
        val detail = Robolectric.buildActivity(ProfileDetailActivity::class.java).setup().get()
        detail.card_ktp.performClick()
        return Robolectric.buildActivity(DataKtpActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
    }

    /**
     * Each level's list is fetched only after the level above is chosen, so pick settles and waits
     * for that list to be non-empty; an exception while reading counts as not loaded.
     */
    private fun pick(field: TextView, name: String, loaded: () -> List<Any>) {
        TestSupport.settle()
        TestSupport.waitUntil { runCatching { loaded().isNotEmpty() }.getOrDefault(false) }
        field.performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.dialog_search_list)
        list.performItemClick(null, (0 until list.count).first { list.adapter.getItem(it) == name }, 0)
    }

    /**
     * The dropdown's ListView is found through the application shadow's latest ListPopupWindow,
     * and the click passes a view built by the adapter for that index.
     */
    private fun choose(field: AutoCompleteTextView, index: Int) {
        field.showDropDown()
        val list = shadowOf(field.context.applicationContext as Application).latestListPopupWindow.listView!!
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
    }

    @Test
    fun savesKtpDataAndShowsItAgain() {
        TestSupport.signIn("budi@example.com")
        val ktp = open()
        ktp.et_nama.setText("BUDI SANTOSO")
        ktp.et_nomor_ktp.setText("3273010101800009")
        ktp.et_tempat_lahir.setText("Bandung")
        ktp.et_tanggal_lahir.performClick()
        TestSupport.advance(100)
        val picker = ktp.supportFragmentManager.findFragmentByTag("tgl_lahir") as MaterialDatePicker<*>
        // Confirming without choosing a day keeps the picker's default, today, which the expected
        // date at 606 is formatted from.
        picker.requireDialog().findViewById<TextView>(com.google.android.material.R.id.confirm_button).performClick()
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date(MaterialDatePicker.todayInUtcMilliseconds()))
        // By the expected values, index 3 of the blood types is "O", and index 0 gives "Islam",
        // "Menikah" and "Pria".
        choose(ktp.et_golongan_darah, 3)
        choose(ktp.et_agama, 0)
        choose(ktp.et_status_kawin, 0)
        choose(ktp.et_jenis_kelamin, 0)
        ktp.et_alamat.setText("Jl. Dago No. 1")
        pick(ktp.et_provinsi, "Jawa Barat") { ktp.listProvinsi }
        pick(ktp.et_kabupaten, "Kota Bandung") { ktp.listKabupaten }
        pick(ktp.et_kecamatan, "Coblong") { ktp.listKecamatan }
        pick(ktp.et_kelurahan, "Dago") { ktp.listKelurahan }

        ktp.btn_save.performClick()
        TestSupport.waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val user = TestSupport.stub.store.find("user", "id", 1)
        val saved = listOf("nama_ktp", "nomor_ktp", "tempat_lahir", "tanggal_lahir", "golongan_darah", "agama",
            "status_kawin", "jenis_kelamin", "villages_ktp").map { user.get(it).asString }
        // villages_ktp holds the village's name, "Dago", not an id.
        assertEquals(listOf("BUDI SANTOSO", "3273010101800009", "Bandung", today, "O", "Islam", "Menikah", "Pria", "Dago"), saved)

        // Waiting for the saved profile in preferences before leaving means the reopened screen
        // reads the new KTP data.
        TestSupport.waitUntil { ktp.getSharedPreferences("login", 0).getString("userProfile", "")!!.contains("3273010101800009") }
        // Cleared so the next started activity read is the one launched by the dialog's negative
        // button.
        shadowOf(ktp).clearNextStartedActivities()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestSupport.advance(100)
        assertEquals(ProfileDetailActivity::class.java.name, shadowOf(ktp).nextStartedActivity.component!!.className)
        val again = open()
        TestSupport.waitUntil { again.et_kelurahan.text.toString() == "Dago" }
        assertEquals(listOf("BUDI SANTOSO", "O", "Coblong"),
            listOf(again.et_nama, again.et_golongan_darah, again.et_kecamatan).map { it.text.toString() })
    }

    @Test
    fun overlayStaysUpUntilTheWholeAddressHasLoaded() {
        TestSupport.signIn("sari@example.com")
        // Sari's stored KTP address runs from Jawa Barat down to Dago, so the overlay is seen up
        // after the province is shown and down only after the whole address has loaded.
        val ktp = synchronized(TestSupport.stub.store) { open() }   // no answer before the screen is up
        TestSupport.stepUntil { ktp.et_provinsi.text.toString() == "Jawa Barat" }
        assertEquals(View.VISIBLE, ktp.loading.visibility)
        TestSupport.waitUntil { ktp.et_kelurahan.text.toString() == "Dago" }
        TestSupport.settle()
        assertEquals(View.INVISIBLE, ktp.loading.visibility)
    }

    @Test
    fun addressFieldsOpenEmptyWhenTheProvincesFailedToLoad() {
        TestSupport.signIn("budi@example.com")
        // A 500 here, beside the dropped connection in the biodata test, must also leave every
        // level's dialog opening empty.
        TestSupport.stub.fail("data/provinsi", 500)
        val ktp = open()
        TestSupport.settle()
        for (field in listOf(ktp.et_provinsi, ktp.et_kabupaten, ktp.et_kecamatan, ktp.et_kelurahan)) {
            field.performClick()
            assertEquals(0, ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.dialog_search_list).count)
        }
    }
}
