/*
 * Zero-argument function that PmocNotificationMapper hands to LazyKt.lazy to build its
 * PmocContactMapper on first use; each invoke returns a new instance.
 */
package com.melvevio.ui.preference.pmoc;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PmocContactMapperFactory extends Lambda<PmocContactMapper> implements Function0<PmocContactMapper> {
    public static final PmocContactMapperFactory INSTANCE = new PmocContactMapperFactory();

    PmocContactMapperFactory() {
        super(0);
    }

    @Override
    public final PmocContactMapper invoke() {
        return new PmocContactMapper();
    }
}
