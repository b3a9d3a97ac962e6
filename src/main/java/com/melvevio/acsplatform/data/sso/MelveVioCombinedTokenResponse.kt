package com.melvevio.acsplatform.data.sso

/**
 * Pairs an access-token response with a JWT response, each defaulting to an empty instance.
 */
data class MelveVioCombinedTokenResponse(
    val accessToken: MelveVioAccessTokenResponse? = MelveVioAccessTokenResponse(),
    val jsonWebToken: MelveVioJwtResponse? = MelveVioJwtResponse()
)
