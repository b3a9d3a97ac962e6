package com.melvevio.data.mapper;

import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayBankForm2;
import com.melvevio.easypay.EasyPayEnrollBankFormData;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class EasyPayBankFormMapper {
    @NotNull
    public EasyPayBankForm2 toRemoteBankFormData(@NotNull EasyPayEnrollBankFormData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        return new EasyPayBankForm2(data.getAccountType(), data.getRoutingNumber(), data.getAccountNumber(), data.getConfirmedAccountNumber());
    }

}
