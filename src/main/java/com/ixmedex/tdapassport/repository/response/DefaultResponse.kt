/*
 * A minimal pair of status and message, both non-null and mutable Strings.
 */
package com.ixmedex.tdapassport.repository.response

data class DefaultResponse(var status:String,var message:String)
