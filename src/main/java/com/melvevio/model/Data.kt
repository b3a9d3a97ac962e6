/*
 * Bundles a list of customer documents with two message strings; nothing has a default.
 */
package com.melvevio.model

data class Data(
    val customerDoc: List<CustomerDoc>,
    val contractMsg: String,
    val renewalDocumentPendingAlert: String,
)
