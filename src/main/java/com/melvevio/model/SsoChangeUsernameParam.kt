/*
 * Holds a username with a password, both defaulting to empty strings.
 */
package com.melvevio.model

data class SsoChangeUsernameParam(
    val username: String = "",
    val password: String = ""
)
