/*
 * Pairs an email address with a document id, both defaulting to empty.
 */
package com.melvevio.model

data class EmailStatementV2Param(val email: String="", val docId:String="")
