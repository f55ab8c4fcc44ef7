/*
 * Walks through three-step registration. stepOne opens RegisterActivity from the login form's
 * register button. pickRegion chooses a region through the search dialog, pick taps an entry of an
 * exposed dropdown, and confirm submits step three through its confirmation dialog and returns the
 * message of the alert that follows. Each step's activity is built from the intent the previous
 * one started, so extras pass between steps as the app sends them. Other tests cover step-one
 * checks, a taken email, a failing register call and step two without its business-type list.
 */
package com.ixmedex.tdapassport.ui.login

import android.content.DialogInterface
import android.content.Intent
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixmedex.tdapassport.MainActivity
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import com.ixmedex.tdapassport.repository.model.BadanHukum
import com.ixmedex.tdapassport.repository.model.Daerah
import com.ixmedex.tdapassport.repository.model.JenisUsaha
import com.ixmedex.tdapassport.repository.model.Omset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    private fun stepOne(): RegisterActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.btn_register.performClick()
        val reg = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // Step one is used only once its next button is enabled.
        TestSupport.waitUntil { reg.btn_next.isEnabled }
        return reg
    }

    private fun pickRegion(reg: RegisterActivity, search: String) {
        reg.et_daerah.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dialog_search_et).setText(search)
        val list = dialog.findViewById<ListView>(R.id.dialog_search_list)
        // The search text must narrow the list to a single entry before it is tapped; with "band"
        // that entry is TDA Bandung, as the assertion after the pick shows.
        TestSupport.waitUntil { list.adapter.count == 1 }
        list.performItemClick(null, 0, 0)
    }

    /** Picks an entry of an exposed dropdown as a tap on its popup list does. */
    private fun pick(field: AutoCompleteTextView, position: Int) {
        field.showDropDown()
        val list = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        // getView builds a real row for the position, so the click listener gets a view as it
        // would from a tap.
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
    }

    private fun confirm(three: RegisterThreeActivity): String {
        three.btn_next.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        return ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(R.id.dialog_msg).text.toString()
    }

    @Test
    fun registerInThreeStepsThenLogIn() {
        val reg = stepOne()
        pickRegion(reg, "band")
        assertEquals("TDA Bandung", reg.et_daerah.text.toString())
        reg.et_nama.setText("Tono Wijaya")
        reg.et_email.setText("tono@example.com")
        reg.et_telepon.setText("08123456789")
        reg.et_password.setText("tono123")
        reg.et_password_conf.setText("tono123")
        reg.btn_next.performClick()

        val two = Robolectric.buildActivity(RegisterTwoActivity::class.java, shadowOf(reg).nextStartedActivity).setup().get()
        // Both the omset adapter and selectedJenisUsaha must be ready before fields are filled.
        TestSupport.waitUntil { two.et_omset.adapter != null && two.selectedJenisUsaha.isNotEmpty() }
        two.et_nama_usaha.setText("Warung Tono")
        two.et_badan_hukum.setText("CV", false)   // text restored with the screen, not picked from the list
        two.btn_next.performClick()
        // Text typed or restored into the field is not accepted; the badan hukum has to be picked
        // from the list.
        assertEquals("Badan Hukum tidak boleh kosong", two.layout_badan_hukum.error.toString())
        // Position 1 is "CV", as the summary in step three shows.
        pick(two.et_badan_hukum, 1)
        two.et_alamat.setText("Jl. Braga 1")
        two.et_jenis_usaha.performClick()
        val types = ShadowDialog.getLatestDialog() as AlertDialog
        // Positions 2 and then 0 are ticked, yet the field reads "Kuliner, Jasa", so the chosen
        // types follow list order, not the order of the taps.
        types.listView.performItemClick(null, 2, 2)
        types.listView.performItemClick(null, 0, 0)
        types.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work posted by the dialog button before the field text is read.
        TestSupport.advance(0)
        assertEquals("Kuliner, Jasa", two.et_jenis_usaha.text.toString())
        two.et_jenis_usaha.performClick()   // untick one, then Cancel: both stay chosen
        (ShadowDialog.getLatestDialog() as AlertDialog).apply { listView.performItemClick(null, 0, 0) }
            .getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // As above, so the cancel has taken effect before moving on.
        TestSupport.advance(0)
        pick(two.et_omset, 1)
        two.et_jumlah_karyawan.setText("5")
        two.btn_next.performClick()

        val three = Robolectric.buildActivity(RegisterThreeActivity::class.java, shadowOf(two).nextStartedActivity).setup().get()
        // The summary puts a tab between each label and its value.
        assertTrue(three.tv_biodata.text.contains("Daerah:\tTDA Bandung"))
        assertTrue(three.tv_data_usaha.text.contains("Badan Hukum:\tCV"))
        assertEquals("Registrasi berhasil, silakan login dengan email tono@example.com", confirm(three))
        // The negative button of the success alert leads back to LoginActivity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestSupport.advance(0)
        assertEquals(LoginActivity::class.java.name, shadowOf(three).nextStartedActivity.component!!.className)

        val member = TestSupport.stub.store.find("user", "email", "tono@example.com")
        assertEquals("TDA Bandung", member.get("tda_daerah").asString)
        // The business record is linked by user_id holding the member's id as a string.
        val business = TestSupport.stub.store.find("business", "user_id", member.get("id").asString)
        assertEquals("Warung Tono", business.get("nama_usaha").asString)
        // Both ticked business types were saved.
        assertEquals(2, business.getAsJsonArray("jenis_usaha").size())
        val main = TestSupport.signIn("tono@example.com", "tono123")
        assertEquals(MainActivity::class.java.name, main.component!!.className)
    }

    @Test
    fun stepOneChecks() {
        val reg = stepOne()
        // Fields in form order; error() requires exactly one layout to show an error, since
        // single() throws otherwise, so each earlier error must clear once its field is valid.
        val layouts = listOf(reg.layout_daerah, reg.layout_nama, reg.layout_email, reg.layout_telepon, reg.layout_password, reg.layout_password_conf)
        fun error(): String {
            reg.btn_next.performClick()
            return layouts.mapNotNull { it.error }.single().toString()
        }
        assertEquals("Daerah tidak boleh kosong", error())
        // Text alone is not a region; only a pick from the dialog counts.
        reg.et_daerah.setText("TDA Jakarta")   // text restored with the screen, no region picked
        assertEquals("Daerah tidak boleh kosong", error())
        pickRegion(reg, "jak")
        assertEquals("Nama tidak boleh kosong", error())
        reg.et_nama.setText("Tono")
        reg.et_email.setText("tono@")
        assertEquals("Masukkan format email yang valid", error())
        reg.et_email.setText("tono@example.com")
        assertEquals("No Telepon tidak boleh kosong", error())
        reg.et_telepon.setText("0812")
        reg.et_password.setText("abc")
        // "abc" has three characters, below the minimum of six.
        assertEquals("Password minimal 6 huruf", error())
        reg.et_password.setText("abcdef")
        reg.et_password_conf.setText("abcdeg")
        // "abcdef" and "abcdeg" differ only in the last character.
        assertEquals("Password harus sama", error())
        // No step was passed, so step two was never started.
        assertEquals(null, shadowOf(reg).nextStartedActivity)
    }

    @Test
    fun takenEmailIsRefused() {
        // Builds by hand the extras that steps one and two pass to step three, with the region,
        // badan hukum, business types and omset as model objects.
        val extras = Intent().putExtra("daerah", Daerah(2, "TDA Jakarta")).putExtra("ktp", "").putExtra("nama", "Budi Lagi")
            .putExtra("email", "budi@example.com").putExtra("telepon", "0812").putExtra("password", "rahasia123")
            .putExtra("password_conf", "rahasia123").putExtra("nama_usaha", "Toko").putExtra("badan_hukum", BadanHukum(1, "Belum Ada"))
            .putExtra("alamat", "Jl. A").putExtra("jenis_usaha", arrayListOf(JenisUsaha("JU01", "Kuliner")))
            .putExtra("omset", Omset(1, "< Rp 300 juta")).putExtra("jumlah_karyawan", "2")
        val three = Robolectric.buildActivity(RegisterThreeActivity::class.java, extras).setup().get()
        assertEquals("Email sudah terdaftar", confirm(three))
        // Exactly one user with that email remains, so the refused registration added none.
        assertEquals(1, TestSupport.stub.store.where("user", "email", "budi@example.com").size)

        TestSupport.stub.fail("auth/register", 500)
        // Without the reset, confirm's wait would end at once on the earlier alert and return its
        // message.
        ShadowAlertDialog.reset()
        val failing = Robolectric.buildActivity(RegisterThreeActivity::class.java, extras).setup().get()
        assertEquals("Internal Server Error", confirm(failing))
    }

    @Test
    fun stepTwoWithoutTheTypeList() {
        // The business-type list request fails before step two opens.
        TestSupport.stub.fail("data/jenis-usaha", 500)
        val extras = Intent().putExtra("daerah", Daerah(2, "TDA Jakarta")).putExtra("nama", "Tono")
        val two = Robolectric.buildActivity(RegisterTwoActivity::class.java, extras).setup().get()
        // Lets the failing request run to its end before the field is tapped.
        TestSupport.settle()
        two.et_jenis_usaha.performClick()
        // The dialog still opens, only with no entries.
        assertEquals(0, (ShadowDialog.getLatestDialog() as AlertDialog).listView.count)
    }
}
