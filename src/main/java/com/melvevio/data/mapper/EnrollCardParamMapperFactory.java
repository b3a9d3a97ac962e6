package com.melvevio.data.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a fresh EasyPayEnrollCardParamDataMapper. Lazy runs it once per use-case instance.
 */
final class EnrollCardParamMapperFactory extends Lambda implements Function0<EasyPayEnrollCardParamDataMapper> {
    public static final EnrollCardParamMapperFactory INSTANCE = new EnrollCardParamMapperFactory();

    EnrollCardParamMapperFactory() {
        super(0);
    }

    @Override
    public final EasyPayEnrollCardParamDataMapper invoke() {
        return new EasyPayEnrollCardParamDataMapper();
    }
}
