/*
 * A zero-argument function that builds a new LongPairMapper on each invoke.
 * EmergencyContactRepository lazily uses it to map the param of deleteDispatchContact.
 */
package com.melvevio.emergencycontact;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DispatchContactDeleteParamMapperFactory extends Lambda<LongPairMapper> implements Function0<LongPairMapper> {
    public static final DispatchContactDeleteParamMapperFactory instance = new DispatchContactDeleteParamMapperFactory();

    DispatchContactDeleteParamMapperFactory() {
        super(0);
    }

    @Override
    public final LongPairMapper invoke() {
        return new LongPairMapper();
    }
}
