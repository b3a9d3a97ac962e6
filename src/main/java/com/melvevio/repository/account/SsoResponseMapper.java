/*
 * Turns the username-change response into app data that holds only its error text.
 */
package com.melvevio.repository.account;

import com.melvevio.acsplatform.data.sso.changecredentials.SsoChangeUsernameResponseModel;
import com.melvevio.data.SsoChangeUsernameResponseData;

public final class SsoResponseMapper {
    public SsoChangeUsernameResponseData map(SsoChangeUsernameResponseModel ssoChangeUsernameResponseModel) {
        // A null error becomes an empty string; any other text, blank included, is kept as is.
        String str = "";
        String error = ssoChangeUsernameResponseModel.getError();
        if (error != null) {
            str = error;
        }
        return new SsoChangeUsernameResponseData(str);
    }
}
