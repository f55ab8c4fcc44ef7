/*
 * Checks the product detail screen, opened through the shared tab helpers. The first test compares
 * every shown field and each contact link's intent for a product of another member. The owner's
 * tests open the edit form, and delete a product that is either still in the stub's store or
 * already removed from it. The delete helper taps the confirm dialog's positive button and waits
 * for the dialog that shows the server's answer. When the product is already gone, that dialog
 * shows the error, the screen stays open, and the earlier content survives a reload.
 */
package com.ixmedex.tdapassport.ui.belitda

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** A product's detail, opened from a row of the marketplace tab; its owner may edit or delete it. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    /** Confirms the delete; returns the answer's dialog. */
    private fun delete(detail: ProductDetailActivity): AlertDialog {
        // The confirmation is an AppCompat dialog, so it is found through ShadowDialog. The answer
        // is a framework AlertDialog, so it is found through ShadowAlertDialog.
        detail.btn_delete.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The answer dialog appears only after the delete call returns, so the test waits for it.
        TestSupport.waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun detailShowsPriceDescriptionSellerLinksAndRelatedRows() {
        val p = TestSupport.stub.store.find("product", "id", 1)   // Sari's Keripik Tempe, the first of Bandung's
        // These links are added to the stub's product before the tab loads it, so the detail
        // receives them.
        p.addProperty("website", "keripik.example"); p.addProperty("shopee", "https://shopee.example/keripik")
        val tab = openBeliTab("budi@example.com")
        val detail = openFirstProduct(tab, tab.rv_lainnya)
        TestSupport.settle()   // the product reloaded on resume, then its seller and picture again
        TestSupport.waitUntil { detail.tv_member.text.isNotEmpty() && detail.iv_picture.drawable is BitmapDrawable }   // the stub's picture
        assertEquals("Keripik Tempe Renyah", detail.tv_title.text.toString())
        // Only the digits are compared, so the price's formatting does not matter. For example,
        // "Rp 15.000" becomes "15000".
        assertEquals("15000", detail.tv_price.text.toString().filter { it.isDigit() })
        assertEquals("Keripik Tempe Renyah, produk anggota TDA.", detail.tv_desk.text.toString().trim())
        assertEquals("Sari Wulandari", detail.tv_member.text.toString())
        assertEquals("TDA Bandung", detail.tv_daerah.text.toString())
        assertEquals("Dapur Sari", detail.tv_perusahaan.text.toString())
        assertEquals(2, detail.adapter_produk_member.itemCount)   // Sari's other two
        // The category and region rows load by separate calls, so the test waits for both.
        TestSupport.waitUntil { detail.adapter_produk_kategori.itemCount == 2 && detail.adapter_produk_daerah.itemCount == 2 }
        // Budi is not the seller, so the edit button is hidden.
        assertEquals(View.GONE, detail.btn_edit.visibility)   // not Budi's
        assertEquals(View.GONE, detail.iv_fb.visibility)

        detail.iv_wa.performClick()
        // The WhatsApp link is built from the seller's number and a fixed order message that ends
        // with the product title.
        assertEquals("https://wa.me/6281234567802?text=Halo kak, saya mau pesan Keripik Tempe Renyah dong",
            shadowOf(detail).nextStartedActivity.dataString)
        detail.iv_web.performClick()
        assertEquals("http://keripik.example", shadowOf(detail).nextStartedActivity.dataString)
        detail.iv_shopee.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(detail).nextStartedActivity.action)
    }

    @Test
    fun ownerEditsOrDeletesAfterConfirming() {
        val tab = openBeliTab("sari@example.com")
        // Sari's own row, whose first product is the one with id 1, as the check after the delete
        // shows.
        val detail = openFirstProduct(tab, tab.rv_produk)
        detail.btn_edit.performClick()
        val edit = shadowOf(detail).nextStartedActivity
        assertEquals(TambahProductActivity::class.java.name, edit.component!!.className)
        assertTrue(edit.getBooleanExtra("STATE_EDIT", false))

        val done = delete(detail)
        assertEquals("Produk berhasil dihapus", done.findViewById<TextView>(R.id.dialog_msg).text.toString())
        // After the successful answer, the product is gone from the stub's store.
        assertNull(TestSupport.stub.store.find("product", "id", 1))
        done.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Closing the success dialog closes the detail screen.
        TestSupport.waitUntil { detail.isFinishing }
    }

    @Test
    fun deletingAProductAlreadyGoneShowsTheErrorAndStays() {
        val tab = openBeliTab("sari@example.com")
        val detail = openFirstProduct(tab, tab.rv_produk)
        // The product is removed after the detail has loaded, so the delete that follows is
        // answered with "not found".
        TestSupport.stub.store.table("product").remove(TestSupport.stub.store.find("product", "id", 1))
        val error = delete(detail)
        assertEquals("Produk tidak ditemukan", error.findViewById<TextView>(R.id.dialog_msg).text.toString())
        error.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Moves the clock 100 ms so that any posted finish would have run before the check.
        TestSupport.advance(100)
        assertFalse(detail.isFinishing)
        // Back on the screen, its reload finds no product: the one shown stays
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(detail); callActivityOnResume(detail) }
        TestSupport.settle()
        // After the failed reload the loading indicator is INVISIBLE.
        assertEquals(View.INVISIBLE, detail.loading.visibility)
        assertEquals("Keripik Tempe Renyah", detail.tv_title.text.toString())
    }
}
