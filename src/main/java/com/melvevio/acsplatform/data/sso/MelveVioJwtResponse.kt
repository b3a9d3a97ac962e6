/*
 * Holds a single nullable JWT token string, empty by default.
 */
package com.melvevio.acsplatform.data.sso

import com.squareup.moshi.Json

data class MelveVioJwtResponse(
    @Json(name = "token")
    val token: String? = ""
)
