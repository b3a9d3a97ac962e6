/*
 * Pairs a username and current password with two new-password entries, all empty strings by
 * default.
 */
package com.melvevio.model

data class SsoChangePasswordParam(
    val username: String = "",
    val newPassword1: String = "",
    val newPassword2: String = "",
    val password: String = ""
)
