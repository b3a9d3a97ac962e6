/*
 * Groups a login ID, two password entries and a security answer, all defaulting to empty strings.
 */
package com.melvevio.model

data class ForgotPasswordResetSecQueParam(
    val loginId: String = "",
    val password1: String = "",
    val password2: String = "",
    val securityAnswer: String = "")
