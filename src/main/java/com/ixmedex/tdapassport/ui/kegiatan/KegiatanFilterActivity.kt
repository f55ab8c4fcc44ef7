/*
 * Screen that only shows the activity_kegiatan_filter layout, with no behaviour of its own.
 */
package com.ixmedex.tdapassport.ui.kegiatan

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ixmedex.tdapassport.R

class KegiatanFilterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kegiatan_filter)
    }
}
