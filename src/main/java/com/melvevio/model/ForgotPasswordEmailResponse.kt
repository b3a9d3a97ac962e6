/*
 * Carries forgot-password state: login and email details, password and security-question fields,
 * status flags, and error and message lists, each with a default.
 */
package com.melvevio.model

data class ForgotPasswordEmailResponse(
    val loginId: String = "",
    val securityQuestion: String = "",
    val securityAnswer: String = "",
    val currentPassword: String = "",
    val password1: String = "",
    val password2: String = "",
    val uuid: String = "",
    val selectedEmail: String = "",
    val otherEmails: List<String> = emptyList(),
    val emailSent: Boolean = false,
    val needSecurityQuestion: Boolean = false,
    val broadViewUser: Boolean = false,
    val success: Boolean = true,
    val errors: List<String> = emptyList(),
    val messages: List<String> = emptyList(),
    val data: Any = Any())
