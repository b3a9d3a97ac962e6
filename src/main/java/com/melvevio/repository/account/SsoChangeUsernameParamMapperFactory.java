/*
 * Returns a new EmailUpdateMapper on each invoke. UpdateEmailRepository's paramMapper lazy uses
 * INSTANCE, so this feeds the email-update request rather than the username change.
 */
package com.melvevio.repository.account;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SsoChangeUsernameParamMapperFactory extends Lambda<EmailUpdateMapper> implements Function0<EmailUpdateMapper> {
    public static final SsoChangeUsernameParamMapperFactory INSTANCE = new SsoChangeUsernameParamMapperFactory();

    SsoChangeUsernameParamMapperFactory() {
        super(0);
    }

    @Override
    public final EmailUpdateMapper invoke() {
        return new EmailUpdateMapper();
    }
}
