/*
 * Creates a new AccessTokenParamDataMapper on each invoke. LoginRepository passes the shared
 * INSTANCE to an unsynchronized lazy holder, so the mapper is built on first use.
 */
package com.melvevio.auth.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AccessTokenParamMapperFactory extends Lambda<AccessTokenParamDataMapper> implements Function0<AccessTokenParamDataMapper> {
    public static final AccessTokenParamMapperFactory INSTANCE = new AccessTokenParamMapperFactory();

    AccessTokenParamMapperFactory() {
        super(0);
    }

    @Override
    public final AccessTokenParamDataMapper invoke() {
        return new AccessTokenParamDataMapper();
    }
}
