/*
 * Shared INSTANCE is a no-argument initializer that returns a new BatteryImageMapper on each
 * invoke. OrderRequestHandler runs it lazily, in NONE mode, for confirmationResponseMapper.
 */
package com.melvevio.order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfirmationResponseMapperFactory extends Lambda<BatteryImageMapper> implements Function0<BatteryImageMapper> {
    public static final ConfirmationResponseMapperFactory INSTANCE = new ConfirmationResponseMapperFactory();

    ConfirmationResponseMapperFactory() {
        super(0);
    }

    @Override
    public final BatteryImageMapper invoke() {
        return new BatteryImageMapper();
    }
}
