/*
 * Bundles a login id, two password entries and a security question and answer, none with a
 * default.
 */
package com.melvevio.networklibrary.melvevio.model

data class SsoForgotPasswordResetSecQueParamModel(
    val loginId: String,
    val password1: String,
    val password2: String,
    val securityQuestion: String,
    val securityAnswer: String
)
