/*
 * Maps the order confirmation response between data and model forms, copying the message,
 * confirmation number, error flag and error message unchanged in both directions.
 */
package com.melvevio.ui.order.batteries.review;

import com.melvevio.order.shipping.BatteryOrderConfirmationResponseData;
import com.melvevio.model.Mapper;
import com.melvevio.model.order.battery.BatteryOrderConfirmationResponse;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryOrderConfirmationResponseMapper implements Mapper<BatteryOrderConfirmationResponse, BatteryOrderConfirmationResponseData> {
    @Override
    public BatteryOrderConfirmationResponse mapFromData(BatteryOrderConfirmationResponseData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // The error flag is not interpreted here: a response with hasError set maps like any
        // other, and callers decide what to do with it.
        return new BatteryOrderConfirmationResponse(model.getMessage(), model.getConfirmationNo(), model.getHasError(), model.getErrorMessage());
    }

    @Override
    public BatteryOrderConfirmationResponseData mapToData(BatteryOrderConfirmationResponse entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        return new BatteryOrderConfirmationResponseData(entity.getMessage(), entity.getConfirmationNo(), entity.getHasError(), entity.getErrorMessage());
    }
}
