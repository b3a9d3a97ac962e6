/*
 * A zero-argument function that builds a new AccountFlagsMapper on each invoke.
 * EmergencyContactRepository lazily uses it to map the param of addEmergencyContact.
 */
package com.melvevio.emergencycontact;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DispatchContactAddParamMapperFactory extends Lambda<AccountFlagsMapper> implements Function0<AccountFlagsMapper> {
    public static final DispatchContactAddParamMapperFactory instance = new DispatchContactAddParamMapperFactory();

    DispatchContactAddParamMapperFactory() {
        super(0);
    }

    @Override
    public final AccountFlagsMapper invoke() {
        return new AccountFlagsMapper();
    }
}
