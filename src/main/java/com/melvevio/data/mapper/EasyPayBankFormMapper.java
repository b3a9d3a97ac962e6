/*
 * Copies a domain bank enrollment form into the remote bank form model, passing account type,
 * routing number, account number and confirmed account number through unchanged and in that order.
 */
package com.melvevio.data.mapper;

import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayBankFormModel;
import com.melvevio.easypay.EasyPayEnrollBankFormData;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class EasyPayBankFormMapper {
    @NotNull
    public EasyPayBankFormModel toRemoteBankFormData(@NotNull EasyPayEnrollBankFormData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        return new EasyPayBankFormModel(data.getAccountType(), data.getRoutingNumber(), data.getAccountNumber(), data.getConfirmedAccountNumber());
    }

}
