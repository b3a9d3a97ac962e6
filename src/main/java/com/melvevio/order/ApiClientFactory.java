package com.melvevio.order;

import com.melvevio.networklibrary.melvevio.apis.OrderApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier for the apiOrderInfo lazy. Each invoke returns a fresh OrderApi.
 */
final class ApiClientFactory extends Lambda<OrderApi> implements Function0<OrderApi> {
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    ApiClientFactory() {
        super(0);
    }

    @Override
    public final OrderApi invoke() {
        return new OrderApi();
    }
}
