/*
 * Turns a remote payment config model into PaymentConfigResponseData, using false for a null
 * success flag, "" for null errors or messages, and an empty ResponseModel for null data before
 * mapping that data. For example, a model holding only success=true yields true, "", "" and the
 * mapping of the empty model.
 */
package com.melvevio.e.g.payment;

import com.melvevio.api.payment.PaymentConfigResponseData;
import com.melvevio.networklibrary.melvevio.model.payment.ResponseModel;
import com.melvevio.networklibrary.melvevio.model.payment.PaymentConfigResponseModel;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PaymentConfigResponseMapper {
    public PaymentConfigResponseData mapConfigResponse(@NotNull PaymentConfigResponseModel remote) {
        return new PaymentConfigResponseData(
                remote.getSuccess() != null ? remote.getSuccess() : false,
                remote.getErrors() != null ? remote.getErrors() : "",
                remote.getMessages() != null ? remote.getMessages() : "",
                // Both constructor arguments take their default values
                getResponseDataMapper().map(remote.getData() != null ? remote.getData() :
                        new ResponseModel("", ""))
        );
    }

    /**
     * Kotlin's default synchronized lazy creates one PaymentRemoteMapper on the first
     * mapConfigResponse call and reuses it afterwards.
     */
    @NotNull
    private final Lazy<PaymentRemoteMapper> responseDataMapper$delegate =
            LazyKt.lazy(ConfigDataMapperFactory.INSTANCE);

    private final PaymentRemoteMapper getResponseDataMapper() {
        return responseDataMapper$delegate.getValue();
    }
}
