/*
 * Zero-argument function that returns a new CreditCardDetailsMapper on each call;
 * CardPaymentRequestMapper hands its INSTANCE to LazyKt.lazy, so the mapper is built only when
 * first needed.
 */
package com.melvevio.ui.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreditCardDetailsMapperProvider extends Lambda<CreditCardDetailsMapper> implements Function0<CreditCardDetailsMapper> {
    public static final CreditCardDetailsMapperProvider INSTANCE = new CreditCardDetailsMapperProvider();

    CreditCardDetailsMapperProvider() {
        super(0);
    }

    @Override
    public final CreditCardDetailsMapper invoke() {
        return new CreditCardDetailsMapper();
    }
}
