/*
 * Nullable access-token response fields mapped from hyphenated and underscored JSON keys; a key
 * left out of the JSON yields the empty-string default.
 */
package com.melvevio.acsplatform.data.sso

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MelveVioAccessTokenResponse(
    @Json(name = "token")
    val token: String? = "",
    @Json(name = "expires-at")
    val expiresAt: String? = "",
    @Json(name = "expires-in-seconds")
    val expiresInSeconds: String? = "",
    @Json(name = "token_type")
    val tokenType: String? = "",
    @Json(name = "refresh")
    val refresh: String? = ""
)
