/*
 * Carries one immutable forgot-password exchange by security question, pairing request fields with
 * result flags, errors and messages.
 */
package com.melvevio.model

/**
 * A no-argument instance reports success, with every other flag false and every string empty.
 */
data class ForgotPasswordSecQueResponse(
    val loginId: String = "",
    val securityQuestion: String = "",
    val securityAnswer: String = "",
    val currentPassword: String = "",
    val password1: String = "",
    val password2: String = "",
    val uuid: String = "",
    val selectedEmail: String = "",
    val emailSent: Boolean = false,
    val needSecurityQuestion: Boolean = false,
    val broadViewUser: Boolean = false,
    val success: Boolean = true,
    val errors: List<String> = listOf(),
    val messages: List<String> = listOf(),
    val data: Any = Object())
