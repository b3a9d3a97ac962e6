/*
 * Singleton Function0 handed to LazyKt.lazy by SecurityQaRepository. Each invoke builds a new
 * ChangeQaParamDataMapper, which the delegate creates once and keeps.
 */
package com.melvevio.securityqa.mapper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChangeQaParamMapperInitializer extends Lambda<ChangeQaParamDataMapper> implements Function0<ChangeQaParamDataMapper> {

    public static final ChangeQaParamMapperInitializer INSTANCE = new ChangeQaParamMapperInitializer();

    @NotNull
    @Override
    public final ChangeQaParamDataMapper invoke() {
        return new ChangeQaParamDataMapper();
    }

    ChangeQaParamMapperInitializer() {
        // Arity zero, because invoke takes no argument.
        super(0);
    }
}
