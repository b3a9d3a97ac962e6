/*
 * Zero-argument function building a new PrefsRecordMapper per call; CommunicationPrefService
 * lazily keeps one to map fetched phone consents into the cached OperationResult.
 */
package com.melvevio.communicationprefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrimaryNumberMapperFactory extends Lambda<PrefsRecordMapper> implements Function0<PrefsRecordMapper> {
    public static final PrimaryNumberMapperFactory INSTANCE = new PrimaryNumberMapperFactory();

    PrimaryNumberMapperFactory() {
        super(0);
    }

    @Override
    public final PrefsRecordMapper invoke() {
        return new PrefsRecordMapper();
    }
}
