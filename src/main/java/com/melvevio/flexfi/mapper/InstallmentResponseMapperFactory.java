/*
 * Creates a new FlexFiInstallmentResponseDataMapper on each invocation.
 * FlexFiInstallmentRepository passes its shared instance to LazyKt.lazy, so the mapper is built
 * only when the first response needs mapping.
 */
package com.melvevio.flexfi.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InstallmentResponseMapperFactory extends Lambda<FlexFiInstallmentResponseDataMapper> implements Function0<FlexFiInstallmentResponseDataMapper> {

    public static final InstallmentResponseMapperFactory instance = new InstallmentResponseMapperFactory();

    InstallmentResponseMapperFactory() {
        super(0);
    }

    @Override
    public final FlexFiInstallmentResponseDataMapper invoke() {
        return new FlexFiInstallmentResponseDataMapper();
    }

}
