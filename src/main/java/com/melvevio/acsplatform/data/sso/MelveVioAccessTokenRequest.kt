/*
 * Username and password for an access-token request, mapped to JSON keys of the same names.
 */
package com.melvevio.acsplatform.data.sso

import com.squareup.moshi.Json

data class MelveVioAccessTokenRequest(
    @Json(name = "username")
    val username: String = "",
    @Json(name = "password")
    val password: String = "",
    private val basicAuthHeader: String = ""
)
