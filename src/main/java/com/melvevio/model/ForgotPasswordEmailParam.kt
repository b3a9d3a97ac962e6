/*
 * Holds a login ID and a chosen email address, both defaulting to empty strings.
 */
package com.melvevio.model

data class ForgotPasswordEmailParam(
    val loginId: String = "",
    val selectedEmail: String = "")
