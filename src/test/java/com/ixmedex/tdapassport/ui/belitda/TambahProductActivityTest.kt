/*
 * Checks the product form in its add mode and its edit mode. openForm waits until the form can
 * save and both dropdowns have their lists. choose picks an entry from an AutoCompleteTextView's
 * popup by position. save taps the button and returns the dialog with the server's answer. The
 * tests add a product with a picture run through the gallery and crop screens, edit a product that
 * opens prefilled, and check that the form names the first empty required field before anything is
 * sent.
 */
package com.ixmedex.tdapassport.ui.belitda

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import com.ixmedex.tdapassport.ui.profile.CropperActivity
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** Adding a product (a GOLD member, from the tab's menu) and editing one (from its detail). */
@RunWith(RobolectricTestRunner::class)
class TambahProductActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    private fun openForm(intent: Intent): TambahProductActivity {
        val form = Robolectric.buildActivity(TambahProductActivity::class.java, intent).setup().get()
        // Choosing before a dropdown has its adapter would find no entries, so the helper waits
        // for both lists.
        TestSupport.waitUntil { form.btn_save.isEnabled && form.et_kategori.adapter != null && form.et_bisnis.adapter != null }
        return form
    }

    private fun choose(field: AutoCompleteTextView, position: Int) {
        // showDropDown opens a ListPopupWindow. Moving the clock 100 ms lets it show, and the
        // application's latest popup list is then clicked at the given position.
        field.showDropDown()
        TestSupport.advance(100)
        shadowOf(shadowOf(RuntimeEnvironment.getApplication()).latestListPopupWindow.listView!!).performItemClick(position)
    }

    private fun save(form: TambahProductActivity): AlertDialog {
        form.btn_save.performClick()
        TestSupport.waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun goldMemberAddsProductWithCroppedPicture() {
        val tab = openBeliTab("sari@example.com")
        tab.topAppBar.menu.performIdentifierAction(R.id.menu_tambah_produk, 0)
        val form = openForm(shadowOf(tab.requireActivity()).nextStartedActivity)
        // The picture comes from the gallery result and goes through CropperActivity and uCrop, as
        // the shared helper drives them.
        TestSupport.pickPicture(form, form.btn_logo)
        form.et_nama.setText("Dodol Garut")
        choose(form.et_kategori, 0)
        choose(form.et_bisnis, 1)
        form.et_harga.setText("25000")
        form.et_deskripsi.setText("<p>Dodol <b>legit</b></p>")
        form.et_wa.setText("081200000000")
        val done = save(form)
        assertEquals("Produk berhasil ditambahkan", done.findViewById<TextView>(R.id.dialog_msg).text.toString())
        done.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        TestSupport.waitUntil { form.isFinishing }

        val p = TestSupport.stub.store.find("product", "name", "Dodol Garut")
        // All six stored fields are joined into one string, so a failure shows every value at
        // once. The ids are those of the entries chosen above and of Sari as the seller.
        assertEquals("1 3 25000 2 <p>Dodol <b>legit</b></p> 081200000000",
            listOf("category_id", "business_id", "price", "user_id", "description", "whatsapp").joinToString(" ") { p.get(it).asString })
        // The stored picture URL ends with the upload's name after "/uploads/". A stored
        // ".../uploads/a.jpg" gives "a.jpg".
        val picture = p.get("pictures").asString.substringAfterLast("/uploads/")
        // More than 100 bytes shows that real image data reached the stub, not an empty part.
        assertTrue(TestSupport.stub.store.uploads.getValue(picture).size > 100)
    }

    @Test
    fun ownerEditsProductFromItsDetail() {
        val tab = openBeliTab("sari@example.com")
        val detail = openFirstProduct(tab, tab.rv_produk)
        detail.btn_edit.performClick()
        val form = openForm(shadowOf(detail).nextStartedActivity)
        form.btn_logo.performClick()   // no storage permission, as from Android 13: the picker opens all the same
        val gallery = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        // Clears the list of started activities, so the null check below sees only what the
        // cancelled result would start.
        shadowOf(form).clearNextStartedActivities()
        shadowOf(form).receiveResult(gallery, Activity.RESULT_CANCELED, null)   // closed without a choice: no crop screen
        assertNull(shadowOf(form).nextStartedActivityForResult)
        // In edit mode the form opens filled from the product, with names shown for its category
        // and business.
        assertEquals("Keripik Tempe Renyah|Makanan & Minuman|Dapur Sari|15000",
            "${form.et_nama.text}|${form.et_kategori.text}|${form.et_bisnis.text}|${form.et_harga.text}")
        choose(form.et_bisnis, 1)
        form.et_harga.setText("17500")
        assertEquals("Produk berhasil diperbarui", save(form).findViewById<TextView>(R.id.dialog_msg).text.toString())
        val p = TestSupport.stub.store.find("product", "id", 1)
        // The price and business id print as JSON numbers. The name is read with asString, because
        // a JSON string prints with quotes.
        assertEquals("17500 3 Keripik Tempe Renyah", "${p.get("price")} ${p.get("business_id")} ${p.get("name").asString}")
    }

    @Test
    fun formNeedsNameCategoryAndPriceBeforeSending() {
        TestSupport.signIn("sari@example.com")
        // An intent without extras opens the form in add mode.
        val form = openForm(Intent(RuntimeEnvironment.getApplication(), TambahProductActivity::class.java))
        form.btn_save.performClick()
        // Validation stops at the first empty required field: the name first, then the category,
        // then the price.
        assertEquals("Nama Produk tidak boleh kosong", form.layout_nama_produk.error)
        form.et_nama.setText("Dodol")
        form.btn_save.performClick()
        assertEquals("Kategori wajib dipilih", form.layout_kategori.error)
        // Once the name is filled, its earlier error is cleared.
        assertNull(form.layout_nama_produk.error)
        choose(form.et_kategori, 0)
        form.btn_save.performClick()
        assertEquals("Harga tidak boleh kosong", form.layout_harga.error)
        // The store still holds its 7 products, and no answer dialog was shown, so no request was
        // sent.
        assertEquals(7, TestSupport.stub.store.table("product").size)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
