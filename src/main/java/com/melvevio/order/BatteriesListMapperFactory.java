/*
 * Shared INSTANCE is a no-argument initializer that returns a new BatteryOrderMapper on each
 * invoke. OrderRequestHandler runs it lazily, in NONE mode, for batteriesListDataMapper.
 */
package com.melvevio.order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BatteriesListMapperFactory extends Lambda<BatteryOrderMapper> implements Function0<BatteryOrderMapper> {
    public static final BatteriesListMapperFactory INSTANCE = new BatteriesListMapperFactory();

    BatteriesListMapperFactory() {
        super(0);
    }

    @Override
    public final BatteryOrderMapper invoke() {
        return new BatteryOrderMapper();
    }
}
