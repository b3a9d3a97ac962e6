/*
 * Creates a new RemoteMapper on every invoke; its static instance is the initializer
 * SystemRepository gives to LazyKt.lazy for its alarmHistoryMapper field.
 */
package com.melvevio.e.g.system;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AlarmHistoryMapperFactory extends Lambda<RemoteMapper> implements Function0<RemoteMapper> {
    public static final AlarmHistoryMapperFactory instance = new AlarmHistoryMapperFactory();

    AlarmHistoryMapperFactory() {
        super(0);
    }

    @Override
    public final RemoteMapper invoke() {
        return new RemoteMapper();
    }
}
