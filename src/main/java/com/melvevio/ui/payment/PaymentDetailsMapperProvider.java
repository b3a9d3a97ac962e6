/*
 * Zero-argument function that returns a new PaymentDetailsMapper on each call;
 * CardPaymentRequestMapper hands its INSTANCE to LazyKt.lazy, so one mapper is built on first use
 * and kept.
 */
package com.melvevio.ui.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PaymentDetailsMapperProvider extends Lambda<PaymentDetailsMapper> implements Function0<PaymentDetailsMapper> {
    public static final PaymentDetailsMapperProvider INSTANCE = new PaymentDetailsMapperProvider();

    PaymentDetailsMapperProvider() {
        super(0);
    }

    @Override
    public final PaymentDetailsMapper invoke() {
        return new PaymentDetailsMapper();
    }
}
