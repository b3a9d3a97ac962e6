/*
 * Builds the outgoing order confirmation request from local parameters. The number, battery id and
 * shipping option are copied unchanged, with no defaults.
 */
package com.melvevio.order;

import com.melvevio.networklibrary.melvevio.model.battery.BatteryOrderConfirmationParamModel;
import com.melvevio.order.shipping.BatteryOrderConfirmationParamData;

public final class BatteryRequestDataMapper {
    public final BatteryOrderConfirmationParamModel mapToRemote(BatteryOrderConfirmationParamData data) {
        return new BatteryOrderConfirmationParamModel(data.getCsNo(), data.getBatteryId(), data.getShippingOption());
    }
}
