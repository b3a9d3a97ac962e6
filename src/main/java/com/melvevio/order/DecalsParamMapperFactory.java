package com.melvevio.order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier for the decals parameter lazy. Each invoke returns a new, separate mapper instance.
 */
final class DecalsParamMapperFactory extends Lambda<OrderDecalsParamDataMapper> implements Function0<OrderDecalsParamDataMapper> {
    public static final DecalsParamMapperFactory INSTANCE = new DecalsParamMapperFactory();

    DecalsParamMapperFactory() {
        super(0);
    }

    @Override
    public final OrderDecalsParamDataMapper invoke() {
        return new OrderDecalsParamDataMapper();
    }
}
