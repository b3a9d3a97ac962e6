/*
 * Creates a new ReferenceMapper on every invoke; its static instance initializes
 * SystemRepository's endTestModeResponseMapper lazy, which maps successful end test mode responses
 * to domain data.
 */
package com.melvevio.e.g.system;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EndTestModeResponseMapperFactory extends Lambda<ReferenceMapper> implements Function0<ReferenceMapper> {
    public static final EndTestModeResponseMapperFactory instance = new EndTestModeResponseMapperFactory();

    EndTestModeResponseMapperFactory() {
        super(0);
    }

    @Override
    public final ReferenceMapper invoke() {
        return new ReferenceMapper();
    }
}
