package com.melvevio.location.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer for RegistrationRepository's lazy affiliationsResponseDataMapper; each invoke builds
 * a new mapper.
 */
final class AffiliationsResponseMapperFactory extends Lambda<AffiliationsResponseDataMapper> implements Function0<AffiliationsResponseDataMapper> {
    public static final AffiliationsResponseMapperFactory INSTANCE = new AffiliationsResponseMapperFactory();

    @Override
    public final AffiliationsResponseDataMapper invoke() {
        return new AffiliationsResponseDataMapper();
    }

    AffiliationsResponseMapperFactory() {
        super(0);
    }
}
