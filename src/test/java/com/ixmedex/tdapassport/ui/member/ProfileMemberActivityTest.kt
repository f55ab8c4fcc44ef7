/*
 * Tests the member profile screen as it is reached from the directory. profile() signs in, clicks
 * the directory row whose number text matches, and builds ProfileMemberActivity from the intent
 * that click started. It then waits on a readiness check, which by default requires the activity
 * history list to have rows or be hidden. texts reads one field from each laid-out row of a list.
 * Dialogs are read through ShadowAlertDialog, and reports are checked in the stub store's "report"
 * table.
 */
package com.ixmedex.tdapassport.ui.member

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import com.ixmedex.tdapassport.ui.pesan.PesanActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** A member's profile, opened from the directory row: data, products, history, the blacklist check and reports. */
@RunWith(RobolectricTestRunner::class)
class ProfileMemberActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    /**
     * The default check covers members with and without activity history; callers whose history
     * request fails pass { true }, since neither condition may then hold.
     */
    private fun profile(me: String, tdaNo: String,
                        ready: (ProfileMemberActivity) -> Boolean = { it.rv_kegiatan.adapter!!.itemCount > 0 || it.rv_kegiatan.visibility == View.GONE }): ProfileMemberActivity {
        TestSupport.signIn(me)
        val dir = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        TestSupport.waitUntil { dir.memberAdapter.itemCount > 0 }
        // Advancing the clock lays out the directory rows before they are searched by number.
        TestSupport.advance(100)
        (0 until dir.rv_member.childCount).map { dir.rv_member.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.item_member_tv_nomor).text == tdaNo }.performClick()
        // The profile is built from the directory's started intent, so it gets exactly the extras
        // the row click put there.
        val p = Robolectric.buildActivity(ProfileMemberActivity::class.java, shadowOf(dir).nextStartedActivity).setup().get()
        TestSupport.waitUntil { ready(p) }
        return p
    }

    private fun texts(rv: RecyclerView, id: Int): List<String> {
        TestSupport.advance(100)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun profileShowsDataProductsHistoryInstagramAndMessages() {
        val p = profile("budi@example.com", "1002")
        assertEquals("Sari Wulandari", p.tv_name.text)
        assertEquals("1002", p.tv_nomor_status.text)
        assertEquals("TDA Bandung", p.tv_daerah.text)
        assertEquals(View.VISIBLE, p.iv_verified.visibility)
        // Products, board history and the other history list fill separately, so the test waits
        // for all three counts together.
        TestSupport.waitUntil { p.rv_bisnis.adapter!!.itemCount == 3 && p.rv_pengurus.adapter!!.itemCount == 1 && p.rv_kmb.adapter!!.itemCount == 1 }
        assertEquals(listOf("Keripik Tempe Renyah", "Sambal Roa Bandung", "Kemeja Batik Modern"), texts(p.rv_bisnis, R.id.card_item_pmember_bisnis_title))
        assertEquals(listOf("Menjabat Ketua TDA Bandung"), texts(p.rv_pengurus, R.id.item_history_tv_title))
        // With this member's counts, none of the four "all" links is shown.
        for (all in listOf(p.allBisnis, p.allPengurus, p.allkmb, p.allKegiatan)) assertEquals(View.GONE, all.visibility)

        p.tv_instagram.performClick()
        val ig = shadowOf(p).nextStartedActivity
        // The Instagram link is aimed at the Instagram app's package.
        assertEquals("http://instagram.com/sari.wulandari", ig.dataString)
        assertEquals("com.instagram.android", ig.`package`)
        p.btn_send_msg.performClick()
        assertEquals(PesanActivity::class.java.name, shadowOf(p).nextStartedActivity.component!!.className)
    }

    @Test
    fun failedHistoryAndEmptyInstagramLeaveTheProfileUp() {
        // Member 4 gets an empty handle and the history request fails; the profile must still come
        // up with all three history lists empty and the bare profile URL on click.
        TestSupport.stub.store.find("user", "id", 4)!!.addProperty("instagram", "")
        TestSupport.stub.fail("user-activity", 500)
        val p = profile("budi@example.com", "1004") { true }
        TestSupport.settle()
        assertEquals(listOf(0, 0, 0), listOf(p.rv_pengurus, p.rv_kmb, p.rv_kegiatan).map { it.adapter!!.itemCount })
        p.tv_instagram.performClick()
        assertEquals("http://instagram.com/", shadowOf(p).nextStartedActivity.dataString)
    }

    @Test
    fun longHistoryShowsThreeAndAllLinkOpensMemberHistory() {
        // Member 1001 has a longer history, so only 3 rows are shown with the "all" link visible;
        // with no products, the product list and its title are both hidden.
        val p = profile("sari@example.com", "1001")
        assertEquals(3, p.rv_kegiatan.adapter!!.itemCount)
        assertEquals(View.VISIBLE, p.allKegiatan.visibility)
        TestSupport.waitUntil { p.rv_bisnis.visibility == View.GONE }
        assertEquals(View.GONE, p.titleBisnis.visibility)
        p.allKegiatan.performClick()
        val next: Intent = shadowOf(p).nextStartedActivity
        assertEquals(RiwayatMemberActivity::class.java.name, next.component!!.className)
        // The member's id is passed as the string extra "id", the same extra
        // RiwayatMemberActivityTest sends.
        assertEquals("1", next.getStringExtra("id"))
    }

    @Test
    fun dirwastuhCheckShowsBlacklistedMember() {
        val p = profile("budi@example.com", "1004")
        // The check first shows a waiting message in the dialog, which is replaced by the result
        // once 3000 ms have passed.
        p.btn_dirwastuh.performClick()
        val msg = ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(R.id.dialog_msg)
        assertEquals("Mohon tunggu...", msg.text)
        TestSupport.advance(3000)
        TestSupport.waitUntil { msg.text != "Mohon tunggu..." }
        assertEquals("Member ini masuk daftar hitam Dirwastuh", msg.text)
    }

    /**
     * Opens the report dialog from the toolbar menu, fills phone and note, and submits through the
     * dialog's negative button; advancing 10 ms lets the click handler run.
     */
    private fun report(p: ProfileMemberActivity, phone: String, note: String) {
        p.topAppBar.menu.performIdentifierAction(R.id.menu_pmember_laporkan, 0)
        val d = ShadowAlertDialog.getLatestAlertDialog()
        d.findViewById<TextInputEditText>(R.id.report_member_et_phone).setText(phone)
        d.findViewById<TextInputEditText>(R.id.report_member_et_note).setText(note)
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        TestSupport.advance(10)
    }

    @Test
    fun reportSendsPhoneAndNote() {
        // The stored report names the reported member (user 5), the signed-in reporter (user 1),
        // and the phone and note as entered.
        val p = profile("budi@example.com", "1005")
        report(p, "0812999", "Tidak mengirim barang")
        val reports = TestSupport.stub.store.table("report")
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "Laporan berhasil dikirim" }
        assertEquals(1, reports.size)
        assertEquals(listOf("5", "1", "0812999", "Tidak mengirim barang"),
            listOf("user_id", "reporter_id", "phone", "note").map { reports[0].get(it).asString })
    }

    /**
     * A note of only spaces is refused, and so is an empty phone; neither attempt reaches the
     * report table.
     */
    @Test
    fun reportWithoutNoteIsRefused() {
        val p = profile("budi@example.com", "1005")
        report(p, "0812999", "   ")
        assertEquals("Telepon dan Catatan wajib diisi", ShadowToast.getTextOfLatestToast())
        report(p, "", "Catatan")
        assertEquals("Telepon dan Catatan wajib diisi", ShadowToast.getTextOfLatestToast())
        assertEquals(0, TestSupport.stub.store.table("report").size)
    }
}
