/*
 * Zero-argument function that builds a new PrefsRemoteMapper on each call;
 * CommunicationPrefService passes INSTANCE to the lazy billingParamTextConsentMapper delegate,
 * which keeps the first result.
 */
package com.melvevio.communicationprefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BillingConsentMapperFactory extends Lambda<PrefsRemoteMapper> implements Function0<PrefsRemoteMapper> {
    public static final BillingConsentMapperFactory INSTANCE = new BillingConsentMapperFactory();

    BillingConsentMapperFactory() {
        super(0);
    }

    @Override
    public final PrefsRemoteMapper invoke() {
        return new PrefsRemoteMapper();
    }
}
