/*
 * Reaches DataBisnisActivity as a member would, from MainActivity's Profile tab, so the started
 * intent is the one the list really receives. openList waits until the overlay is down and rows
 * exist, and deleteFirst confirms the first row's delete dialog and returns the result dialog's
 * message after dismissing it. The tests check that edit and add start TambahBisnisActivity, that
 * edit passes the row's Bisnis parcel, and how the list and the stub's business table look after a
 * delete that succeeds or fails.
 */
package com.ixmedex.tdapassport.ui.profile

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixmedex.tdapassport.MainActivity
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog as MaterialDialog

/** The member's businesses: the list from the Profile tab, delete (confirmed), edit and add. */
@RunWith(RobolectricTestRunner::class)
class DataBisnisActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    /** Signs the member in (budi unless told), opens the Profile tab and taps the card; returns the intent of the screen it opens. */
    private fun fromProfileTab(card: Int, email: String = "budi@example.com"): Intent {
        // signIn returns the intent MainActivity is started with after login.
        val main = Robolectric.buildActivity(MainActivity::class.java, TestSupport.signIn(email)).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_profile
        // The card belongs to the Profile tab's content, which is shown only after the tab is
        // selected, so it is awaited.
        TestSupport.waitUntil { main.findViewById<View>(card) != null }
        main.findViewById<View>(card).performClick()
        return shadowOf(main).nextStartedActivity
    }

    private fun openList(email: String = "budi@example.com"): DataBisnisActivity {
        val list = Robolectric.buildActivity(DataBisnisActivity::class.java, fromProfileTab(R.id.profile_card_bisnis, email)).setup().get()
        TestSupport.waitUntil { list.loading.visibility != View.VISIBLE && list.rv_bisnis.adapter!!.itemCount > 0 }
        // Lets posted work run so the rows can be read through getChildAt.
        TestSupport.advance(100)
        return list
    }

    private fun deleteFirst(list: DataBisnisActivity): String {
        // getChildAt(0) is the first row on screen, which is position 0 while the list is at its
        // top.
        list.rv_bisnis.getChildAt(0).findViewById<View>(R.id.item_bisnis_delete).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val done = ShadowAlertDialog.getLatestAlertDialog()
        val message = done.findViewById<TextView>(R.id.dialog_msg).text.toString()
        done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        return message
    }

    @Test
    fun listFromProfileTabEditsAddsAndDeletes() {
        val list = openList()
        val row = list.rv_bisnis.getChildAt(0)
        assertEquals("Warung Budi", row.findViewById<TextView>(R.id.item_bisnis_nama).text.toString())

        row.findViewById<View>(R.id.item_bisnis_edit).performClick()
        val edit = shadowOf(list).nextStartedActivity
        assertEquals(TambahBisnisActivity::class.java.name, edit.component!!.className)
        assertEquals("Warung Budi", edit.getParcelableExtra<com.ixmedex.tdapassport.repository.model.Bisnis>("bisnis")!!.nama_usaha)
        list.topAppBar.menu.performIdentifierAction(R.id.menu_tambah_bisnis, 0)
        assertEquals(TambahBisnisActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)

        // Budi has one business, id 1, so the list ends empty and the stub loses that row.
        assertEquals("Data bisnis berhasil dihapus", deleteFirst(list))
        TestSupport.waitUntil { list.loading.visibility != View.VISIBLE }
        assertEquals(0, list.rv_bisnis.adapter!!.itemCount)
        assertNull(TestSupport.stub.store.find("business", "id", 1))
    }

    @Test
    fun afterADeleteTheRowShowsAndEditsTheBusinessLeft() {
        // Sari has two businesses; after the first is deleted the remaining row must show and edit
        // the business that is left.
        val list = openList("sari@example.com")
        assertEquals("Data bisnis berhasil dihapus", deleteFirst(list))
        TestSupport.waitUntil { list.loading.visibility != View.VISIBLE && list.rv_bisnis.adapter!!.itemCount == 1 }
        TestSupport.advance(100)
        val row = list.rv_bisnis.getChildAt(0)
        assertEquals("Batik Sari", row.findViewById<TextView>(R.id.item_bisnis_nama).text.toString())
        row.findViewById<View>(R.id.item_bisnis_edit).performClick()
        assertEquals("Batik Sari", shadowOf(list).nextStartedActivity.getParcelableExtra<com.ixmedex.tdapassport.repository.model.Bisnis>("bisnis")!!.nama_usaha)
    }

    @Test
    fun deletingABusinessAlreadyGoneShowsTheServersErrorAndKeepsTheList() {
        val list = openList()
        // The row is removed from the stub behind the list, so the delete request meets a missing
        // record.
        TestSupport.stub.store.table("business").remove(TestSupport.stub.store.find("business", "id", 1))
        assertEquals("Data bisnis tidak ditemukan", deleteFirst(list))
        assertEquals(1, list.rv_bisnis.adapter!!.itemCount)
        // The server's error is shown, the stale row stays, and the overlay ends INVISIBLE.
        assertEquals(View.INVISIBLE, list.loading.visibility)
    }
}
