/*
 * Holds token fields as strings, each defaulting to empty, so it can be built with no arguments.
 */
package com.melvevio.model.login

data class AcsTokenResponse(
    val accessToken: String = "",
    val expiresAt: String = "",
    val expiresInSeconds: String = "",
    val tokenType: String = "",
    val refreshToken: String ="",
    val jsonWebToken: String = ""
)
