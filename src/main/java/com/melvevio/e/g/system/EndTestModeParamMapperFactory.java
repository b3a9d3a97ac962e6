/*
 * Creates a new ContactMapper on every invoke; its static instance initializes SystemRepository's
 * endTestModeParamMapper lazy, which converts end test mode parameters before sending.
 */
package com.melvevio.e.g.system;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EndTestModeParamMapperFactory extends Lambda<ContactMapper> implements Function0<ContactMapper> {
    public static final EndTestModeParamMapperFactory instance = new EndTestModeParamMapperFactory();

    EndTestModeParamMapperFactory() {
        super(0);
    }

    @Override
    public final ContactMapper invoke() {
        return new ContactMapper();
    }
}
