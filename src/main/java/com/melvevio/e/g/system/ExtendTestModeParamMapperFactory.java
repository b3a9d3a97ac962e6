/*
 * Creates a new LinkMapper on every invoke; its static instance initializes SystemRepository's
 * extendTestModeParamMapper lazy, which converts extend test mode parameters before sending.
 */
package com.melvevio.e.g.system;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExtendTestModeParamMapperFactory extends Lambda<LinkMapper> implements Function0<LinkMapper> {
    public static final ExtendTestModeParamMapperFactory instance = new ExtendTestModeParamMapperFactory();

    ExtendTestModeParamMapperFactory() {
        super(0);
    }

    @Override
    public final LinkMapper invoke() {
        return new LinkMapper();
    }
}
