/*
 * Builds the SSO change request from SsoChangePasswordParamData, passing the username, both
 * new-password entries and the current password in the constructor's positional order.
 */
package com.melvevio.changepassword.mapper;

import com.melvevio.acsplatform.data.sso.changecredentials.SsoChangePasswordRequest;
import com.melvevio.data.SsoChangePasswordParamData;

import org.jetbrains.annotations.NotNull;

public final class SsoChangePasswordParamDataMapper {

    @NotNull
    public SsoChangePasswordRequest map(@NotNull SsoChangePasswordParamData data) {
        SsoChangePasswordRequest remoteParam = new SsoChangePasswordRequest(data.getUsername(), data.getNewPassword1(), data.getNewPassword2(), data.getPassword());
        return remoteParam;
    }

}
