/*
 * Zero-argument function that builds a new ConfigDataMapper on each call;
 * PaymentConfigResponseMapper hands its INSTANCE to LazyKt.lazy, so the mapper is created only on
 * first use.
 */
package com.melvevio.ui.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfigDataMapperProvider extends Lambda<ConfigDataMapper> implements Function0<ConfigDataMapper> {
    public static final ConfigDataMapperProvider INSTANCE = new ConfigDataMapperProvider();

    ConfigDataMapperProvider() {
        super(0);
    }

    @Override
    public final ConfigDataMapper invoke() {
        return new ConfigDataMapper();
    }
}
