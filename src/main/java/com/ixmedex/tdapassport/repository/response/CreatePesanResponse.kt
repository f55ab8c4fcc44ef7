/*
 * Holds the status and message of a reply, and inbox_id defaults to 0 when it is not given.
 */
package com.ixmedex.tdapassport.repository.response

data class CreatePesanResponse(var status:String, var message:String, var inbox_id:Int=0)
