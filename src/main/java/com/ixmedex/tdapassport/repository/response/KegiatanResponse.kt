/*
 * Wraps an ArrayList of KegiatanResult entries under the single field result.
 */
package com.ixmedex.tdapassport.repository.response

data class KegiatanResponse(var result:ArrayList<KegiatanResult>)
