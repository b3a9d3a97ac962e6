/*
 * Holds a success flag defaulting to false, plus error and message lists.
 */
package com.melvevio.model.system

data class ExtendTestModeResponse(
    val success: Boolean = false,
    val errors: List<String> = listOf(),
    val messages: List<String> = listOf()
)
