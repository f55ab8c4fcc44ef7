/*
 * Formats an integer string with default-locale digit grouping and no fraction digits, and adds an
 * optional label before and after it, each separated by one space.
 */
package com.ixmedex.tdapassport.repository

import java.text.NumberFormat
import java.util.Currency

class NumberFormatId(var number: String?, var startString:String="", var endString: String="") {

    override fun toString(): String {
        val numberFormat = NumberFormat.getNumberInstance()
        numberFormat.maximumFractionDigits = 0
        numberFormat.currency = Currency.getInstance("IDR")
        var _number=numberFormat.format(number?.toLong())
        // An empty label adds nothing, so there are no stray spaces. For example, "1500000" with
        // startString "Rp" gives "Rp 1,500,000" in an English locale.
        if(startString!=""){
            _number="${startString} ${_number}"
        }
        if(endString!=""){
            _number="${_number} ${endString}"
        }
        return _number
    }
}
