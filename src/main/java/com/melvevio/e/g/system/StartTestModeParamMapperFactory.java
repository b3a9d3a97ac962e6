package com.melvevio.e.g.system;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for the start test mode parameter mapper. Each invoke builds a new mapper, and
 * the Lazy keeps the first.
 */
final class StartTestModeParamMapperFactory extends Lambda<StartTestModeParamMapper> implements Function0<StartTestModeParamMapper> {
    public static final StartTestModeParamMapperFactory instance = new StartTestModeParamMapperFactory();

    StartTestModeParamMapperFactory() {
        super(0);
    }

    @Override
    public final StartTestModeParamMapper invoke() {
        return new StartTestModeParamMapper();
    }
}
