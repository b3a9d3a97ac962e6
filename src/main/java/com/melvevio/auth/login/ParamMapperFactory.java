/*
 * Creates a new LoginParamDataMapper on each invoke. LoginRepository keeps it behind a
 * synchronized lazy holder and uses it to build login request bodies.
 */
package com.melvevio.auth.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ParamMapperFactory extends Lambda<LoginParamDataMapper> implements Function0<LoginParamDataMapper> {
    public static final ParamMapperFactory INSTANCE = new ParamMapperFactory();

    ParamMapperFactory() {
        super(0);
    }

    @Override
    public final LoginParamDataMapper invoke() {
        return new LoginParamDataMapper();
    }
}
