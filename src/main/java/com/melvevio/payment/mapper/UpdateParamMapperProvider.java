/*
 * Supplies the update request mapper to PaymentMethodsRepository's synchronized lazy property. The
 * shared stateless INSTANCE builds a new mapper per invoke, and each repository keeps one.
 */
package com.melvevio.payment.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UpdateParamMapperProvider extends Lambda<PaymentMethodUpdateRequestParamDataMapper> implements Function0<PaymentMethodUpdateRequestParamDataMapper> {
    public static final UpdateParamMapperProvider INSTANCE = new UpdateParamMapperProvider();

    UpdateParamMapperProvider() {
        super(0);
    }

    @Override
    public final PaymentMethodUpdateRequestParamDataMapper invoke() {
        return new PaymentMethodUpdateRequestParamDataMapper();
    }
}
