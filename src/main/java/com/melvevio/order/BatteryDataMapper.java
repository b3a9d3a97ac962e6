/*
 * Converts one remote battery record into the local battery data object, field by field. Each
 * nullable field falls back to a fixed default: "" for text, false for flags, 0 or 0L for ids and
 * 0.0 for the price.
 */
package com.melvevio.order;

import com.melvevio.networklibrary.melvevio.model.battery.BatteryModel;
import com.melvevio.order.shipping.BatteryData;

public final class BatteryDataMapper {
    public final BatteryData mapBattery(BatteryModel remote) {
        // Arguments are positional and must follow the constructor's parameter order. Swapping two
        // String fields would still compile. A missing price becomes 0.0, which looks the same as
        // a real zero price. A null remote throws on the first getter.
        return new BatteryData(
                remote.getAmpereHours() != null ? remote.getAmpereHours() : "",
                remote.getAvailableInRetailStore() != null ? remote.getAvailableInRetailStore().booleanValue() : false,
                remote.getAvailableMelvevio() != null ? remote.getAvailableMelvevio().booleanValue() : false,
                remote.getBatteryDeviceTypeID() != null ? remote.getBatteryDeviceTypeID().intValue() : 0,
                remote.getBatteryDimensionsFormatted() != null ? remote.getBatteryDimensionsFormatted() : "",
                remote.getBatteryHelpPageUrl() != null ? remote.getBatteryHelpPageUrl() : "",
                remote.getBatteryID() != null ? remote.getBatteryID().longValue() : 0L,
                remote.getBatteryImageUrl() != null ? remote.getBatteryImageUrl() : "",
                remote.getBatteryName() != null ? remote.getBatteryName() : "",
                remote.getBatteryPrice() != null ? remote.getBatteryPrice().doubleValue() : 0.0,
                remote.getBatteryType() != null ? remote.getBatteryType() : "",
                remote.getItemNumber() != null ? remote.getItemNumber() : "",
                remote.getSensor() != null ? remote.getSensor().booleanValue() : false,
                remote.getSuppliedByADT() != null ? remote.getSuppliedByADT().booleanValue() : false,
                remote.getVoltage() != null ? remote.getVoltage() : "");
    }
}
