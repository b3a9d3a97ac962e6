package com.melvevio.data.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a fresh EasyPayEnrollBankParamDataMapper. Lazy runs it once per use-case instance.
 */
final class EnrollBankDataMapperFactory extends Lambda implements Function0<EasyPayEnrollBankParamDataMapper> {
    public static final EnrollBankDataMapperFactory INSTANCE = new EnrollBankDataMapperFactory();

    EnrollBankDataMapperFactory() {
        super(0);
    }

    @Override
    public final EasyPayEnrollBankParamDataMapper invoke() {
        return new EasyPayEnrollBankParamDataMapper();
    }
}
