/*
 * Zero-argument function building a new PrefsSettingsMapper per call; CommunicationPrefService
 * lazily keeps one to convert ServiceTextConsentParamData before calling
 * updateServiceAppointmentConsents.
 */
package com.melvevio.communicationprefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ServiceConsentMapperFactory extends Lambda<PrefsSettingsMapper> implements Function0<PrefsSettingsMapper> {
    public static final ServiceConsentMapperFactory INSTANCE = new ServiceConsentMapperFactory();

    ServiceConsentMapperFactory() {
        super(0);
    }

    @Override
    public final PrefsSettingsMapper invoke() {
        return new PrefsSettingsMapper();
    }
}
