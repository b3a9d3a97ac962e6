/*
 * Shared INSTANCE is a no-argument initializer that returns a new BatteryDetailMapper on each
 * invoke. OrderRequestHandler runs it lazily, in NONE mode, for responseMapper.
 */
package com.melvevio.order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResponseMapperFactory extends Lambda<BatteryDetailMapper> implements Function0<BatteryDetailMapper> {
    public static final ResponseMapperFactory INSTANCE = new ResponseMapperFactory();

    ResponseMapperFactory() {
        super(0);
    }

    @Override
    public final BatteryDetailMapper invoke() {
        return new BatteryDetailMapper();
    }
}
