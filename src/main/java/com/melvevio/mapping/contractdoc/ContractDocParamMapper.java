/*
 * Wraps the document types from the domain parameters into the remote contract document parameter
 * model, passing the value through without checks or conversion.
 */
package com.melvevio.mapping.contractdoc;

import com.melvevio.networklibrary.melvevio.model.ContractDocParamModel;
import com.melvevio.data.ContractDocParamData;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ContractDocParamMapper {

    @NotNull
    public ContractDocParamModel toRemoteContractDocParam(@NotNull ContractDocParamData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        return new ContractDocParamModel(data.getDocTypes());
    }
}
