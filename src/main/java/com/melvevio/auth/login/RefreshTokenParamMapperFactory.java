/*
 * Creates a new RefreshTokenParamDataMapper on each invoke. LoginRepository hands INSTANCE to an
 * unsynchronized lazy holder, so the mapper is built when a refresh first happens.
 */
package com.melvevio.auth.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshTokenParamMapperFactory extends Lambda<RefreshTokenParamDataMapper> implements Function0<RefreshTokenParamDataMapper> {
    public static final RefreshTokenParamMapperFactory INSTANCE = new RefreshTokenParamMapperFactory();

    RefreshTokenParamMapperFactory() {
        super(0);
    }

    @Override
    public final RefreshTokenParamDataMapper invoke() {
        return new RefreshTokenParamDataMapper();
    }
}
