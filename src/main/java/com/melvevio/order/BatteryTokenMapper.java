/*
 * Builds the outgoing pricing request from local parameters. The battery id comes first and the
 * number second, in the constructor's parameter order.
 */
package com.melvevio.order;

import com.melvevio.networklibrary.melvevio.model.battery.BatteryPricingParamModel;
import com.melvevio.order.shipping.BatteryPricingParamData;

public final class BatteryTokenMapper {
    public final BatteryPricingParamModel mapRequest(BatteryPricingParamData data) {
        return new BatteryPricingParamModel(data.getBatteryId(), data.getCsNo());
    }
}
