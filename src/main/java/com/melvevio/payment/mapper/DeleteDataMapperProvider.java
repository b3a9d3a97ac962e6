/*
 * Supplies the delete request mapper to PaymentMethodsRepository's synchronized lazy property. The
 * shared INSTANCE holds no state, and each invoke builds a new mapper, so each repository keeps
 * exactly one.
 */
package com.melvevio.payment.mapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeleteDataMapperProvider extends Lambda<PaymentMethodDeleteRequestDataMapper> implements Function0<PaymentMethodDeleteRequestDataMapper> {
    public static final DeleteDataMapperProvider INSTANCE = new DeleteDataMapperProvider();

    DeleteDataMapperProvider() {
        super(0);
    }

    @Override
    public final PaymentMethodDeleteRequestDataMapper invoke() {
        return new PaymentMethodDeleteRequestDataMapper();
    }
}
