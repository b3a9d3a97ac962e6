/*
 * Maps a remote battery list response into local data. Each record is converted in turn by a
 * lazily created single-item mapper, and the eligibility flag and reason get defaults.
 */
package com.melvevio.order;

import java.util.ArrayList;

import com.melvevio.networklibrary.melvevio.model.equipment.battery.BatteriesListModel;
import com.melvevio.networklibrary.melvevio.model.battery.BatteryModel;
import com.melvevio.order.shipping.BatteriesListData;
import com.melvevio.order.shipping.BatteryData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class BatteryOrderMapper {
    public final BatteriesListData mapOrder(BatteriesListModel remote) {
        ArrayList<BatteryData> list = new ArrayList<>();

        // A null list gives an empty list rather than null, so callers can iterate it directly.
        // Records keep their order. A null element would throw inside mapBattery.
        if (remote.getBatteryList() != null) {
            for (BatteryModel record : remote.getBatteryList()) {
                list.add(getBatteryDataMapper().mapBattery(record));
            }
        }

        // Missing eligibility reads as false and a missing reason as "".
        return new BatteriesListData(list, remote.getCanOrderEligibility() != null ? remote.getCanOrderEligibility().booleanValue() : false, remote.getReason() != null ? remote.getReason() : "");
    }

    private final BatteryDataMapper getBatteryDataMapper() {
        return batteryDataMapper.getValue();
    }

    public BatteryOrderMapper() {
        // the item mapper is created on first use, without synchronization
        batteryDataMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new BatteryDataMapper());
    }

    private final Lazy<BatteryDataMapper> batteryDataMapper;
}
