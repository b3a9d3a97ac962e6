/*
 * Maps a battery order confirmation response into local data: message, confirmation number, error
 * flag and error text. Every null field becomes "" or false.
 */
package com.melvevio.order;

import com.melvevio.networklibrary.melvevio.model.battery.BatteryOrderConfirmationResponseModel;
import com.melvevio.order.shipping.BatteryOrderConfirmationResponseData;

public final class BatteryImageMapper {
    public final BatteryOrderConfirmationResponseData mapImage(BatteryOrderConfirmationResponseModel remote) {
        return new BatteryOrderConfirmationResponseData(
                remote.getMessage() != null ? remote.getMessage() : "",
                remote.getConfirmationNo() != null ? remote.getConfirmationNo() : "",
                remote.getHasError() != null ? remote.getHasError().booleanValue() : false,
                remote.getErrorMessage() != null ? remote.getErrorMessage() : "");
    }
}
