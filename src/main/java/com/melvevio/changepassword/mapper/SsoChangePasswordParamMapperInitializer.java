/*
 * Singleton Function0 given to LazyKt.lazy in ChangePasswordRepository. Each invoke creates a new
 * SsoChangePasswordParamDataMapper, which the lazy delegate builds once and keeps.
 */
package com.melvevio.changepassword.mapper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SsoChangePasswordParamMapperInitializer extends Lambda<SsoChangePasswordParamDataMapper> implements Function0<SsoChangePasswordParamDataMapper> {

    public static final SsoChangePasswordParamMapperInitializer INSTANCE = new SsoChangePasswordParamMapperInitializer();

    @NotNull
    @Override
    public final SsoChangePasswordParamDataMapper invoke() {
        return new SsoChangePasswordParamDataMapper();
    }

    SsoChangePasswordParamMapperInitializer() {
        // Arity zero, because invoke takes no argument.
        super(0);
    }
}
