/*
 * Shared INSTANCE is a no-argument initializer that builds a new BatteryPricingDetailMapper on
 * each invoke. OrderRequestHandler runs it lazily for mapperOrderInfo, which converts successful
 * order-info responses.
 */
package com.melvevio.order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OrderInfoMapperFactory extends Lambda<BatteryPricingDetailMapper> implements Function0<BatteryPricingDetailMapper> {
    public static final OrderInfoMapperFactory INSTANCE = new OrderInfoMapperFactory();

    OrderInfoMapperFactory() {
        super(0);
    }

    @Override
    public final BatteryPricingDetailMapper invoke() {
        return new BatteryPricingDetailMapper();
    }
}
