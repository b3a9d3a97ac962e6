/*
 * A singleton Function0 that returns a fresh ItemMapper per invoke; LocationRepository wraps
 * INSTANCE in a Lazy that builds setDefaultLocation's parameter mapper on first use.
 */
package com.melvevio.e.g.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SetDefaultLocationMapperFactory extends Lambda<ItemMapper> implements Function0<ItemMapper> {
    public static final SetDefaultLocationMapperFactory INSTANCE = new SetDefaultLocationMapperFactory();

    SetDefaultLocationMapperFactory() {
        super(0);
    }

    @Override
    public final ItemMapper invoke() {
        return new ItemMapper();
    }
}
