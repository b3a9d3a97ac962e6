/*
 * Zero-argument function building a new PrefsSummaryMapper per call; CommunicationPrefService
 * lazily keeps one to convert PrimaryPhoneNumberParamData before calling updatePhoneNumbers.
 */
package com.melvevio.communicationprefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UpdatePrimaryPhoneNumberMapperFactory extends Lambda<PrefsSummaryMapper> implements Function0<PrefsSummaryMapper> {
    public static final UpdatePrimaryPhoneNumberMapperFactory INSTANCE = new UpdatePrimaryPhoneNumberMapperFactory();

    UpdatePrimaryPhoneNumberMapperFactory() {
        super(0);
    }

    @Override
    public final PrefsSummaryMapper invoke() {
        return new PrefsSummaryMapper();
    }
}
