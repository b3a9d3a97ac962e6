/*
 * Zero-argument function building a new PrefsGroupMapper per call; CommunicationPrefService lazily
 * keeps one to convert contact updates before calling savePmoc.
 */
package com.melvevio.communicationprefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ParamMapperFactory extends Lambda<PrefsGroupMapper> implements Function0<PrefsGroupMapper> {
    public static final ParamMapperFactory INSTANCE = new ParamMapperFactory();

    ParamMapperFactory() {
        super(0);
    }

    @Override
    public final PrefsGroupMapper invoke() {
        return new PrefsGroupMapper();
    }
}
