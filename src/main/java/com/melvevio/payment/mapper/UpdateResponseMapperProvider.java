/*
 * Supplies the update response mapper to PaymentMethodsRepository's synchronized lazy property.
 * The shared stateless INSTANCE builds a new mapper per invoke, and each repository keeps one.
 */
package com.melvevio.payment.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UpdateResponseMapperProvider extends Lambda<PaymentMethodUpdateResponseDataMapper> implements Function0<PaymentMethodUpdateResponseDataMapper> {
    public static final UpdateResponseMapperProvider INSTANCE = new UpdateResponseMapperProvider();

    UpdateResponseMapperProvider() {
        super(0);
    }

    @Override
    public final PaymentMethodUpdateResponseDataMapper invoke() {
        return new PaymentMethodUpdateResponseDataMapper();
    }
}
