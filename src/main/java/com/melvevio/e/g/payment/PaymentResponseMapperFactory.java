/*
 * Singleton zero-argument Kotlin function returning a new PaymentResponseMapper per invoke.
 * PaymentRepository's lazy builds one from it, shared by the ACH and card callbacks.
 */
package com.melvevio.e.g.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PaymentResponseMapperFactory extends Lambda<PaymentResponseMapper> implements Function0<PaymentResponseMapper> {
    public static final PaymentResponseMapperFactory INSTANCE = new PaymentResponseMapperFactory();

    PaymentResponseMapperFactory() {
        super(0);
    }


    @Override
    public final PaymentResponseMapper invoke() {
        return new PaymentResponseMapper();
    }
}
