/*
 * Copies a remote battery info record into local data. A missing id becomes 0L and every missing
 * text field becomes "".
 */
package com.melvevio.order;

import com.melvevio.networklibrary.melvevio.model.equipment.battery.BatteryInfoModel;
import com.melvevio.order.shipping.BatteryInfoData;

public final class BatteryInfoDataMapper {
    public final BatteryInfoData mapInfo(BatteryInfoModel remote) {
        // Dimensions, length, width and height stay as separate strings and are never parsed. An
        // empty string means the value was absent, not zero. A null remote throws on getId.
        return new BatteryInfoData(
                remote.getId() != null ? remote.getId().longValue() : 0L,
                remote.getName() != null ? remote.getName() : "",
                remote.getBatteryType() != null ? remote.getBatteryType() : "",
                remote.getItemNumber() != null ? remote.getItemNumber() : "",
                remote.getHelpPageUrl() != null ? remote.getHelpPageUrl() : "",
                remote.getImageUrl() != null ? remote.getImageUrl() : "",
                remote.getBatteryDimensions() != null ? remote.getBatteryDimensions() : "",
                remote.getBatteryLength() != null ? remote.getBatteryLength() : "",
                remote.getBatteryWidth() != null ? remote.getBatteryWidth() : "",
                remote.getBatteryHeight() != null ? remote.getBatteryHeight() : "");
    }
}
