/*
 * Shared INSTANCE is a no-argument initializer that builds a new BatteryPricingMapper on each
 * invoke. OrderRequestHandler runs it lazily for mapperOrderConfirmationResponseData, which
 * converts successful decal and yard-sign order responses.
 */
package com.melvevio.order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OrderConfirmationResponseMapperFactory extends Lambda<BatteryPricingMapper> implements Function0<BatteryPricingMapper> {
    public static final OrderConfirmationResponseMapperFactory INSTANCE = new OrderConfirmationResponseMapperFactory();

    OrderConfirmationResponseMapperFactory() {
        super(0);
    }

    @Override
    public final BatteryPricingMapper invoke() {
        return new BatteryPricingMapper();
    }
}
