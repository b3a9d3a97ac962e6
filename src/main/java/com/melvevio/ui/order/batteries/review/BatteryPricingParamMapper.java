/*
 * Converts battery pricing parameters between the data form and the model form by copying the
 * battery id and csNo across unchanged, in the same order in both directions, with no checks or
 * defaults.
 */
package com.melvevio.ui.order.batteries.review;

import com.melvevio.order.shipping.BatteryPricingParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.order.battery.BatteryPricingParam;

public final class BatteryPricingParamMapper implements Mapper<BatteryPricingParam, BatteryPricingParamData> {

    @Override
    public BatteryPricingParam mapFromData(final BatteryPricingParamData model) {
        return new BatteryPricingParam(model.getBatteryId(), model.getCsNo());
    }

    @Override
    public BatteryPricingParamData mapToData(final BatteryPricingParam entity) {
        return new BatteryPricingParamData(entity.getBatteryId(), entity.getCsNo());
    }
}
