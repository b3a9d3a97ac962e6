package com.melvevio.location.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer for RegistrationRepository's lazy affiliationsParamDataMapper; each invoke builds a
 * new mapper.
 */
final class AffiliationsParamMapperFactory extends Lambda<AffiliationsParamDataMapper> implements Function0<AffiliationsParamDataMapper> {
    public static final AffiliationsParamMapperFactory INSTANCE = new AffiliationsParamMapperFactory();

    @Override
    public final AffiliationsParamDataMapper invoke() {
        return new AffiliationsParamDataMapper();
    }

    AffiliationsParamMapperFactory() {
        super(0);
    }
}
