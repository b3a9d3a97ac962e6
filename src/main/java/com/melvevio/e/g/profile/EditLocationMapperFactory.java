/*
 * A singleton Function0 that creates a fresh PageInfoMapper per invoke; LocationRepository wraps
 * INSTANCE in a Lazy, so editLocation's mapper exists only after its first use.
 */
package com.melvevio.e.g.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EditLocationMapperFactory extends Lambda<PageInfoMapper> implements Function0<PageInfoMapper> {
    public static final EditLocationMapperFactory INSTANCE = new EditLocationMapperFactory();

    EditLocationMapperFactory() {
        super(0);
    }

    @Override
    public final PageInfoMapper invoke() {
        return new PageInfoMapper();
    }
}
