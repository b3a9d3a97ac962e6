/*
 * Converts a battery list between its data form and its model form in both directions. The
 * eligibility flag and the reason are carried over unchanged, and each battery is converted by one
 * BatteryMapper. That mapper is created on first use through a lazy delegate and reused for every
 * later call on the same instance.
 */
package com.melvevio.ui.order.batteries;

import com.melvevio.order.shipping.BatteriesListData;
import com.melvevio.order.shipping.BatteryData;
import com.melvevio.model.Mapper;
import com.melvevio.model.order.battery.BatteriesList;
import com.melvevio.model.order.battery.Battery;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class BatteriesListMapper implements Mapper<BatteriesList, BatteriesListData> {
    /**
     * Thread-safety mode NONE means no locking: two threads using this for the first time at once
     * could each build a mapper, so an instance is meant for one thread.
     */
    private final Lazy batteryMapperDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<BatteryMapper>() {
        @Override
        public BatteryMapper invoke() {
            return new BatteryMapper();
        }
    });

    @Override
    public BatteriesList mapFromData(BatteriesListData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Order is kept, so element i of the input becomes element i of the result, and an empty
        // input list yields an empty list.
        ArrayList<Battery> batteryList = new ArrayList<>();
        for (BatteryData batteryData : model.getBatteryList()) {
            batteryList.add(this.getBatteryMapper().mapFromData(batteryData));
        }

        // The data form's isOrderEligibility pairs with the model form's getOrderEligibility,
        // which mapToData reads back.
        return new BatteriesList(batteryList, model.isOrderEligibility(), model.getReason());
    }

    @Override
    public BatteriesListData mapToData(BatteriesList entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        List<BatteryData> batteryList = new ArrayList<>();
        for (Battery battery : entity.getBatteryList()) {
            batteryList.add(this.getBatteryMapper().mapToData(battery));
        }

        return new BatteriesListData(batteryList, entity.getOrderEligibility(), entity.getReason());
    }

    /**
     * Each call reads the lazy delegate. Only the first call runs the creation block; later calls
     * return the same BatteryMapper.
     */
    private final BatteryMapper getBatteryMapper() {
        Lazy delegate = this.batteryMapperDelegate;
        KProperty property = propertyRefs[0];
        return (BatteryMapper) delegate.getValue();
    }

    // Property reference of the lazily created battery mapper
    static final KProperty[] propertyRefs = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BatteriesListMapper.class), "batteryMapper", "getBatteryMapper()Lcom/melvevio/ui/order/batteries/BatteryMapper;"))};
}
