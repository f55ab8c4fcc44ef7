/*
 * Only status is required, while message, div and checkout_url default to null.
 */
package com.ixmedex.tdapassport.repository.response

data class MemberCheckoutResponse(var status:String,var message:String?=null,var div:String?=null,var checkout_url:String?=null)
