/*
 * Copies service-appointment consent parameters between the model and request forms, twelve fields
 * each way in the same positional order.
 */
package com.melvevio.ui.preference;

import com.melvevio.request.prefs.ServiceTextConsentParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.communicationPrefs.ServiceTextConsentParam;

public final class ServiceTextConsentMapper implements Mapper<ServiceTextConsentParam, ServiceTextConsentParamData> {
    @Override
    public ServiceTextConsentParam mapFromData(ServiceTextConsentParamData model) {
        // Of the text consents, only the service-appointment ones are carried; both phones'
        // billing and service-appointment call consents travel with them.
        return new ServiceTextConsentParam(model.getPhone1(), model.getPhone1Type(), model.getPhone1SrvcApptTextConsent(), model.getPhone2(), model.getPhone2Type(), model.getPhone2SrvcApptTextConsent(), model.getPhone1Ext(), model.getPhone1BillingCallConsent(), model.getPhone1SrvcApptCallConsent(), model.getPhone2Ext(), model.getPhone2BillingCallConsent(), model.getPhone2SrvcApptCallConsent());
    }

    @Override
    public ServiceTextConsentParamData mapToData(ServiceTextConsentParam entity) {
        // Mirrors mapFromData field for field, so a round trip keeps all twelve values. A new
        // field must be added to both constructor calls in matching position.
        return new ServiceTextConsentParamData(entity.getPhone1(), entity.getPhone1Type(), entity.getPhone1SrvcApptTextConsent(), entity.getPhone2(), entity.getPhone2Type(), entity.getPhone2SrvcApptTextConsent(), entity.getPhone1Ext(), entity.getPhone1BillingCallConsent(), entity.getPhone1SrvcApptCallConsent(), entity.getPhone2Ext(), entity.getPhone2BillingCallConsent(), entity.getPhone2SrvcApptCallConsent());
    }
}
