/*
 * Creates a new LoginDataMapper on each invoke. LoginRepository wraps INSTANCE in a synchronized
 * lazy holder, so the mapper is built once per repository.
 */
package com.melvevio.auth.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoginMapperFactory extends Lambda<LoginDataMapper> implements Function0<LoginDataMapper> {
    public static final LoginMapperFactory INSTANCE = new LoginMapperFactory();

    LoginMapperFactory() {
        super(0);
    }

    @Override
    public final LoginDataMapper invoke() {
        return new LoginDataMapper();
    }
}
