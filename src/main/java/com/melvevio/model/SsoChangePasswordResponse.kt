/*
 * Wraps one error string, which stays empty when none is supplied.
 */
package com.melvevio.model

data class SsoChangePasswordResponse(
    val error: String = ""
)
