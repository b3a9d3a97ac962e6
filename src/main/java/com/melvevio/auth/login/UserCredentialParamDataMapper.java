package com.melvevio.auth.login;

import com.melvevio.acsplatform.data.sso.MelveVioAccessTokenRequest;
import com.melvevio.api.auth.UserCredentialParamData;

/**
 * Builds the SSO password-grant request from the entered credentials.
 */
public final class UserCredentialParamDataMapper {
    public MelveVioAccessTokenRequest map(UserCredentialParamData data) {
        return new MelveVioAccessTokenRequest(data.getUserName(), data.getPassword(), data.getBasicAuthHeader());
    }
}
