/*
 * Creates a new NoteMapper on every invoke; its static instance initializes SystemRepository's
 * startTestModeParamMapper lazy, which converts start test mode parameters before sending.
 */
package com.melvevio.e.g.system;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StartTestModeParamMapperFactory extends Lambda<NoteMapper> implements Function0<NoteMapper> {
    public static final StartTestModeParamMapperFactory instance = new StartTestModeParamMapperFactory();

    StartTestModeParamMapperFactory() {
        super(0);
    }

    @Override
    public final NoteMapper invoke() {
        return new NoteMapper();
    }
}
