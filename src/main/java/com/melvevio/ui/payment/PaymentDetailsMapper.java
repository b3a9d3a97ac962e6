/*
 * Copies payment details (note number, amount, post date and the selected saved account id)
 * between PaymentDetailsData and PaymentDetails. Values are unchanged and in the same constructor
 * order both ways, and null input is rejected with an exception.
 */
package com.melvevio.ui.payment;

import com.melvevio.model.Mapper;
import com.melvevio.model.makepayment.PaymentDetails;
import com.melvevio.api.payment.PaymentDetailsData;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetailsMapper implements Mapper<PaymentDetails, PaymentDetailsData> {
    @Override // com.melvevio.model.Mapper
    public PaymentDetails mapFromData(PaymentDetailsData paymentDetailsData) {
        Intrinsics.checkParameterIsNotNull(paymentDetailsData, "model");
        // mapToData passes the same four fields in this order, so adding a field means changing
        // both constructors and both methods.
        return new PaymentDetails(paymentDetailsData.getNoteNo(), paymentDetailsData.getPaymentAmount(), paymentDetailsData.getPostDate(), paymentDetailsData.getSelectedSavedAccountId());
    }

    @Override // com.melvevio.model.Mapper
    public PaymentDetailsData mapToData(PaymentDetails paymentDetails) {
        Intrinsics.checkParameterIsNotNull(paymentDetails, "entity");
        return new PaymentDetailsData(paymentDetails.getNoteNo(), paymentDetails.getPaymentAmount(), paymentDetails.getPostDate(), paymentDetails.getSelectedSavedAccountId());
    }
}
