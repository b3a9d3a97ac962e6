/*
 * Creates a new ItemMapper on every invoke; its static instance initializes SystemRepository's
 * startTestModeResponseMapper lazy, which maps successful start test mode responses to domain
 * data.
 */
package com.melvevio.e.g.system;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StartTestModeResponseMapperFactory extends Lambda<ItemMapper> implements Function0<ItemMapper> {
    public static final StartTestModeResponseMapperFactory instance = new StartTestModeResponseMapperFactory();

    StartTestModeResponseMapperFactory() {
        super(0);
    }

    @Override
    public final ItemMapper invoke() {
        return new ItemMapper();
    }
}
