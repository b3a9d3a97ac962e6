package com.melvevio.auth.login;

import com.google.gson.reflect.TypeToken;
import com.melvevio.api.auth.AccessTokenResponseData;

/**
 * Gson type token used to read the persisted AccessTokenResponseData.
 * Gson type token used by storeOauthToken to read back the AccessTokenResponseData it just wrote.
 */
public final class TokenDataTypeToken extends TypeToken<AccessTokenResponseData> {
    TokenDataTypeToken() {
    }
}
