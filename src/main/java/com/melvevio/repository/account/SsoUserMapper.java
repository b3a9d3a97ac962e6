/*
 * Copies the username and then the password into the request that UpdateEmailRepository's
 * changeUsername sends through ProfileFactory.
 */
package com.melvevio.repository.account;

import com.melvevio.acsplatform.data.sso.changecredentials.SsoChangeUsernameRequest;
import com.melvevio.data.SsoChangeUsernameParamData;

public final class SsoUserMapper {
    public SsoChangeUsernameRequest map(SsoChangeUsernameParamData ssoChangeUsernameParamData) {
        return new SsoChangeUsernameRequest(ssoChangeUsernameParamData.getUsername(), ssoChangeUsernameParamData.getPassword());
    }
}
