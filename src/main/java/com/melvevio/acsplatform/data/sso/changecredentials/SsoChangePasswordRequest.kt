/*
 * Holds the body of the password change call; each field is nullable and defaults to empty.
 */
package com.melvevio.acsplatform.data.sso.changecredentials

data class SsoChangePasswordRequest(
    val username: String? = "",
    val newPassword1: String? = "",
    val newPassword2: String? = "",
    val password: String? = ""
)
