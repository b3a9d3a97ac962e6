/*
 * Turns one network contact into domain contact data, replacing a null email or a null pending
 * marker with an empty string. The model itself must be non-null.
 */
package com.melvevio.communicationprefs;

import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocContactModel;
import com.melvevio.request.prefs.PmocContactData;

public final class PmocContactDataMapper {
    public PmocContactData toDomain(PmocContactModel pmocContactModel) {
        String strEmail = pmocContactModel.getEmail();
        if (strEmail == null) {
            strEmail = "";
        }
        String strPending = pmocContactModel.getPending();
        return new PmocContactData(strEmail, strPending != null ? strPending : "");
    }
}
