package com.melvevio.auth.login;

import com.google.gson.reflect.TypeToken;
import com.melvevio.api.auth.AccessTokenResponseData;

/**
 * Gson type token used to read the persisted AccessTokenResponseData.
 */
public final class TokenDataTypeToken extends TypeToken<AccessTokenResponseData> {
    TokenDataTypeToken() {
    }
}
