package com.melvevio.data.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a fresh EasyPayManageBankParamDataMapper. Lazy runs it once per use-case instance.
 */
final class ManageBankParamMapperFactory extends Lambda implements Function0<EasyPayManageBankParamDataMapper> {
    public static final ManageBankParamMapperFactory INSTANCE = new ManageBankParamMapperFactory();

    ManageBankParamMapperFactory() {
        super(0);
    }

    @Override
    public final EasyPayManageBankParamDataMapper invoke() {
        return new EasyPayManageBankParamDataMapper();
    }
}
