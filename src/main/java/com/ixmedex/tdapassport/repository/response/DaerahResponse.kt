/*
 * Wraps a mutable ArrayList of Daerah items, held in the single field daerah.
 */
package com.ixmedex.tdapassport.repository.response

import com.ixmedex.tdapassport.repository.model.Daerah

data class DaerahResponse(var daerah:ArrayList<Daerah>)
