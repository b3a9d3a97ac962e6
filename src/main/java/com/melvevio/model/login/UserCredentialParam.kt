/*
 * Carries a username and password pair, both defaulting to empty strings.
 */
package com.melvevio.model.login

data class UserCredentialParam(
    val username: String = "",
    val password: String = ""
)
