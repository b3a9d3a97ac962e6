/*
 * Creates a new PaymentDetailsDataMapper on each invocation. FlexFiInstallmentDataMapper uses its
 * shared instance as the lazy initializer for its payment mapper.
 */
package com.melvevio.flexfi.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PaymentMapperFactory extends Lambda<PaymentDetailsDataMapper> implements Function0<PaymentDetailsDataMapper> {

    public static final PaymentMapperFactory instance = new PaymentMapperFactory();

    PaymentMapperFactory() {
        super(0);
    }

    @Override
    public final PaymentDetailsDataMapper invoke() {
        return new PaymentDetailsDataMapper();
    }

}
