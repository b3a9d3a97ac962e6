package com.melvevio.e.g.payment;

import com.melvevio.api.payment.MakePaymentResponseData;
import com.melvevio.networklibrary.melvevio.model.payment.MakePaymentResponseModel;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

public final class PaymentResponseMapper {
    /**
     * Every null field gets a default. For example, a reply with no success flag, no errors and no
     * confirmation number maps to success=false, errors="" and confirmation 0. A missing flag
     * therefore counts as failure.
     */
    public MakePaymentResponseData mapMakePaymentResponse(@NotNull MakePaymentResponseModel remote) {
        return new MakePaymentResponseData(
                remote.getSuccess() != null ? remote.getSuccess() : false,
                remote.getErrors() != null && CollectionsKt.firstOrNull(remote.getErrors()) != null ? CollectionsKt.firstOrNull(remote.getErrors()) : "",
                remote.getMessages() != null && CollectionsKt.firstOrNull(remote.getMessages()) != null ? CollectionsKt.firstOrNull(remote.getMessages()) : "",
                remote.getTransactionDate() != null ? remote.getTransactionDate() : "",
                remote.getPostDate() != null ? remote.getPostDate() : "",
                remote.getConfirmationNumber() != null ? remote.getConfirmationNumber() : 0L);
    }
}
