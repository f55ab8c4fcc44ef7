package com.ixmedex.tdapassport.ui.kegiatan

import android.widget.TextView
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The participants of an event, opened from its detail. */
@RunWith(RobolectricTestRunner::class)
class PesertaActivityTest {
    @Before
    fun stub() { TestSupport.freshStub() }

    @Test
    fun detailListsTheParticipants() {
        TestSupport.signIn("sari@example.com")
        val detail = openDetail(1, "Musyawarah Nasional TDA")
        assertEquals("2 ", detail.tv_peserta.text.toString())
        detail.btn_peserta.performClick()
        val peserta = Robolectric.buildActivity(PesertaActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        TestSupport.advance(100)
        val rows = (0 until peserta.rv_peserta.childCount).map { peserta.rv_peserta.getChildAt(it) }
        assertEquals(listOf("Andi Pratama", "Sari Wulandari"), rows.map { it.findViewById<TextView>(R.id.peserta_nama).text.toString() })
        assertEquals("Nomor TDA: 1003", rows[0].findViewById<TextView>(R.id.peserta_no_tda).text.toString())
        assertEquals("Daerah: TDA Bandung", rows[1].findViewById<TextView>(R.id.peserta_daerah).text.toString())
    }
}
