/*
 * Shared INSTANCE is a no-argument initializer that returns a new BatteryCountMapper on each
 * invoke. OrderRequestHandler runs it lazily for mapperParamOrderDecals, which maps decal order
 * parameters.
 */
package com.melvevio.order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DecalsParamMapperFactory extends Lambda<BatteryCountMapper> implements Function0<BatteryCountMapper> {
    public static final DecalsParamMapperFactory INSTANCE = new DecalsParamMapperFactory();

    DecalsParamMapperFactory() {
        super(0);
    }

    @Override
    public final BatteryCountMapper invoke() {
        return new BatteryCountMapper();
    }
}
