/*
 * Builds the network request for service appointment text consent from domain data, passing phone
 * numbers, types and extensions through unchanged and boxing each flag.
 */
package com.melvevio.communicationprefs;

import com.melvevio.networklibrary.melvevio.model.billingconsent.ServiceTextConsentParamModel;
import com.melvevio.request.prefs.ServiceTextConsentParamData;

public final class PrefsSettingsMapper {
    public ServiceTextConsentParamModel toRemote(ServiceTextConsentParamData serviceTextConsentData) {
        // This has the same shape as the billing request, with the two service appointment text
        // consents in place of the billing text consents. The four call consents are sent too.
        return new ServiceTextConsentParamModel(serviceTextConsentData.getPhone1(), serviceTextConsentData.getPhone1Type(), Boolean.valueOf(serviceTextConsentData.getPhone1SrvcApptTextConsent()), serviceTextConsentData.getPhone2(), serviceTextConsentData.getPhone2Type(), Boolean.valueOf(serviceTextConsentData.getPhone2SrvcApptTextConsent()), serviceTextConsentData.getPhone1Ext(), Boolean.valueOf(serviceTextConsentData.getPhone1BillingCallConsent()), Boolean.valueOf(serviceTextConsentData.getPhone1SrvcApptCallConsent()), serviceTextConsentData.getPhone2Ext(), Boolean.valueOf(serviceTextConsentData.getPhone2BillingCallConsent()), Boolean.valueOf(serviceTextConsentData.getPhone2SrvcApptCallConsent()));
    }
}
