/*
 * Singleton zero-argument Function0 that ChangePasswordRepository passes to LazyKt.lazy. Each
 * invoke builds a new ChangePasswordParamDataMapper, and the lazy delegate calls it once, then
 * keeps that mapper.
 */
package com.melvevio.changepassword.mapper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChangePasswordParamMapperInitializer extends Lambda<ChangePasswordParamDataMapper> implements Function0<ChangePasswordParamDataMapper> {

    public static final ChangePasswordParamMapperInitializer INSTANCE = new ChangePasswordParamMapperInitializer();

    @NotNull
    @Override
    public final ChangePasswordParamDataMapper invoke() {
        return new ChangePasswordParamDataMapper();
    }

    ChangePasswordParamMapperInitializer() {
        // super(0) gives the Lambda base an arity of zero, matching the argument-less invoke.
        super(0);
    }
}
