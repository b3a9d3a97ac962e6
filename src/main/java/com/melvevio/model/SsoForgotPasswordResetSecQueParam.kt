/*
 * Groups a login id, two passwords and a security question and answer, all required with no
 * defaults.
 */
package com.melvevio.model

data class SsoForgotPasswordResetSecQueParam(
    val loginId: String,
    val password1: String,
    val password2: String,
    val securityQuestion: String,
    val securityAnswer: String
)
