/*
 * Copies a payment submission result between MakePaymentResponseData and MakePaymentResponse in
 * both directions. The fields are the success flag, errors, messages, transaction date, post date
 * and confirmation number, in that order. Null input is rejected with an exception, and no value
 * is transformed on the way.
 */
package com.melvevio.ui.payment;

import com.melvevio.model.Mapper;
import com.melvevio.model.makepayment.MakePaymentResponse;
import com.melvevio.api.payment.MakePaymentResponseData;

import kotlin.jvm.internal.Intrinsics;

public final class MakePaymentResponseMapper implements Mapper<MakePaymentResponse, MakePaymentResponseData> {
    @Override // com.melvevio.model.Mapper
    public MakePaymentResponse mapFromData(MakePaymentResponseData makePaymentResponseData) {
        Intrinsics.checkParameterIsNotNull(makePaymentResponseData, "model");
        // The data side reads the flag with isSuccess and the model side with getSuccess. Each
        // field's constructor position must match mapToData.
        return new MakePaymentResponse(makePaymentResponseData.isSuccess(), makePaymentResponseData.getErrors(), makePaymentResponseData.getMessages(), makePaymentResponseData.getTransactionDate(), makePaymentResponseData.getPostDate(), makePaymentResponseData.getConfirmationNumber());
    }

    @Override // com.melvevio.model.Mapper
    public MakePaymentResponseData mapToData(MakePaymentResponse makePaymentResponse) {
        Intrinsics.checkParameterIsNotNull(makePaymentResponse, "entity");
        return new MakePaymentResponseData(makePaymentResponse.getSuccess(), makePaymentResponse.getErrors(), makePaymentResponse.getMessages(), makePaymentResponse.getTransactionDate(), makePaymentResponse.getPostDate(), makePaymentResponse.getConfirmationNumber());
    }
}
