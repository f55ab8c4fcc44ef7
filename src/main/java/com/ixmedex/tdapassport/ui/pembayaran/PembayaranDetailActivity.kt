/*
 * Shows the details of one payment record that the launching screen passes in as a Parcelable
 * intent extra. onCreate binds the views, then setItemView reads the record and fills the text
 * fields, and only then does topAppBar_config run, because it reads the same record. For unpaid
 * payments that have a checkout URL, a pay button appears and opens WebActivity with that URL.
 */
package com.ixmedex.tdapassport.ui.pembayaran

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.MaterialToolbar
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.IndonesianDate
import com.ixmedex.tdapassport.repository.NumberFormatId
import com.ixmedex.tdapassport.repository.model.Pembayaran
import com.ixmedex.tdapassport.ui.home.WebActivity

class PembayaranDetailActivity : AppCompatActivity() {

    lateinit var sharedPreferences: SharedPreferences

    lateinit var topAppBar: MaterialToolbar
    lateinit var loading: ConstraintLayout

    lateinit var tv_created_at: TextView
    lateinit var tv_channel: TextView
    lateinit var tv_nomor: TextView
    lateinit var tv_price: TextView
    lateinit var tv_status: TextView
    lateinit var tv_title: TextView
    lateinit var tv_date: TextView
    lateinit var tv_reffno: TextView
    lateinit var tv_note: TextView

    lateinit var tv_bayar: TextView
    lateinit var btn_bayar: Button

    lateinit var pembayaran: Pembayaran

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pembayaran_detail)
        sharedPreferences = getSharedPreferences("login", MODE_PRIVATE)


        topAppBar = findViewById(R.id.topAppBar)
        loading = findViewById(R.id.loading_page)
        tv_created_at = findViewById(R.id.pembayaran_created_at)
        tv_channel = findViewById(R.id.pembayaran_channel)
        tv_nomor = findViewById(R.id.pembayaran_no)
        tv_price = findViewById(R.id.pembayaran_price)
        tv_status = findViewById(R.id.pembayaran_status)
        tv_title = findViewById(R.id.pembayaran_title)
        tv_date = findViewById(R.id.pembayaran_date)
        tv_reffno = findViewById(R.id.pembayaran_reffno)
        tv_note = findViewById(R.id.pembayaran_note)
        tv_bayar = findViewById(R.id.textView51)
        btn_bayar = findViewById(R.id.item_bisnis_btn_bayar)

        // Must run before topAppBar_config, which reads the lateinit pembayaran that is set here;
        // swapping the two calls throws UninitializedPropertyAccessException.
        setItemView()

        topAppBar_config()

    }

    fun setItemView() {

        // The launching intent must carry a "pembayaran" extra; if it is absent, the !! throws and
        // the screen crashes.
        pembayaran = intent.getParcelableExtra<Pembayaran>("pembayaran")!!

        tv_created_at.setText (
            IndonesianDate(pembayaran.created_at.toString()).toString()
        )

        tv_channel.setText(
            pembayaran.payment_channel_name.toString()
        )

        tv_nomor.setText (
            pembayaran.paymentno.toString()
        )

        // Only the part of total before the first dot is passed on, so a total that prints as
        // "150000.0" is formatted from "150000" with the "Rp." prefix.
        tv_price.setText (
            NumberFormatId(pembayaran.total.toString().split(".")[0], "Rp.").toString()
        )

        tv_status.setText(
            pembayaran.payment_status_text.toString()
        )

        tv_title.setText(
            pembayaran.transtype_name.toString()
        )

        // When paid_at is null, tv_date keeps whatever text the layout gives it; tv_reffno below
        // follows the same rule for refno.
        if(pembayaran.paid_at != null) {
            tv_date.setText(
                IndonesianDate(pembayaran.paid_at.toString()).toString()
            )
        }

        if(pembayaran.refno != null) {
            tv_reffno.setText(
                pembayaran.refno.toString()
            )
        }

        // Only the first detail's note is shown, and details must contain at least one entry or
        // this indexing throws.
        tv_note.setText(
            pembayaran.details[0].note.toString()
        )

        // The status check is an exact, case-sensitive string match; when it or the URL check
        // fails, the label and button keep the visibility set in the layout.
        if(pembayaran.payment_status == "UNPAID" && pembayaran.checkout_url != null) {

            tv_bayar.visibility = View.VISIBLE
            btn_bayar.visibility = View.VISIBLE

            btn_bayar.setOnClickListener {

                startActivity(Intent(this, WebActivity::class.java).apply {
                    putExtra("url", pembayaran.checkout_url)
                })

            }
        }

    }


    fun topAppBar_config() {

        // The toolbar repeats the transaction type name shown in tv_title.
        topAppBar.title = pembayaran.transtype_name.toString()

        topAppBar.setNavigationOnClickListener {
            finish()
        }

    }




}
