package com.melvevio.auth.login;

import com.melvevio.acsplatform.data.sso.BasicAuthToken;
import com.melvevio.api.auth.TokenParamData;

/**
 * The JWT exchange sends the stored (unexpired) access token.
 */
public final class AccessTokenParamDataMapper {
    public BasicAuthToken map(TokenParamData data) {
        return new BasicAuthToken(data.getToken(), data.getBasicAuthHeader());
    }
}
