/*
 * Holds a response whose errors, messages and data are single strings, not lists.
 */
package com.melvevio.model

data class ChangeQaResponse(
    val success: Boolean,
    val errors: String = "",
    val messages: String = "",
    val data: String = ""
)
