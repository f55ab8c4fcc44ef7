/*
 * Shows the attendees of one event, passed in by Intent. onCreate binds the views and wires the
 * toolbar back button to finish. It then attaches a new PesertaAdapter to the RecyclerView and
 * fills it from the "peserta" extra. Because setPeserta uses the adapter that rv_config creates,
 * those two calls must stay in that order.
 */
package com.ixmedex.tdapassport.ui.kegiatan

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.response.KegiatanResult

class PesertaActivity : AppCompatActivity() {
    lateinit var sharedPreferences: SharedPreferences
    lateinit var layoutManager: LinearLayoutManager
    lateinit var rv_peserta: RecyclerView
    lateinit var topAppBar: MaterialToolbar
    lateinit var loading: ConstraintLayout
    lateinit var pesertaAdapter: PesertaAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_peserta)
        sharedPreferences = getSharedPreferences("login", Context.MODE_PRIVATE)
        topAppBar = findViewById(R.id.topAppBar)
        loading = findViewById(R.id.loading_page)
        rv_peserta = findViewById(R.id.peserta_rv)
        layoutManager = LinearLayoutManager(this)

        // rv_config must run before setPeserta, which uses the lateinit pesertaAdapter.
        topAppBar_config()
        rv_config()
        setPeserta()
    }

    fun topAppBar_config(){
        topAppBar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * true hides the loading overlay and false shows it; INVISIBLE keeps the overlay's layout
     * space.
     */
    fun isViewEnable(state: Boolean){
        if(state){
            loading.visibility = View.INVISIBLE
        }
        else{
            loading.visibility = View.VISIBLE
        }
    }

    fun rv_config(){
        rv_peserta.layoutManager = layoutManager
        pesertaAdapter = PesertaAdapter()
        rv_peserta.adapter = pesertaAdapter
    }

    fun setPeserta(){
        // The "peserta" extra must be present: a missing list throws at the !! check, while an
        // empty list leaves the adapter untouched.
        val intentPeserta = intent.getParcelableArrayListExtra<KegiatanResult.Attendance>("peserta")
        if(intentPeserta!!.size != 0){
            pesertaAdapter.addList(intentPeserta)
        }
    }
}
