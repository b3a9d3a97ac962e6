package com.melvevio.e.g.system;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for the end test mode response mapper. Each invoke builds a new mapper, and the
 * Lazy keeps the first.
 */
final class EndTestModeResponseMapperFactory extends Lambda<EndTestModeResponseMapper> implements Function0<EndTestModeResponseMapper> {
    public static final EndTestModeResponseMapperFactory instance = new EndTestModeResponseMapperFactory();

    EndTestModeResponseMapperFactory() {
        super(0);
    }

    @Override
    public final EndTestModeResponseMapper invoke() {
        return new EndTestModeResponseMapper();
    }
}
