/*
 * Maps the order confirmation request parameters between data and model forms, copying the battery
 * id, csNo and shipping option unchanged in both directions.
 */
package com.melvevio.ui.order.batteries.review;

import com.melvevio.order.shipping.BatteryOrderConfirmationParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.order.battery.BatteryOrderConfirmationParam;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryOrderConfirmationParamMapper implements Mapper<BatteryOrderConfirmationParam, BatteryOrderConfirmationParamData> {
    @Override
    public BatteryOrderConfirmationParam mapFromData(BatteryOrderConfirmationParamData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Only the model object itself is checked for null; the copied values are not validated.
        return new BatteryOrderConfirmationParam(model.getBatteryId(), model.getCsNo(), model.getShippingOption());
    }

    @Override
    public BatteryOrderConfirmationParamData mapToData(BatteryOrderConfirmationParam entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        return new BatteryOrderConfirmationParamData(entity.getBatteryId(), entity.getCsNo(), entity.getShippingOption());
    }
}
