/*
 * Singleton Function0 that ChangePasswordRepository passes to LazyKt.lazy. Each invoke returns a
 * new SsoChangePasswordResponseDataMapper, created once per repository on the first SSO success.
 */
package com.melvevio.changepassword.mapper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SsoChangePasswordResponseMapperInitializer extends Lambda<SsoChangePasswordResponseDataMapper> implements Function0<SsoChangePasswordResponseDataMapper> {

    public static final SsoChangePasswordResponseMapperInitializer INSTANCE = new SsoChangePasswordResponseMapperInitializer();

    @NotNull
    @Override
    public final SsoChangePasswordResponseDataMapper invoke() {
        return new SsoChangePasswordResponseDataMapper();
    }

    SsoChangePasswordResponseMapperInitializer() {
        // Arity zero, because invoke takes no argument.
        super(0);
    }
}
