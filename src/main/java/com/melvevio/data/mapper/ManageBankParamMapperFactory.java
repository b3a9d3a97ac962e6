/*
 * Creates a new EasyPayManagePaymentParamMapper per invoke. EasyPayUseCases passes INSTANCE to a
 * Lazy, so the bank switch and the validation share one mapper built on first use.
 */
package com.melvevio.data.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ManageBankParamMapperFactory extends Lambda<EasyPayManagePaymentParamMapper> implements Function0<EasyPayManagePaymentParamMapper> {
    public static final ManageBankParamMapperFactory INSTANCE = new ManageBankParamMapperFactory();

    ManageBankParamMapperFactory() {
        super(0);
    }

    @Override
    public final EasyPayManagePaymentParamMapper invoke() {
        return new EasyPayManagePaymentParamMapper();
    }
}
