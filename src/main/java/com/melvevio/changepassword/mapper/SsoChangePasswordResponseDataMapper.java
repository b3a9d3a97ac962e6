/*
 * Turns the SSO response model into SsoChangePasswordResponseData that carries only the error
 * text. A null error becomes an empty string, and a blank error is kept unchanged.
 */
package com.melvevio.changepassword.mapper;

import com.melvevio.acsplatform.data.sso.changecredentials.SsoChangePasswordResponseModel;
import com.melvevio.data.SsoChangePasswordResponseData;

import org.jetbrains.annotations.NotNull;

public final class SsoChangePasswordResponseDataMapper {

    @NotNull
    public SsoChangePasswordResponseData map(@NotNull SsoChangePasswordResponseModel remote) {
        SsoChangePasswordResponseData data = new SsoChangePasswordResponseData(remote.getError() != null ? remote.getError() : "");
        return data;
    }

}
