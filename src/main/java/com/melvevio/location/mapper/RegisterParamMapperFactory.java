package com.melvevio.location.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer for RegistrationRepository's lazy registerParamDataMapper; each invoke builds a new
 * mapper.
 */
final class RegisterParamMapperFactory extends Lambda<RegisterParamDataMapper> implements Function0<RegisterParamDataMapper> {
    public static final RegisterParamMapperFactory INSTANCE = new RegisterParamMapperFactory();

    @Override
    public final RegisterParamDataMapper invoke() {
        return new RegisterParamDataMapper();
    }

    RegisterParamMapperFactory() {
        super(0);
    }
}
