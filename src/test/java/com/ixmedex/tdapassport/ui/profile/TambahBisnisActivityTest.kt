/*
 * Tests the add and edit business form against TestSupport's stub backend, mostly by reading the
 * saved row back from the stub's store rather than from the screen. The helpers act as a user
 * would: pick() chooses a dropdown entry, search() drives the searchable list dialogs, fill()
 * completes every field, and save() presses save and returns the result dialog's message. open()
 * settles TestSupport after setup, so the form's data is in place before the helpers touch it.
 * Passing "state" true with a "bisnis" extra puts the form in edit mode. The tests check a full
 * add and its round trip into the edit form, an edit in place, cancelled and failed type loads,
 * the form's checks, and opening while the server holds its answers.
 */
package com.ixmedex.tdapassport.ui.profile

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.JsonObject
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import com.ixmedex.tdapassport.repository.model.Bisnis
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import androidx.appcompat.app.AlertDialog as MaterialDialog

/** Adding and editing a business: the whole form, the logo picked and cropped, the form's checks. */
@RunWith(RobolectricTestRunner::class)
class TambahBisnisActivityTest {
    private val store get() = TestSupport.stub.store

    @Before
    fun stub() {
        TestSupport.freshStub()
        // Only the side effect of signing in is needed here. The activities are built below with
        // their own intents.
        TestSupport.signIn("budi@example.com")
    }

    private fun open(intent: Intent = Intent()): TambahBisnisActivity =
        Robolectric.buildActivity(TambahBisnisActivity::class.java, intent).setup().get().also { TestSupport.settle() }

    /**
     * setText with filter false fills the field without filtering or opening the dropdown. Setting
     * text fires no item click, so the app's listener is called directly, with a null parent and
     * view, and must work from the position alone.
     */
    private fun pick(et: AutoCompleteTextView, position: Int) {
        et.setText(et.adapter.getItem(position).toString(), false)
        et.onItemClickListener.onItemClick(null, null, position, position.toLong())
    }

    /** Opens a search dialog (city, turnover), types the search and picks the only match. */
    private fun search(field: View, text: String) {
        field.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dialog_search_et).setText(text)
        val list = dialog.findViewById<ListView>(R.id.dialog_search_list)
        // The typed text must narrow the list to exactly one row; otherwise this wait does not
        // end, so each search text has to match a single item.
        TestSupport.waitUntil { list.adapter.count == 1 }
        list.performItemClick(null, 0, 0)
    }

    private fun fill(tb: TambahBisnisActivity) {
        tb.et_nama_usaha.setText("Kopi Budi")
        tb.et_merek_usaha.setText("KoBu")
        tb.et_nama_legal.setText("CV Kopi Budi")
        // Index 1 picks the second option of each dropdown. In the add test these come back as
        // "CV", "FULL", "COMPANY" and "MID" in the stored row.
        pick(tb.et_badan_hukum, 1)
        pick(tb.et_laporan_keuangan, 1)
        pick(tb.et_transaksi_bisnis, 1)
        pick(tb.et_aset_bisnis, 1)
        // The second structure button is the one stored as "MID_ORG".
        tb.radioButtonStruktur2.performClick()
        tb.et_jenis_usaha.performClick()
        val types = ShadowDialog.getLatestDialog() as MaterialDialog
        // Rows 0 and 2 are checked before confirming. The saved jenis_usaha then holds JU01
        // "Kuliner" and JU03 "Jasa", in that order.
        types.listView.performItemClick(null, 0, 0)
        types.listView.performItemClick(null, 2, 2)
        types.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        tb.et_jumlah_karyawan.setText("12")
        tb.et_tahun_berdiri.performClick()
        // Runs pending main-thread work so the date picker fragment is committed before it is
        // looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = tb.supportFragmentManager.findFragmentByTag("tanggal_berdiri") as MaterialDatePicker<*>
        // Confirms without choosing a day, so the picker's default is used; the add test expects
        // today's date in founded_year.
        picker.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        // "Rp 2" matches the single turnover band stored as omset_id "3", and "Kota Bandung" the
        // city stored as regency_id "3273".
        search(tb.et_omset, "Rp 2")
        search(tb.et_kota, "Kota Bandung")
        tb.et_alamat.setText("Jl. Braga 1")
        tb.et_email.setText("kopi@example.com")
        // In the stored row this one box sets both pkp and is_pkp to "1". The SNI box is left
        // unchecked and shopee empty, which the add test expects as "0" and "".
        tb.cb_pkp.performClick()
        tb.cb_halal.performClick()
        tb.cb_usaha_marketplace.performClick()
        tb.et_tokopedia.setText("tokopedia.com/kobu")
        tb.et_no_nib.setText("NIB-77")
    }

    /** Saves; returns the message of the answer's dialog and presses its OK. */
    private fun save(tb: TambahBisnisActivity): String {
        // ShadowAlertDialog keeps returning the last dialog shown, so the dialog from before the
        // click is remembered and the wait ends only when a new one appears.
        val before = ShadowAlertDialog.getLatestAlertDialog()
        tb.btn_save.performClick()
        TestSupport.waitUntil { ShadowAlertDialog.getLatestAlertDialog() != before }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // This answer dialog's OK is its negative button. Idling afterwards lets that click's
        // action run, such as the start of the business list that the add test checks.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.findViewById<TextView>(R.id.dialog_msg).text.toString()
    }

    /**
     * Gson maps a stored row onto Bisnis, so the edit form is opened with exactly what the stub
     * saved.
     */
    private fun asBisnis(row: JsonObject) = com.google.gson.Gson().fromJson(row, Bisnis::class.java)

    @Test
    fun addsTheWholeFormWithACroppedLogoAndShowsItAgainWhenEdited() {
        val tb = open()
        fill(tb)
        TestSupport.pickPicture(tb, tb.btn_logo)
        assertEquals("Data bisnis berhasil ditambahkan", save(tb))
        assertEquals(DataBisnisActivity::class.java.name, shadowOf(tb).nextStartedActivity.component!!.className)

        // The last row of user 1 is the one this save has just added.
        val row = store.where("business", "user_id", 1).last()
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date(MaterialDatePicker.todayInUtcMilliseconds()))
        val want = mapOf("nama_usaha" to "Kopi Budi", "merek" to "KoBu", "nama_legal" to "CV Kopi Budi", "badan_hukum" to "CV",
            "financing_report" to "FULL", "bank_account_type" to "COMPANY", "asset_value" to "MID", "structure" to "MID_ORG",
            "jenis_usaha" to """[{"code":"JU01","name":"Kuliner"},{"code":"JU03","name":"Jasa"}]""", "jumlah_karyawan" to "12",
            "founded_year" to today, "omset_id" to "3", "regency_id" to "3273", "alamat" to "Jl. Braga 1", "email" to "kopi@example.com",
            "pkp" to "1", "is_pkp" to "1", "is_halal" to "1", "is_sni" to "0", "is_marketplace" to "1",
            "tokopedia" to "tokopedia.com/kobu", "no_nib" to "NIB-77", "shopee" to "")
        // Primitives are compared as strings, so a number such as omset_id 3 matches "3"; the
        // jenis_usaha array is not a primitive and is compared as its JSON text.
        want.forEach { (k, v) -> assertEquals(k, v, row.get(k).let { if (it.isJsonPrimitive) it.asString else it.toString() }) }
        // The stored logo path must end in one of the keys under which the stub received an
        // uploaded file.
        assertTrue(store.uploads.keys.any { row.get("logo").asString.endsWith(it) })

        val edit = open(Intent().putExtra("state", true).putExtra("bisnis", asBisnis(row)))
        assertEquals("Kopi Budi", edit.et_nama_usaha.text.toString())
        // The round trip shows the types joined by ", " and the turnover by its label, although
        // the row stores codes and an id.
        assertEquals("Kuliner, Jasa", edit.et_jenis_usaha.text.toString())
        assertEquals("Rp 2,5 miliar - Rp 50 miliar", edit.et_omset.text.toString())
        assertEquals("Kota Bandung", edit.et_kota.text.toString())
        assertEquals("CV", edit.et_badan_hukum.text.toString())
        assertEquals("Memiliki laporan keuangan lengkap", edit.et_laporan_keuangan.text.toString())
        assertTrue(edit.radioButtonStruktur2.isChecked && edit.cb_pkp.isChecked && edit.cb_usaha_marketplace.isChecked && edit.cb_halal.isChecked)
        assertTrue(edit.et_tahun_berdiri.text!!.isNotBlank())
        assertEquals("Data bisnis berhasil diperbarui", save(edit))
        // Saving the edit form again must keep is_halal at 1 in the same row.
        assertEquals(1, store.find("business", "id", row.get("id").asInt).get("is_halal").asInt)
    }

    @Test
    fun editsABusinessFromTheListInPlace() {
        val list = Robolectric.buildActivity(DataBisnisActivity::class.java).setup().get()
        TestSupport.waitUntil { list.rv_bisnis.adapter!!.itemCount == 1 }
        TestSupport.advance(100)
        list.rv_bisnis.getChildAt(0).findViewById<View>(R.id.item_bisnis_edit).performClick()
        // The intent started by the list's edit button is used as it is, so the form gets the same
        // extras the list sends.
        val tb = open(shadowOf(list).nextStartedActivity)
        assertEquals("Kota Jakarta Selatan", tb.et_kota.text.toString())
        tb.et_nama_usaha.setText("Warung Budi Jaya")
        tb.cb_sni.performClick()
        // The types cleared, one typed under "lainnya" instead
        tb.et_jenis_usaha.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tb.et_jenis_usaha_lainnya.setText("Peternakan")
        assertEquals("Data bisnis berhasil diperbarui", save(tb))

        val row = store.find("business", "id", 1)
        // Still five rows, so the edit changed row 1 and added nothing.
        assertEquals(5, store.table("business").size)
        assertEquals("Warung Budi Jaya", row.get("nama_usaha").asString)
        assertEquals(1, row.get("is_sni").asInt)
        assertEquals("Peternakan", row.getAsJsonArray("jenis_usaha").single().asJsonObject.get("name").asString)
        // Fields the test never touched keep their stored values (founding date, structure, logo),
        // so the edit form sends them back unchanged.
        assertEquals("2015-03-01", row.get("founded_year").asString)
        assertEquals("SMALL_ORG", row.get("structure").asString)
        assertTrue(row.get("logo").asString.endsWith("images/business-1.jpeg"))
    }

    @Test
    fun opensWithoutWaitingForTheStructurePictures() {
        // A slow connection: the server holds every answer until the screen is open (at most a minute).
        val open = CountDownLatch(1)
        val holding = CountDownLatch(1)
        var answeredFirst = true
        // The thread takes the store's lock and signals that it holds it; answeredFirst stays true
        // only if the 60-second wait runs out. If setup() waited for an answer, open would never
        // be counted down, the wait would time out and the assertion below would fail.
        val server = Thread { synchronized(store) { holding.countDown(); answeredFirst = !open.await(60, TimeUnit.SECONDS) } }
        server.start()
        // Makes sure the lock is held before the activity is built.
        holding.await()
        val tb = Robolectric.buildActivity(TambahBisnisActivity::class.java).setup().get()
        open.countDown()
        server.join()
        assertFalse(answeredFirst)
        // Once the lock is released, the structure pictures must still arrive, as bitmap
        // backgrounds of the radio buttons.
        TestSupport.waitUntil { (tb.radioButtonStruktur3.background as? BitmapDrawable)?.bitmap != null }
    }

    @Test
    fun typeChoiceCancelledOrFailedToLoadChangesNothing() {
        // a type whose id is part of the saved type's id (JU01)
        store.table("jenis_usaha").add(JsonObject().apply { addProperty("id", "U01"); addProperty("code", "U01"); addProperty("name", "Usaha Lain") })
        // Row 1 is opened with its stored "Kuliner" type, next to the added type whose id is
        // contained in JU01.
        val tb = open(Intent().putExtra("state", true).putExtra("bisnis", asBisnis(store.find("business", "id", 1))))
        tb.et_jenis_usaha.performClick()
        val types = ShadowDialog.getLatestDialog() as MaterialDialog
        types.listView.performItemClick(null, 1, 1)
        // Checking a row and then cancelling must leave both the field and the saved list as they
        // were.
        types.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Kuliner", tb.et_jenis_usaha.text.toString())
        assertEquals("Data bisnis berhasil diperbarui", save(tb))
        assertEquals("""[{"code":"JU01","name":"Kuliner"}]""", store.find("business", "id", 1).get("jenis_usaha").toString())

        TestSupport.stub.fail("data/jenis-usaha", 500)
        val failed = open()
        failed.et_jenis_usaha.performClick()
        // With the type list failing with 500, tapping the field must still bring up a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theFormsChecksStopTheSave() {
        val tb = open()
        // With an empty form, the name check is the first to fail and the error shows on its input
        // layout.
        tb.btn_save.performClick()
        assertEquals("Nama Usaha tidak boleh kosong", tb.layout_nama_usaha.error)
        fill(tb)
        // Every other field is filled and only the structure is cleared, so the toast shows that
        // this check alone stops the save.
        tb.radioGroupStrukturOrg.clearCheck()
        tb.btn_save.performClick()
        assertEquals("Struktur Organisasi wajib dipilih", ShadowToast.getTextOfLatestToast())
        tb.radioButtonStruktur1.performClick()
        tb.et_email.setText("bukan email")
        tb.btn_save.performClick()
        assertEquals("Masukkan format email yang valid", tb.layout_email.error)
        // Three presses and still five rows, so none of the rejected saves reached the store.
        assertEquals(5, store.table("business").size)
    }
}
