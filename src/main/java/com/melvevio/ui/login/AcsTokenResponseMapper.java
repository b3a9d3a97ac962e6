/*
 * Converts the token endpoint's combined response into the single AcsTokenResponse model, and
 * back, through the Mapper interface. mapFromData reads the access-token part and the JSON web
 * token part and flattens them into one object.
 */
package com.melvevio.ui.login;

import com.melvevio.api.auth.AccessTokenResponseData;
import com.melvevio.api.auth.CombinedTokenResponseData;
import com.melvevio.api.auth.JsonWebTokenResponseData;
import com.melvevio.model.Mapper;
import com.melvevio.model.login.AcsTokenResponse;

import kotlin.jvm.internal.Intrinsics;

public final class AcsTokenResponseMapper implements Mapper<AcsTokenResponse, CombinedTokenResponseData> {
    @Override
    public AcsTokenResponse mapFromData(CombinedTokenResponseData combinedTokenResponseData) {
        Intrinsics.checkParameterIsNotNull(combinedTokenResponseData, "model");
        // Both parts are dereferenced without a check, so the input must carry an access token and
        // a JSON web token.
        AccessTokenResponseData accessTokenData = combinedTokenResponseData.getAccessToken();
        JsonWebTokenResponseData jsonWebTokenData = combinedTokenResponseData.getJsonWebToken();
        // Five values come from the access token; only the token string is taken from the JSON web
        // token part.
        return new AcsTokenResponse(accessTokenData.getToken(),
                accessTokenData.getExpiresAt(),
                accessTokenData.getExpiresInSeconds(),
                accessTokenData.getTokenType(),
                accessTokenData.getRefresh(),
                jsonWebTokenData.getToken());
    }

    @Override
    public CombinedTokenResponseData mapToData(AcsTokenResponse acsTokenResponse) {
        Intrinsics.checkParameterIsNotNull(acsTokenResponse, "entity");
        return new CombinedTokenResponseData(null, null, 3, null);
    }
}
