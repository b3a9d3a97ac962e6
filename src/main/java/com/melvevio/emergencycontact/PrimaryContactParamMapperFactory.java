package com.melvevio.emergencycontact;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The param mapper for setPrimaryContact. Each invoke builds a new AddressMapper, which
 * EmergencyContactRepository creates lazily, once per repository.
 */
final class PrimaryContactParamMapperFactory extends Lambda<AddressMapper> implements Function0<AddressMapper> {
    public static final PrimaryContactParamMapperFactory instance = new PrimaryContactParamMapperFactory();

    PrimaryContactParamMapperFactory() {
        super(0);
    }

    @Override
    public final AddressMapper invoke() {
        return new AddressMapper();
    }
}
