/*
 * Copies billing consent parameters between the model and request forms, twelve fields each way in
 * the same positional order.
 */
package com.melvevio.ui.preference.pmoc;

import com.melvevio.request.prefs.BillingTextConsentParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.communicationPrefs.BillingTextConsentParam;

public final class BillingTextConsentMapper implements Mapper<BillingTextConsentParam, BillingTextConsentParamData> {
    @Override
    public BillingTextConsentParam mapFromData(BillingTextConsentParamData model) {
        // Of the text consents, only the billing ones are carried; both phones' billing and
        // service-appointment call consents travel with them.
        return new BillingTextConsentParam(model.getPhone1(), model.getPhone1Type(), model.getPhone1BillingTextConsent(), model.getPhone2(), model.getPhone2Type(), model.getPhone2BillingTextConsent(), model.getPhone1Ext(), model.getPhone1BillingCallConsent(), model.getPhone1SrvcApptCallConsent(), model.getPhone2Ext(), model.getPhone2BillingCallConsent(), model.getPhone2SrvcApptCallConsent());
    }

    @Override
    public BillingTextConsentParamData mapToData(BillingTextConsentParam entity) {
        // Mirrors mapFromData field for field, so a round trip keeps all twelve values. A new
        // field must be added to both constructor calls in matching position.
        return new BillingTextConsentParamData(entity.getPhone1(), entity.getPhone1Type(), entity.getPhone1BillingTextConsent(), entity.getPhone2(), entity.getPhone2Type(), entity.getPhone2BillingTextConsent(), entity.getPhone1Ext(), entity.getPhone1BillingCallConsent(), entity.getPhone1SrvcApptCallConsent(), entity.getPhone2Ext(), entity.getPhone2BillingCallConsent(), entity.getPhone2SrvcApptCallConsent());
    }
}
