/*
 * Splits a date string of the form yyyy-MM-dd by fixed character positions and renders it as day,
 * Indonesian month name and year. Characters 0–3 are the year, 5–6 the month and 8–9 the day.
 */
package com.ixmedex.tdapassport.repository

class IndonesianDate(date: String) {
    lateinit var tanggal: String
    lateinit var bulan: String
    lateinit var tahun: String
    lateinit var date: String

    init {
        var str_date = date;
        // Ten blanks keep the substrings below in range for a missing date
        if (str_date == "" || str_date == "null") {
            str_date = "          ";
        }
        this.date = str_date
        // Input shorter than ten characters throws StringIndexOutOfBoundsException, and anything
        // after the tenth character, such as a time, is ignored.
        this.tahun = this.date.substring(0, 4);
        this.bulan = this.date.substring(5, 7);
        this.tanggal = this.date.substring(8, 10);
    }

    /**
     * Only the codes "01" to "12" are matched; any other code, including the blank one from a
     * missing date, gives an empty name.
     */
    private fun cast_bulan(bln: String): String {
        var bulan_indo: String = ""
        when (bln) {
            "01" -> {
                bulan_indo = "Januari"
            }
            "02" -> {
                bulan_indo = "Februari"
            }
            "03" -> {
                bulan_indo = "Maret"
            }
            "04" -> {
                bulan_indo = "April"
            }
            "05" -> {
                bulan_indo = "Mei"
            }
            "06" -> {
                bulan_indo = "Juni"
            }
            "07" -> {
                bulan_indo = "Juli"
            }
            "08" -> {
                bulan_indo = "Agustus"
            }
            "09" -> {
                bulan_indo = "September"
            }
            "10" -> {
                bulan_indo = "Oktober"
            }
            "11" -> {
                bulan_indo = "November"
            }
            "12" -> {
                bulan_indo = "Desember"
            }

        }
        return bulan_indo
    }

    override fun toString(): String {
        // For the ten-blank placeholder every part is blank, so the result contains only spaces.
        return "${tanggal} ${cast_bulan(bulan)} ${tahun}"
    }
}
