/*
 * Maps battery pricing between data and model forms. The battery price is copied as is, while the
 * standard and expedited shipping entries each go through a BatteryShippingCostMapper. That mapper
 * is built lazily on first use and reused in both directions and for both shipping fields.
 */
package com.melvevio.ui.order.batteries.review;

import com.melvevio.order.shipping.BatteryPricingData;
import com.melvevio.model.Mapper;
import com.melvevio.model.order.battery.BatteryPricing;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class BatteryPricingMapper implements Mapper<BatteryPricing, BatteryPricingData> {
    /**
     * Mode NONE skips locking, so an instance is meant for one thread; two threads using it for
     * the first time at once could create two mappers.
     */
    private final Lazy pricingMapperDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<BatteryShippingCostMapper>() {
        @Override
        public BatteryShippingCostMapper invoke() {
            return new BatteryShippingCostMapper();
        }
    });

    @Override
    public BatteryPricing mapFromData(BatteryPricingData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Standard shipping is mapped before expedited shipping, and both calls reuse the one
        // shipping cost mapper.
        return new BatteryPricing(model.getBatteryPrice(), this.getPricingMapper().mapFromData(model.getStandardShipping()), this.getPricingMapper().mapFromData(model.getExpeditedShipping()));
    }

    @Override
    public BatteryPricingData mapToData(BatteryPricing entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        return new BatteryPricingData(entity.getBatteryPrice(), this.getPricingMapper().mapToData(entity.getStandardShipping()), this.getPricingMapper().mapToData(entity.getExpeditedShipping()));
    }

    /**
     * Each call reads the delegate; every call after the first returns the same
     * BatteryShippingCostMapper.
     */
    private final BatteryShippingCostMapper getPricingMapper() {
        Lazy delegate = this.pricingMapperDelegate;
        KProperty property = propertyRefs[0];
        return (BatteryShippingCostMapper) delegate.getValue();
    }

    // Property reference of the lazily created shipping cost mapper
    static final KProperty[] propertyRefs = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BatteryPricingMapper.class), "pricingMapper", "getPricingMapper()Lcom/melvevio/ui/order/batteries/review/BatteryShippingCostMapper;"))};
}
