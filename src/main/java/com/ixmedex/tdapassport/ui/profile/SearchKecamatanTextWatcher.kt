/*
 * On each text change, passes the current text to the wrapped ArrayAdapter's filter, which narrows
 * its entries asynchronously; the other two TextWatcher callbacks are empty.
 */
package com.ixmedex.tdapassport.ui.profile

import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter

class SearchKecamatanTextWatcher(private val arrayAdapter: ArrayAdapter<String>): TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        arrayAdapter.filter.filter(p0)
    }

    override fun afterTextChanged(p0: Editable?) {
    }
}
