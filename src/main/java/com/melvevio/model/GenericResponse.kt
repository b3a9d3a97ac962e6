/*
 * Reports a call's outcome: success flag, error and message lists, plus a payload.
 */
package com.melvevio.model

data class GenericResponse(
    val success: Boolean = true,
    val errors: List<String> = listOf(),
    val messages: List<String> = listOf(),
    val data: Any = Object())
