/*
 * Builds the request data for a username and password login, attaching a Basic authorization
 * header made from fixed client credentials.
 */
package com.melvevio.ui.login;

import android.util.Base64;

import com.melvevio.api.auth.UserCredentialParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.login.UserCredentialParam;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class UserCredentialMapper implements Mapper<UserCredentialParam, UserCredentialParamData> {
    private final String basicAuthHeader() {
        // Starts as the bare prefix, so if encoding throws, the method logs at debug level and
        // returns "Basic " with nothing after it.
        String basicAuth = "Basic ";

        try {
            // Client credentials for the token endpoint
            byte[] bytes = "CLIENT_ID:CLIENT_SECRET".getBytes(StandardCharsets.UTF_8);
            Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
            // NO_WRAP keeps the Base64 text free of line breaks, so it fits on a single header
            // line; for example the bytes of a:b encode to YTpi, giving Basic YTpi.
            basicAuth = "Basic " + Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception exception){
            timber.log.Timber.d(exception.getLocalizedMessage());
        }
        return basicAuth;
    }

    @Override
    public UserCredentialParam mapFromData(UserCredentialParamData userCredentialParamData) {
        Intrinsics.checkParameterIsNotNull(userCredentialParamData, "model");
        return new UserCredentialParam();
    }

    @Override
    public UserCredentialParamData mapToData(UserCredentialParam userCredentialParam) {
        Intrinsics.checkParameterIsNotNull(userCredentialParam, "entity");
        return new UserCredentialParamData(userCredentialParam.getUsername(),
                userCredentialParam.getPassword(),
                basicAuthHeader());
    }
}
