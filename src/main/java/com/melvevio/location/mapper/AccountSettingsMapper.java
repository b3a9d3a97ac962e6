/*
 * Converts account-settings parameter data into the network request model by reading its six
 * fields and passing them to the model constructor unchanged.
 */
package com.melvevio.location.mapper;

import com.melvevio.networklibrary.melvevio.model.registration.CheckAffiliationsParamModel;
import com.melvevio.account.params.CheckAffiliationsParamData;

public final class AccountSettingsMapper {
    public CheckAffiliationsParamModel map(CheckAffiliationsParamData data) {
        boolean goEnabled = data.getAdtGo();
        String customerNumber = data.getCustomerNumber();
        String securityPassword = data.getSecurityPassword();
        boolean cyberSecurity = data.getCyberSecurity();
        String sitePhone = data.getSitePhone();
        boolean siteUsageChecked = data.getSiteUsageChecked();
        // The constructor takes cyberSecurity before securityPassword, which is the reverse of the
        // order they are read above.
        return new CheckAffiliationsParamModel(goEnabled, customerNumber, cyberSecurity, securityPassword, sitePhone, siteUsageChecked);
    }
}
