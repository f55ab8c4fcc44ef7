/*
 * isblocked is nullable but has no default, so every caller must pass it, possibly as null.
 */
package com.ixmedex.tdapassport.repository.response

data class StatusDirwastuhResponse(var status:String,var isblocked:Boolean?,var message:String)
