package com.melvevio.auth.login;

import com.melvevio.data.LoginParamData;
import com.melvevio.networklibrary.melvevio.model.LoginParamModel;

/**
 * Builds the legacy login request body (userId, password, timeZone) from the login form data.
 */
public final class LoginParamDataMapper {
    public LoginParamModel map(LoginParamData data) {
        return new LoginParamModel(data.getUserId(), data.getPassword(), data.getTimeZone());
    }
}
