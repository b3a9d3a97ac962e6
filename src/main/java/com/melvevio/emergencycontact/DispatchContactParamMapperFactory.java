/*
 * A zero-argument function that builds a new DispatchContactMapper on each invoke.
 * EmergencyContactRepository lazily uses it to map the param of updateDispatchContacts.
 */
package com.melvevio.emergencycontact;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DispatchContactParamMapperFactory extends Lambda<DispatchContactMapper> implements Function0<DispatchContactMapper> {
    public static final DispatchContactParamMapperFactory instance = new DispatchContactParamMapperFactory();

    DispatchContactParamMapperFactory() {
        super(0);
    }

    @Override
    public final DispatchContactMapper invoke() {
        return new DispatchContactMapper();
    }
}
