package com.melvevio.order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier for the order confirmation lazy. It is shared by both the decals and yard signs
 * callbacks.
 */
final class OrderConfirmationResponseMapperFactory extends Lambda<OrderConfirmationResponseDataMapper> implements Function0<OrderConfirmationResponseDataMapper> {
    public static final OrderConfirmationResponseMapperFactory INSTANCE = new OrderConfirmationResponseMapperFactory();

    OrderConfirmationResponseMapperFactory() {
        super(0);
    }

    @Override
    public final OrderConfirmationResponseDataMapper invoke() {
        return new OrderConfirmationResponseDataMapper();
    }
}
