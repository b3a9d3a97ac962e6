/*
 * Builds the network PaymentDetailsModel from PaymentDetailsData by copying note number, payment
 * amount, post date and selected saved account id in that order, then adding the fixed string
 * "Android" as the last argument.
 */
package com.melvevio.e.g.payment;

import com.melvevio.api.payment.PaymentDetailsData;
import com.melvevio.networklibrary.melvevio.model.payment.PaymentDetailsModel;

import org.jetbrains.annotations.NotNull;

public final class PaymentRequestMapper {
    public PaymentDetailsModel mapToRemoteRequest(@NotNull PaymentDetailsData data) {
        // The fifth constructor argument takes its default value
        return new PaymentDetailsModel(
                data.getNoteNo(),
                data.getPaymentAmount(),
                data.getPostDate(),
                data.getSelectedSavedAccountId(),
                "Android");
    }
}
