/*
 * Shared INSTANCE is a no-argument initializer that builds a new BatteryRequestDataMapper on each
 * invoke. OrderRequestHandler's confirmationParamMapper delegate runs it lazily, in NONE mode,
 * when a battery order is placed.
 */
package com.melvevio.order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfirmationParamMapperFactory extends Lambda<BatteryRequestDataMapper> implements Function0<BatteryRequestDataMapper> {
    public static final ConfirmationParamMapperFactory INSTANCE = new ConfirmationParamMapperFactory();

    ConfirmationParamMapperFactory() {
        super(0);
    }

    @Override
    public final BatteryRequestDataMapper invoke() {
        return new BatteryRequestDataMapper();
    }
}
