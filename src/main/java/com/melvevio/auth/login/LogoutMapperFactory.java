/*
 * Creates a new LogOutDataMapper on each invoke. LoginRepository wraps INSTANCE in a synchronized
 * lazy holder, so logoutRemote reuses one mapper.
 */
package com.melvevio.auth.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LogoutMapperFactory extends Lambda<LogOutDataMapper> implements Function0<LogOutDataMapper> {
    public static final LogoutMapperFactory INSTANCE = new LogoutMapperFactory();

    LogoutMapperFactory() {
        super(0);
    }

    @Override
    public final LogOutDataMapper invoke() {
        return new LogOutDataMapper();
    }
}
