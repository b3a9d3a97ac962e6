package com.melvevio.auth.login;

import com.melvevio.acsplatform.data.sso.MelveVioAccessTokenResponse;
import com.melvevio.acsplatform.data.sso.MelveVioCombinedTokenResponse;
import com.melvevio.acsplatform.data.sso.MelveVioJwtResponse;
import com.melvevio.api.auth.AccessTokenResponseData;
import com.melvevio.api.auth.CombinedTokenResponseData;
import com.melvevio.api.auth.JsonWebTokenResponseData;

/**
 * Maps the SSO token pair (OAuth token and JWT) to CombinedTokenResponseData. A missing part or
 * field becomes "", so callers can test the token lengths directly (the JWT-only exchange has no
 * OAuth part).
 */
public final class CombinedTokenResponseDataMapper {
    public CombinedTokenResponseData map(MelveVioCombinedTokenResponse remote) {
        MelveVioAccessTokenResponse accessToken = remote.getAccessToken();
        AccessTokenResponseData accessTokenData = accessToken != null
                ? new AccessTokenResponseData(orEmpty(accessToken.getToken()), orEmpty(accessToken.getExpiresAt()),
                        orEmpty(accessToken.getExpiresInSeconds()), orEmpty(accessToken.getTokenType()), orEmpty(accessToken.getRefresh()))
                : new AccessTokenResponseData("", "", "", "", "");
        MelveVioJwtResponse jsonWebToken = remote.getJsonWebToken();
        JsonWebTokenResponseData jsonWebTokenData = new JsonWebTokenResponseData(jsonWebToken != null ? orEmpty(jsonWebToken.getToken()) : "");
        return new CombinedTokenResponseData(accessTokenData, jsonWebTokenData);
    }

    private static String orEmpty(String value) {
        return value != null ? value : "";
    }
}
