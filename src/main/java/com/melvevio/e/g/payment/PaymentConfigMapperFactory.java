/*
 * Singleton zero-argument Kotlin function returning a new PaymentConfigResponseMapper per invoke.
 * PaymentRepository uses it as an unsynchronized lazy initializer, so the mapper is first built
 * when a config reply arrives.
 */
package com.melvevio.e.g.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PaymentConfigMapperFactory extends Lambda<PaymentConfigResponseMapper> implements Function0<PaymentConfigResponseMapper> {
    public static final PaymentConfigMapperFactory INSTANCE = new PaymentConfigMapperFactory();

    PaymentConfigMapperFactory() {
        super(0);
    }


    @Override
    public final PaymentConfigResponseMapper invoke() {
        return new PaymentConfigResponseMapper();
    }
}
