/*
 * Holds one error string, which defaults to empty when not supplied.
 */
package com.melvevio.model

data class SsoChangeUsernameResponse(
    val error: String = ""
)
