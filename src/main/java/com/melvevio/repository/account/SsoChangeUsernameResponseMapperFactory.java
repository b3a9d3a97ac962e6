/*
 * Returns a new SsoUserMapper, which builds the username-change request. UpdateEmailRepository's
 * ssoChangeUsernameParamDataMapper lazy uses INSTANCE, so it maps input rather than responses.
 */
package com.melvevio.repository.account;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SsoChangeUsernameResponseMapperFactory extends Lambda<SsoUserMapper> implements Function0<SsoUserMapper> {
    public static final SsoChangeUsernameResponseMapperFactory INSTANCE = new SsoChangeUsernameResponseMapperFactory();

    SsoChangeUsernameResponseMapperFactory() {
        super(0);
    }

    @Override
    public final SsoUserMapper invoke() {
        return new SsoUserMapper();
    }
}
