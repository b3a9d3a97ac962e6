/*
 * Holds one oauthToken string for a JWT request, keyed oauthToken in JSON.
 */
package com.melvevio.acsplatform.data.sso

import com.squareup.moshi.Json

data class MelveVioJwtRequest(
    @Json(name = "oauthToken")
    val oauthToken: String = ""
)
