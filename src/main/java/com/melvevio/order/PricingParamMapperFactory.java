package com.melvevio.order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier for the NONE-mode pricing parameter lazy. Each invoke returns a new mapper instance.
 */
final class PricingParamMapperFactory extends Lambda<BatteryPricingParamDataMapper> implements Function0<BatteryPricingParamDataMapper> {
    public static final PricingParamMapperFactory INSTANCE = new PricingParamMapperFactory();

    PricingParamMapperFactory() {
        super(0);
    }

    @Override
    public final BatteryPricingParamDataMapper invoke() {
        return new BatteryPricingParamDataMapper();
    }
}
