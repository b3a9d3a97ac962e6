/*
 * Holds a user's profile as one immutable value, with login, name, security question and account
 * flag fields; email and the new password each have a matching confirm field, kept apart from
 * currentPassword.
 */
package com.melvevio.model

/**
 * Every field has a default, so a no-argument instance is valid, with empty strings and both flags
 * false.
 */
data class ProfileInfo(
    val email: String = "",
    val confirmEmail: String = "",
    val currentPassword: String = "",
    val password: String = "",
    val confirmPassword: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val question1: String = "",
    val answer1: String = "",
    val question2: String = "",
    val answer2: String = "",
    val oldBroadviewUsername: String = "",
    val smallBusinessUser: Boolean = false,
    val premiumData: String = "",
    val firstTimeLogin: Boolean = false
)
