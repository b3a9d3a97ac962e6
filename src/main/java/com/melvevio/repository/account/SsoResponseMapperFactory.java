/*
 * Returns a new SsoResponseMapper on each invoke. UpdateEmailRepository wraps INSTANCE in a lazy
 * that is first read when a username change succeeds with a null or blank error.
 */
package com.melvevio.repository.account;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SsoResponseMapperFactory extends Lambda<SsoResponseMapper> implements Function0<SsoResponseMapper> {
    public static final SsoResponseMapperFactory INSTANCE = new SsoResponseMapperFactory();

    SsoResponseMapperFactory() {
        super(0);
    }

    @Override
    public final SsoResponseMapper invoke() {
        return new SsoResponseMapper();
    }
}
