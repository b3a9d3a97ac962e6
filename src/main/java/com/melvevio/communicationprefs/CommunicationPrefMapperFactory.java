/*
 * Zero-argument function that builds a new CommunicationPrefsMapper on each call;
 * CommunicationPrefService lazily keeps one and uses it to turn the fetched preferences bundle
 * into cached domain data.
 */
package com.melvevio.communicationprefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CommunicationPrefMapperFactory extends Lambda<CommunicationPrefsMapper> implements Function0<CommunicationPrefsMapper> {
    public static final CommunicationPrefMapperFactory INSTANCE = new CommunicationPrefMapperFactory();

    CommunicationPrefMapperFactory() {
        super(0);
    }

    @Override
    public final CommunicationPrefsMapper invoke() {
        return new CommunicationPrefsMapper();
    }
}
