/*
 * Maps battery details between data and model forms, copying ten fields in the same order in both
 * directions: id, name, type, item number, help and image URLs, dimensions, length, width and
 * height.
 */
package com.melvevio.ui.order.batteries.review;

import com.melvevio.order.shipping.BatteryInfoData;
import com.melvevio.model.Mapper;
import com.melvevio.model.order.battery.BatteryInfo;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryInfoMapper implements Mapper<BatteryInfo, BatteryInfoData> {
    @Override
    public BatteryInfo mapFromData(BatteryInfoData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // The arguments are positional, so reordering length, width and height would silently swap
        // their values if they share a type.
        return new BatteryInfo(model.getId(), model.getName(), model.getBatteryType(), model.getItemNumber(), model.getHelpPageUrl(), model.getImageUrl(), model.getBatteryDimensions(), model.getBatteryLength(), model.getBatteryWidth(), model.getBatteryHeight());
    }

    @Override
    public BatteryInfoData mapToData(BatteryInfo entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        return new BatteryInfoData(entity.getId(), entity.getName(), entity.getBatteryType(), entity.getItemNumber(), entity.getHelpPageUrl(), entity.getImageUrl(), entity.getBatteryDimensions(), entity.getBatteryLength(), entity.getBatteryWidth(), entity.getBatteryHeight());
    }
}
