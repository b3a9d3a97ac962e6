/*
 * A zero-argument function that returns a new CustomerSystemDataMapper on every invoke.
 * CustomerMapper holds INSTANCE in a lazy, so the mapper is created when map first runs.
 */
package com.melvevio.e.g.system;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SystemsInfoMapperFactory extends Lambda<CustomerSystemDataMapper> implements Function0<CustomerSystemDataMapper> {
    public static final SystemsInfoMapperFactory INSTANCE = new SystemsInfoMapperFactory();

    SystemsInfoMapperFactory() {
        super(0);
    }

    @Override
    public final CustomerSystemDataMapper invoke() {
        return new CustomerSystemDataMapper();
    }
}
