/*
 * Status and message are required, and checkout_url stays null unless it is given.
 */
package com.ixmedex.tdapassport.repository.response

data class PaymentResponse(var status:String, var message: String, var checkout_url:String?=null)
