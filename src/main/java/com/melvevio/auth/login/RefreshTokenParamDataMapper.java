package com.melvevio.auth.login;

import com.melvevio.acsplatform.data.sso.BasicAuthToken;
import com.melvevio.api.auth.TokenParamData;

/**
 * The refresh call sends the stored refresh token, not the access token.
 */
public final class RefreshTokenParamDataMapper {
    public BasicAuthToken map(TokenParamData data) {
        return new BasicAuthToken(data.getRefresh(), data.getBasicAuthHeader());
    }
}
