/*
 * Copies the two phone numbers and their types from domain data into the primary phone number
 * request model, with no defaults and no extensions.
 */
package com.melvevio.communicationprefs;

import com.melvevio.networklibrary.melvevio.model.billingconsent.PrimaryPhoneNumberParamModel;
import com.melvevio.request.prefs.PrimaryPhoneNumberParamData;

public final class PrefsSummaryMapper {
    public PrimaryPhoneNumberParamModel toRemote(PrimaryPhoneNumberParamData primaryPhoneNumberParamData) {
        return new PrimaryPhoneNumberParamModel(primaryPhoneNumberParamData.getPhone1(), primaryPhoneNumberParamData.getPhone1Type(), primaryPhoneNumberParamData.getPhone2(), primaryPhoneNumberParamData.getPhone2Type());
    }
}
