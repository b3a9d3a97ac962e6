/*
 * Converts a remote bank model into domain bank data, replacing a null bank name or a null error
 * description with an empty string so neither domain field receives null.
 */
package com.melvevio.data.mapper;

import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayManageBankModel;
import com.melvevio.easypay.EasyPayManageBankData;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class EasyPayAccountMapper {

    public EasyPayManageBankData toDomainAccount(@NotNull EasyPayManageBankModel remote) {
        Intrinsics.checkParameterIsNotNull(remote, "remote");

        return  new EasyPayManageBankData(remote.getBankName()!=null ? remote.getBankName() :"",remote.getErrorDescription()!=null ? remote.getErrorDescription() : "");
    }
}
