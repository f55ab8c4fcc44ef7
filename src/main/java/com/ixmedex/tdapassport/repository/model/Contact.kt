package com.ixmedex.tdapassport.repository.model

/**
 * Help contacts; status is "SUCCESS" when filled.
 */
data class Contact(
    var status: String? = null,
    var telegram_link: String? = null,
    var whatsapp_daerah_link: String? = null,
    var whatsapp_pusat_link: String? = null,
    var whatsapp_daerah: String? = null
)
