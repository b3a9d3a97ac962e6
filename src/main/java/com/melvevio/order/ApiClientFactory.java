/*
 * Provides, through its shared INSTANCE, a no-argument initializer that builds a new
 * BatteryOrderApi on each invoke. OrderRequestHandler's lazy apiOrderInfo delegate runs it on
 * first access.
 */
package com.melvevio.order;

import com.melvevio.data.remote.BatteryOrderApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ApiClientFactory extends Lambda<BatteryOrderApi> implements Function0<BatteryOrderApi> {
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    ApiClientFactory() {
        super(0);
    }

    @Override
    public final BatteryOrderApi invoke() {
        return new BatteryOrderApi();
    }
}
