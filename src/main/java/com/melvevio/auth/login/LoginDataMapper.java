/*
 * Flattens the data block of a login response into LoginResponseData, one positional argument per
 * field, with orEmpty and isTrue supplying the defaults.
 */
package com.melvevio.auth.login;

import com.melvevio.data.LoginResponseData;
import com.melvevio.date.DateUtils;
import com.melvevio.networklibrary.melvevio.model.LoginResponseModel;

/**
 * Maps the login/session response body to LoginResponseData, stamped with the local time of
 * mapping. Null strings become "", null flags false and a null list size 0.
 */
public final class LoginDataMapper {
    public LoginResponseData map(LoginResponseModel remote) {
        // The data block must be present; on a null block, the first getter call throws
        // NullPointerException.
        LoginResponseModel.LoginModel data = remote.getData();
        // The first argument is the mapping time from DateUtils, not a time from the server; the
        // remaining twenty arguments follow the constructor order of LoginResponseData.
        return new LoginResponseData(
                DateUtils.getCurrentTimeMillis(),
                orEmpty(data.getAdtLoginForm()),
                orEmpty(data.getAuthenticationUrl()),
                orEmpty(data.getBroadviewLoginForm()),
                isTrue(data.isAdtUser()),
                isTrue(data.isBroadviewUser()),
                isTrue(data.isCsrUser()),
                orEmpty(data.getMessage()),
                orEmpty(data.getSource()),
                isTrue(data.isLockedOut()),
                orEmpty(data.getTimeZone()),
                isTrue(data.getHasNewTermsAndConditions()),
                isTrue(data.isRegisteredBroadviewUser()),
                orEmpty(data.getEmail()),
                orEmpty(data.getOldUserId()),
                isTrue(data.getDefaultAddressHasPulse()),
                data.getAddressListSize() != null ? data.getAddressListSize() : 0,
                isTrue(data.isFireUser()),
                isTrue(data.isBusinessReportingUser()),
                orEmpty(data.getBillingSystem()),
                isTrue(data.isPicRequired()));
    }

    private static String orEmpty(String value) {
        return value != null ? value : "";
    }

    /**
     * Boolean.TRUE.equals treats null as false without unboxing, so a missing flag cannot throw.
     */
    private static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}
