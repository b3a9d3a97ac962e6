/*
 * Supplies the list mapper to PaymentMethodsRepository's lazy property. The shared INSTANCE holds
 * no state, and each invoke returns a new PaymentMethodDataMapper.
 */
package com.melvevio.payment.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PaymentMethodDataMapperProvider extends Lambda<PaymentMethodDataMapper> implements Function0<PaymentMethodDataMapper> {
    public static final PaymentMethodDataMapperProvider INSTANCE = new PaymentMethodDataMapperProvider();

    PaymentMethodDataMapperProvider() {
        super(0);
    }

    @Override
    public final PaymentMethodDataMapper invoke() {
        return new PaymentMethodDataMapper();
    }
}
