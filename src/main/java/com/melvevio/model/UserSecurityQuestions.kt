/*
 * Wraps a single question string that defaults to empty.
 */
package com.melvevio.model

data class UserSecurityQuestions(
    val question: String = ""
)
