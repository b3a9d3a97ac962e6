/*
 * Builds the network request for billing text consent from domain data. Phone numbers, types and
 * extensions are copied as they are, and each consent flag is boxed with Boolean.valueOf.
 */
package com.melvevio.communicationprefs;

import com.melvevio.networklibrary.melvevio.model.billingconsent.BillingTextConsentParamModel;
import com.melvevio.request.prefs.BillingTextConsentParamData;

public final class PrefsRemoteMapper {
    public BillingTextConsentParamModel toRemote(BillingTextConsentParamData billingTextConsentParamData) {
        // The request carries the two billing text consents and four call consents. The order is
        // positional and must match the model constructor.
        return new BillingTextConsentParamModel(billingTextConsentParamData.getPhone1(), billingTextConsentParamData.getPhone1Type(), Boolean.valueOf(billingTextConsentParamData.getPhone1BillingTextConsent()), billingTextConsentParamData.getPhone2(), billingTextConsentParamData.getPhone2Type(), Boolean.valueOf(billingTextConsentParamData.getPhone2BillingTextConsent()), billingTextConsentParamData.getPhone1Ext(), Boolean.valueOf(billingTextConsentParamData.getPhone1BillingCallConsent()), Boolean.valueOf(billingTextConsentParamData.getPhone1SrvcApptCallConsent()), billingTextConsentParamData.getPhone2Ext(), Boolean.valueOf(billingTextConsentParamData.getPhone2BillingCallConsent()), Boolean.valueOf(billingTextConsentParamData.getPhone2SrvcApptCallConsent()));
    }
}
