/*
 * Singleton zero-argument Kotlin function returning a new PaymentDetailsMapper per invoke.
 * PaymentRepository passes it to lazy so it builds its ACH request mapper once.
 */
package com.melvevio.e.g.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AchParamMapperFactory extends Lambda<PaymentDetailsMapper> implements Function0<PaymentDetailsMapper> {
    public static final AchParamMapperFactory INSTANCE = new AchParamMapperFactory();

    AchParamMapperFactory() {
        super(0);
    }


    @Override
    public final PaymentDetailsMapper invoke() {
        return new PaymentDetailsMapper();
    }
}
