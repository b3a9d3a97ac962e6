package com.melvevio.order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier for the NONE-mode pricing review lazy. Each invoke returns a new mapper instance.
 */
final class ResponseMapperFactory extends Lambda<BatteryPricingReviewDataMapper> implements Function0<BatteryPricingReviewDataMapper> {
    public static final ResponseMapperFactory INSTANCE = new ResponseMapperFactory();

    ResponseMapperFactory() {
        super(0);
    }

    @Override
    public final BatteryPricingReviewDataMapper invoke() {
        return new BatteryPricingReviewDataMapper();
    }
}
