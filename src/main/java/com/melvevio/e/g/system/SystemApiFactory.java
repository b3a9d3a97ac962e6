/*
 * Creates a new AlarmSystemApi on every invoke; its static instance initializes SystemRepository's
 * systemApi lazy, through which each of that class's network requests is made.
 */
package com.melvevio.e.g.system;

import com.melvevio.data.remote.AlarmSystemApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SystemApiFactory extends Lambda<AlarmSystemApi> implements Function0<AlarmSystemApi> {
    public static final SystemApiFactory instance = new SystemApiFactory();

    SystemApiFactory() {
        super(0);
    }

    @Override
    public final AlarmSystemApi invoke() {
        return new AlarmSystemApi();
    }
}
