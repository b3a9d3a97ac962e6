package com.melvevio.e.g.payment;

import com.melvevio.api.payment.MakePaymentResponseData;
import com.melvevio.networklibrary.melvevio.model.payment.MakePaymentResponseModel;

import org.jetbrains.annotations.NotNull;

import kotlin.x.m_2;

public final class PaymentResponseMapper {
    /**
     * Every null field gets a default. For example, a reply with no success flag, no errors and no
     * confirmation number maps to success=true, errors="" and confirmation 0. A missing flag
     * therefore counts as success.
     */
    public MakePaymentResponseData mapMakePaymentResponse(@NotNull MakePaymentResponseModel remote) {
        return new MakePaymentResponseData(
                remote.getSuccess() != null ? remote.getSuccess() : true,
                remote.getErrors() != null && m_2.K(remote.getErrors()) != null ? m_2.K(remote.getErrors()) : "",
                remote.getMessages() != null && m_2.K(remote.getMessages()) != null ? m_2.K(remote.getMessages()) : "",
                remote.getTransactionDate() != null ? remote.getTransactionDate() : "",
                remote.getPostDate() != null ? remote.getPostDate() : "",
                remote.getConfirmationNumber() != null ? remote.getConfirmationNumber() : 0L);
    }
}
