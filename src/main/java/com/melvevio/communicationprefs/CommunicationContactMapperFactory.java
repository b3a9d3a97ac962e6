/*
 * Zero-argument Kotlin function object whose invoke builds a new PmocContactDataMapper.
 * CommunicationPrefsMapper hands the shared INSTANCE to LazyKt.lazy, so the mapper is created on
 * first use.
 */
package com.melvevio.communicationprefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CommunicationContactMapperFactory extends Lambda<PmocContactDataMapper> implements Function0<PmocContactDataMapper> {
    public static final CommunicationContactMapperFactory INSTANCE = new CommunicationContactMapperFactory();

    CommunicationContactMapperFactory() {
        super(0);
    }

    @Override
    public final PmocContactDataMapper invoke() {
        return new PmocContactDataMapper();
    }
}
