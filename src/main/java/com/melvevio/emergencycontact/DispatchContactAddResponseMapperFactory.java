/*
 * A zero-argument function that builds a new AccountMapper on each invoke.
 * EmergencyContactRepository lazily uses it to map a successful addContact reply.
 */
package com.melvevio.emergencycontact;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DispatchContactAddResponseMapperFactory extends Lambda<AccountMapper> implements Function0<AccountMapper> {
    public static final DispatchContactAddResponseMapperFactory instance = new DispatchContactAddResponseMapperFactory();

    DispatchContactAddResponseMapperFactory() {
        super(0);
    }

    @Override
    public final AccountMapper invoke() {
        return new AccountMapper();
    }
}
