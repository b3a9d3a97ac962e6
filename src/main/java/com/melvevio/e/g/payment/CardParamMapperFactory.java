/*
 * Singleton zero-argument Kotlin function returning a new CreditCardPaymentMapper per invoke.
 * PaymentRepository passes it to lazy so it builds its card request mapper once.
 */
package com.melvevio.e.g.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CardParamMapperFactory extends Lambda<CreditCardPaymentMapper> implements Function0<CreditCardPaymentMapper> {
    public static final CardParamMapperFactory INSTANCE = new CardParamMapperFactory();

    CardParamMapperFactory() {
        super(0);
    }


    @Override
    public final CreditCardPaymentMapper invoke() {
        return new CreditCardPaymentMapper();
    }
}
