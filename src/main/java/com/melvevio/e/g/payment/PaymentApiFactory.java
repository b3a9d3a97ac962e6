/*
 * Singleton zero-argument Kotlin function returning a new PaymentApi per invoke. PaymentRepository
 * passes it to an unsynchronized lazy, so each repository holds one API object.
 */
package com.melvevio.e.g.payment;

import com.melvevio.data.remote.PaymentApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PaymentApiFactory extends Lambda<PaymentApi> implements Function0<PaymentApi> {
    public static final PaymentApiFactory INSTANCE = new PaymentApiFactory();

    PaymentApiFactory() {
        super(0);
    }


    @Override
    public final PaymentApi invoke() {
        return new PaymentApi();
    }
}
