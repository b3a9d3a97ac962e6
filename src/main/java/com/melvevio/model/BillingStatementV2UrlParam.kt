/*
 * Pairs a document id with a file; each has a default.
 */
package com.melvevio.model

import java.io.File

data class BillingStatementV2UrlParam(
    val docId: String = "",
    val file: File = File(""),
)
