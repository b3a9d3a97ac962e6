/*
 * Singleton zero-argument Kotlin function returning a new PaymentRemoteMapper per invoke.
 * PaymentConfigResponseMapper passes it to lazy so it builds its nested data mapper once.
 */
package com.melvevio.e.g.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfigDataMapperFactory extends Lambda<PaymentRemoteMapper> implements Function0<PaymentRemoteMapper> {
    public static final ConfigDataMapperFactory INSTANCE = new ConfigDataMapperFactory();

    ConfigDataMapperFactory() {
        super(0);
    }


    @Override
    public final PaymentRemoteMapper invoke() {
        return new PaymentRemoteMapper();
    }
}
