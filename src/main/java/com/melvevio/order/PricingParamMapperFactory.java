/*
 * Shared INSTANCE is a no-argument initializer that returns a new BatteryTokenMapper on each
 * invoke. OrderRequestHandler runs it lazily, in NONE mode, for pricingParamMapper.
 */
package com.melvevio.order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PricingParamMapperFactory extends Lambda<BatteryTokenMapper> implements Function0<BatteryTokenMapper> {
    public static final PricingParamMapperFactory INSTANCE = new PricingParamMapperFactory();

    PricingParamMapperFactory() {
        super(0);
    }

    @Override
    public final BatteryTokenMapper invoke() {
        return new BatteryTokenMapper();
    }
}
