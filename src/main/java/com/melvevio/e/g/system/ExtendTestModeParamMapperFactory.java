package com.melvevio.e.g.system;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for the extend test mode parameter mapper. Each invoke builds a new mapper, and
 * the Lazy keeps the first.
 */
final class ExtendTestModeParamMapperFactory extends Lambda<ExtendTestModeParamMapper> implements Function0<ExtendTestModeParamMapper> {
    public static final ExtendTestModeParamMapperFactory instance = new ExtendTestModeParamMapperFactory();

    ExtendTestModeParamMapperFactory() {
        super(0);
    }

    @Override
    public final ExtendTestModeParamMapper invoke() {
        return new ExtendTestModeParamMapper();
    }
}
