/*
 * Builds the network delete request from the app-level parameters, carrying over only the id. A
 * null argument fails the parameter check before mapping.
 */
package com.melvevio.payment.mapper;

import com.melvevio.networklibrary.melvevio.model.paymentmethod.PaymentMethodDeleteRequestParamModel;
import com.melvevio.payment.method.PaymentMethodDeleteRequestParamData;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodDeleteRequestDataMapper {
    public PaymentMethodDeleteRequestParamModel mapToRemoteRequest(PaymentMethodDeleteRequestParamData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        return new PaymentMethodDeleteRequestParamModel(data.getId());
    }
}
