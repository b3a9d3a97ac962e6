package com.melvevio.data.mapper;

import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayManageBankDetailsParam2;
import com.melvevio.easypay.EasyPayManageBankDetailsParamData;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class EasyPayManageBankDetailsParamMapper {
    public EasyPayManageBankDetailsParam2 toRemoteBankDetails(@NotNull EasyPayManageBankDetailsParamData data) {
        Intrinsics.checkParameterIsNotNull(data,"data");
        // The account fields are copied in order, and the two account numbers are not compared
        // here. The null, 16 and null arguments are fixed for every call.
        return new EasyPayManageBankDetailsParam2(data.getAccountType(),data.getRoutingNumber(),data.getAccountNumber(),data.getConfirmedAccountNumber(),null,16,null);
    }

}
