/*
 * A zero-argument function that returns a new SystemIdMapper on every invoke. CustomerMapper
 * passes its INSTANCE to a lazy holder, so the mapper is built on first use.
 */
package com.melvevio.e.g.system;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SystemIdMapperFactory extends Lambda<SystemIdMapper> implements Function0<SystemIdMapper> {
    public static final SystemIdMapperFactory INSTANCE = new SystemIdMapperFactory();

    SystemIdMapperFactory() {
        super(0);
    }

    @Override
    public final SystemIdMapper invoke() {
        return new SystemIdMapper();
    }
}
