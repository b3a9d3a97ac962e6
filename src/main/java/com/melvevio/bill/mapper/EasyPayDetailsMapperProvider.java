/*
 * Zero-argument factory for the lazy delegate in BillInfoConverter; each invoke builds a fresh
 * EasyPayDetailsDataMapper, and the single stateless INSTANCE is what gets passed in.
 */
package com.melvevio.bill.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EasyPayDetailsMapperProvider extends Lambda<EasyPayDetailsDataMapper> implements Function0<EasyPayDetailsDataMapper> {
    public static final EasyPayDetailsMapperProvider INSTANCE = new EasyPayDetailsMapperProvider();

    EasyPayDetailsMapperProvider() {
        super(0);
    }

    @Override
    public final EasyPayDetailsDataMapper invoke() {
        return new EasyPayDetailsDataMapper();
    }

}
