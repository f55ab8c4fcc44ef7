package com.ixmedex.tdapassport.ui.profile

import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter

/**
 * Narrows the adapter's list to matching entries each time the search text changes.
 */
class DialogSearchOmsetTextWatcher(private val arrayAdapter: ArrayAdapter<String>) : TextWatcher {
    // TextWatcher would let us check and respond to changes in the text
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Whenever the text changes, we want to apply the adapter's filter
        arrayAdapter.filter.filter(s)
    }

    /**
     * Filtering is done in onTextChanged, so nothing is needed here.
     */
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
}
