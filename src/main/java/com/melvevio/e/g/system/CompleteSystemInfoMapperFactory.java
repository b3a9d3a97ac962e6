/*
 * Creates a new CustomerMapper on every invoke; its static instance initializes SystemRepository's
 * completeSystemInfoMapper lazy, which maps complete system info responses.
 */
package com.melvevio.e.g.system;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CompleteSystemInfoMapperFactory extends Lambda<CustomerMapper> implements Function0<CustomerMapper> {
    public static final CompleteSystemInfoMapperFactory instance = new CompleteSystemInfoMapperFactory();

    CompleteSystemInfoMapperFactory() {
        super(0);
    }

    @Override
    public final CustomerMapper invoke() {
        return new CustomerMapper();
    }
}
