/*
 * Maps a single battery between its data form and its model form field by field, passing the same
 * fifteen constructor arguments in the same order in both directions.
 */
package com.melvevio.ui.order.batteries;

import com.melvevio.order.shipping.BatteryData;
import com.melvevio.model.Mapper;
import com.melvevio.model.order.battery.Battery;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryMapper implements Mapper<Battery, BatteryData> {
    @Override
    public Battery mapFromData(BatteryData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // The data form's isAvailableInApp fills the model argument that mapToData reads back
        // through getAvailableMelvevio. The arguments are positional, so swapping two fields of
        // the same type would still compile.
        return new Battery(model.getAmpereHours(), model.isAvailableInRetailStore(), model.isAvailableInApp(), model.getDeviceTypeID(), model.getDimensions(), model.getHelpPageUrl(), model.getId(), model.getImageUrl(), model.getName(), model.getPrice(), model.getType(), model.getItemNumber(), model.isForSensor(), model.isSuppliedByProvider(), model.getVoltage());
    }

    @Override
    public BatteryData mapToData(Battery entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        return new BatteryData(entity.getAmpereHours(), entity.getAvailableInRetailStore(), entity.getAvailableMelvevio(), entity.getDeviceTypeID(), entity.getDimensions(), entity.getHelpPageUrl(), entity.getId(), entity.getImageUrl(), entity.getName(), entity.getPrice(), entity.getType(), entity.getItemNumber(), entity.getForSensor(), entity.getSuppliedByADT(), entity.getVoltage());
    }
}
