/*
 * Returns a new PaymentMapper on each invoke. EasyPayUseCases wraps INSTANCE in a Lazy, building
 * it on the first switchToCard call.
 */
package com.melvevio.data.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SwitchToCardMapperFactory extends Lambda<PaymentMapper> implements Function0<PaymentMapper> {
    public static final SwitchToCardMapperFactory INSTANCE = new SwitchToCardMapperFactory();

    SwitchToCardMapperFactory() {
        super(0);
    }

    @Override
    public final PaymentMapper invoke() {
        return new PaymentMapper();
    }
}
