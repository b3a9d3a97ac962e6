/*
 * Singleton Function0 used by SecurityQaRepository's lazy delegate. Each invoke builds a new
 * LegacyChangeQaParamDataMapper, created on the first changeLegacyQa call and kept afterwards.
 */
package com.melvevio.securityqa.mapper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LegacyChangeQaParamMapperInitializer extends Lambda<LegacyChangeQaParamDataMapper> implements Function0<LegacyChangeQaParamDataMapper> {

    public static final LegacyChangeQaParamMapperInitializer INSTANCE = new LegacyChangeQaParamMapperInitializer();

    @NotNull
    @Override
    public final LegacyChangeQaParamDataMapper invoke() {
        return new LegacyChangeQaParamDataMapper();
    }

    LegacyChangeQaParamMapperInitializer() {
        // Arity zero, because invoke takes no argument.
        super(0);
    }
}
