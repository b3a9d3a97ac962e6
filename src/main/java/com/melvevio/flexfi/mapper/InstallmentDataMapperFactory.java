/*
 * Creates a new FlexFiInstallmentDataMapper each time it is invoked. Its shared instance is the
 * initializer behind the lazy installment mapper in FlexFiInstallmentResponseDataMapper.
 */
package com.melvevio.flexfi.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InstallmentDataMapperFactory extends Lambda<FlexFiInstallmentDataMapper> implements Function0<FlexFiInstallmentDataMapper> {

    public static final InstallmentDataMapperFactory instance = new InstallmentDataMapperFactory();

    InstallmentDataMapperFactory() {
        super(0);
    }

    @Override
    public final FlexFiInstallmentDataMapper invoke() {
        return new FlexFiInstallmentDataMapper();
    }

}
