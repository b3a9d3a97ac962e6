/*
 * Creates a new UserCredentialParamDataMapper on each invoke. LoginRepository keeps it in an
 * unsynchronized lazy holder for turning credentials into token requests.
 */
package com.melvevio.auth.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserCredentialMapperFactory extends Lambda<UserCredentialParamDataMapper> implements Function0<UserCredentialParamDataMapper> {
    public static final UserCredentialMapperFactory INSTANCE = new UserCredentialMapperFactory();

    UserCredentialMapperFactory() {
        super(0);
    }

    @Override
    public final UserCredentialParamDataMapper invoke() {
        return new UserCredentialParamDataMapper();
    }
}
