/*
 * Carries a status and a message, and user stays null unless a User is passed.
 */
package com.ixmedex.tdapassport.repository.response

import com.ixmedex.tdapassport.repository.model.User

data class LoginResponse(var status:String,var message:String,var user: User?=null)
