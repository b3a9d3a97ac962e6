/*
 * Builds the network update request from the app-level parameters, sending only the id and expiry
 * date. A null argument fails the parameter check first.
 */
package com.melvevio.payment.mapper;

import com.melvevio.networklibrary.melvevio.model.paymentmethod.PaymentMethodUpdateRequestParamModel;
import com.melvevio.payment.method.PaymentMethodUpdateRequestParamData;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodUpdateRequestParamDataMapper {
    public PaymentMethodUpdateRequestParamModel mapToRemoteParams(PaymentMethodUpdateRequestParamData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        return new PaymentMethodUpdateRequestParamModel(data.getId(), data.getExpiryDate());
    }
}
