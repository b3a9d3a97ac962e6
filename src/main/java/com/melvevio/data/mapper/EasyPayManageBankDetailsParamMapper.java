package com.melvevio.data.mapper;

import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayManageBankDetailsParamModel;
import com.melvevio.easypay.EasyPayManageBankDetailsParamData;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class EasyPayManageBankDetailsParamMapper {
    public EasyPayManageBankDetailsParamModel toRemoteBankDetails(@NotNull EasyPayManageBankDetailsParamData data) {
        Intrinsics.checkParameterIsNotNull(data,"data");
        // The account fields are copied in order, and the two account numbers are not compared
        // here. The initials argument is the model's default, fixed for every call.
        return new EasyPayManageBankDetailsParamModel(data.getAccountType(),data.getRoutingNumber(),data.getAccountNumber(),data.getConfirmedAccountNumber(),"Android");
    }

}
