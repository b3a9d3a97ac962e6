/*
 * Describes one customer document, with every field defaulting to an empty string.
 */
package com.melvevio.model

data class CustomerDoc(
    val url: String = "",
    val emailUri: String = "",
    val docType: String = "",
    val importDate: String = ""
)
