/*
 * Same shape as DefaultResponse, with a required status String and a required message String.
 */
package com.ixmedex.tdapassport.repository.response

data class RegisterResponse(var status:String,var message:String)
