package com.melvevio.data.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a fresh EasyPayEnrollResponseDataMapper. Lazy runs it once per use-case instance.
 */
final class EnrollResponseMapperFactory extends Lambda implements Function0<EasyPayEnrollResponseDataMapper> {
    public static final EnrollResponseMapperFactory INSTANCE = new EnrollResponseMapperFactory();

    EnrollResponseMapperFactory() {
        super(0);
    }

    @Override
    public final EasyPayEnrollResponseDataMapper invoke() {
        return new EasyPayEnrollResponseDataMapper();
    }
}
