package com.melvevio.data.mapper;

import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayManagePaymentDetailsParamModel;
import com.melvevio.easypay.EasyPayManagePaymentDetailsParamData;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class EasyPayManagePaymentDetailsMapper {
    public EasyPayManagePaymentDetailsParamModel toRemotePaymentDetails(@NotNull EasyPayManagePaymentDetailsParamData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Only the payment flow and note number come from data. The device type is the model's
        // default, fixed for every call.
        return new EasyPayManagePaymentDetailsParamModel(data.getPaymentFlow(), "Android", data.getNoteNo());
    }
}
