package com.ixmedex.tdapassport.ui.belitda

import android.content.Intent
import android.view.View
import android.widget.ListView
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The product list: a two-column grid paged by scrolling, and its filter by name, category and region. */
@RunWith(RobolectricTestRunner::class)
class BeliTdaActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    /** The list as the tab's "see all" link of the other regions opens it. */
    private fun openList(): BeliTdaActivity {
        TestSupport.signIn("budi@example.com")
        val intent = Intent(RuntimeEnvironment.getApplication(), BeliTdaActivity::class.java)
            .putExtra("url_produk", "product?x=1").putExtra("tda_lain", true)
        val list = Robolectric.buildActivity(BeliTdaActivity::class.java, intent).setup().get()
        TestSupport.waitUntil { list.shimmerLayout.visibility == View.GONE }
        return list
    }

    /** Opens the filter dialog from the menu, once it can filter. */
    private fun openFilter(list: BeliTdaActivity): BeliTdaActivity.DialogFilter {
        list.topAppBar.menu.performIdentifierAction(R.id.menu_kegiatan_filter, 0)
        TestSupport.waitUntil { (list.supportFragmentManager.findFragmentByTag("filter") as BeliTdaActivity.DialogFilter?)?.btn_filter?.isEnabled == true }
        return list.supportFragmentManager.findFragmentByTag("filter") as BeliTdaActivity.DialogFilter
    }

    private fun pick(field: View, position: Int) {
        field.performClick()
        shadowOf(ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.dialog_search_list)).performItemClick(position)
    }

    @Test
    fun gridLoadsTheNextPageAtTheBottom() {
        addProducts(8, 4, "Batik")
        val list = openList()
        assertEquals(10, list.productAdapter.itemCount)
        val sv = list.nestedSV
        // The next page fails first: the spinner goes, and the next scroll to the bottom asks for it again
        TestSupport.stub.fail("product", 0)
        TestSupport.scrollToBottom(sv)
        TestSupport.settle()
        assertEquals(View.GONE, list.loading_rv.visibility)
        TestSupport.stub.reset()
        addProducts(8, 4, "Batik")
        TestSupport.scrollToBottom(sv)
        TestSupport.waitUntil { list.productAdapter.itemCount == 15 }

        // Filtered down to less than a page after paging: no further page, and the small spinner goes
        val filter = openFilter(list)
        filter.et_name.setText("Batik 7")
        filter.btn_filter.performClick()
        TestSupport.settle()
        assertEquals(View.GONE, list.loading_rv.visibility)
        assertEquals(1, list.productAdapter.itemCount)
    }

    @Test
    fun filterByNameCategoryAndRegionThenReset() {
        addProducts(3, 4, "Batik")   // Dewi, TDA Surabaya, Fashion
        addProducts(1, 4, "Sepatu")
        val list = openList()
        val filter = openFilter(list)
        TestSupport.settle()   // both the categories and the regions
        filter.et_name.setText("batik")
        pick(filter.et_kategori, 1)   // Fashion
        pick(filter.et_daerah, 3)   // by name: Bandung, Jakarta, Pusat, Surabaya
        assertEquals("TDA Surabaya", filter.et_daerah.text.toString())
        filter.btn_filter.performClick()
        TestSupport.waitUntil { list.shimmerLayout.visibility == View.GONE }
        assertEquals(3, list.productAdapter.itemCount)   // not Sari's "Kemeja Batik Modern" of Bandung

        // The name cleared: the category and region stay, the name goes
        var again = openFilter(list)
        TestSupport.settle()
        again.et_name.setText("")
        again.btn_filter.performClick()
        TestSupport.waitUntil { list.shimmerLayout.visibility == View.GONE }
        assertEquals(4, list.productAdapter.itemCount)
        // The categories fail to load: the form filters by the region alone, as its empty category shows
        TestSupport.stub.fail("product/category", 500)
        again = openFilter(list)
        TestSupport.settle()
        assertEquals("", again.et_kategori.text.toString())
        again.btn_filter.performClick()
        TestSupport.waitUntil { list.shimmerLayout.visibility == View.GONE }
        assertEquals(4, list.productAdapter.itemCount)

        list.topAppBar.menu.performIdentifierAction(R.id.menu_kegiatan_filter, 0)
        TestSupport.waitUntil { (list.supportFragmentManager.findFragmentByTag("filter") as BeliTdaActivity.DialogFilter?)?.et_daerah?.text?.toString() == "TDA Surabaya" }
        (list.supportFragmentManager.findFragmentByTag("filter") as BeliTdaActivity.DialogFilter).btn_reset.performClick()
        TestSupport.waitUntil { list.productAdapter.itemCount == 10 }
    }
}
