/*
 * Turns a login response into the Login model, and back, through the Mapper interface. mapFromData
 * copies the response fields one by one and adds the time at which the mapping ran.
 */
package com.melvevio.ui.login;

import com.melvevio.date.DateUtils;
import com.melvevio.data.LoginResponseData;
import com.melvevio.model.Login;
import com.melvevio.model.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class LoginMapper implements Mapper<Login, LoginResponseData> {
    @Override
    public Login mapFromData(LoginResponseData loginResponseData) {
        Intrinsics.checkParameterIsNotNull(loginResponseData, "model");
        // Arguments are positional and many neighbours are booleans, so a reordering still
        // compiles but swaps fields; keep this order in step with Login's constructor.
        return new Login(
                DateUtils.getCurrentTimeMillis(),
                loginResponseData.getAdtLoginForm(),
                loginResponseData.getAuthenticationUrl(),
                loginResponseData.getBroadviewLoginForm(),
                loginResponseData.isAdtUser(),
                loginResponseData.isBroadviewUser(),
                loginResponseData.isCsrUser(),
                loginResponseData.getMessage(),
                loginResponseData.getSource(),
                loginResponseData.isLockedOut(),
                loginResponseData.getTimeZone(),
                loginResponseData.hasNewTermsAndConditions(),
                loginResponseData.isRegisteredBroadviewUser(),
                loginResponseData.getEmail(),
                loginResponseData.getOldUserId(),
                loginResponseData.isDefaultAddressHasPulse(),
                loginResponseData.getAddressListSize(),
                loginResponseData.isFireUser(),
                loginResponseData.isBusinessReportingUser(),
                loginResponseData.getBillingSystem(),
                loginResponseData.isPICRequired());
    }

    @Override
    public LoginResponseData mapToData(Login login) {
        Intrinsics.checkParameterIsNotNull(login, "entity");
        return new LoginResponseData(0L, null, null, null, false, false, false,
                null, null, false, null,
                false, false, null, null, false, 0,
                false, false, null, false, 2097151, null);
    }
}
