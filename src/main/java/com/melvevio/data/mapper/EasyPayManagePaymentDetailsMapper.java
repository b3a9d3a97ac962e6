package com.melvevio.data.mapper;

import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayManagePaymentDetailsParamModel;
import com.melvevio.easypay.EasyPayManagePaymentDetailsParamData;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class EasyPayManagePaymentDetailsMapper {
    public EasyPayManagePaymentDetailsParamModel toRemotePaymentDetails(@NotNull EasyPayManagePaymentDetailsParamData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Only the payment flow and note number come from data. The null, 2 and null arguments are
        // fixed for every call.
        return new EasyPayManagePaymentDetailsParamModel(data.getPaymentFlow(), null, data.getNoteNo(), 2, null);
    }
}
