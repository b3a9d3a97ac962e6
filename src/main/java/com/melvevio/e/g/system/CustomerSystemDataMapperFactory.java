/*
 * Creates a new CustomerSystemDataMapper on every invoke; its static instance initializes
 * SystemRepository's customerSystemDataMapper lazy, which maps the fetched customer system list
 * into domain data.
 */
package com.melvevio.e.g.system;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CustomerSystemDataMapperFactory extends Lambda<CustomerSystemDataMapper> implements Function0<CustomerSystemDataMapper> {
    public static final CustomerSystemDataMapperFactory instance = new CustomerSystemDataMapperFactory();

    CustomerSystemDataMapperFactory() {
        super(0);
    }

    @Override
    public final CustomerSystemDataMapper invoke() {
        return new CustomerSystemDataMapper();
    }
}
