/*
 * Maps remote battery pricing into local data. The price stays a string, and both the standard and
 * expedited shipping options pass through one lazily created cost mapper.
 */
package com.melvevio.order;

import com.melvevio.networklibrary.melvevio.model.battery.BatteryPricingModel;
import com.melvevio.networklibrary.melvevio.model.battery.BatteryShippingCostModel;
import com.melvevio.order.shipping.BatteryPricingData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class BatteryPricingDataMapper {
    /**
     * The same cost mapper instance handles both options. For example, a null standard option maps
     * to five "" fields, while the expedited option still maps from whatever the server sent. The
     * result never holds a null shipping option.
     */
    public final BatteryPricingData mapCost(BatteryPricingModel remote) {
        // a missing shipping option is mapped from a model with all default values
        return new BatteryPricingData(remote.getBatteryPrice() != null ? remote.getBatteryPrice() : "", getCostMapper().mapAddress(remote.getStandardShipping() != null ? remote.getStandardShipping() : new BatteryShippingCostModel()), getCostMapper().mapAddress(remote.getExpeditedShipping() != null ? remote.getExpeditedShipping() : new BatteryShippingCostModel()));
    }

    private final BatteryShippingCostDataMapper getCostMapper() {
        return costMapper.getValue();
    }

    public BatteryPricingDataMapper() {
        // the cost mapper is created on first use, without synchronization
        costMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new BatteryShippingCostDataMapper());
    }

    /**
     * This field is assigned once in the constructor and then reused for every later mapCost call.
     */
    private final Lazy<BatteryShippingCostDataMapper> costMapper;
}
