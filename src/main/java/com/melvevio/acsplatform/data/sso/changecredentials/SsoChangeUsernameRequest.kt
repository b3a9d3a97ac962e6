/*
 * Holds the body of the username change call; both fields are nullable and default to empty.
 */
package com.melvevio.acsplatform.data.sso.changecredentials

data class SsoChangeUsernameRequest(
    val username: String? = "",
    val password: String? = ""
)
