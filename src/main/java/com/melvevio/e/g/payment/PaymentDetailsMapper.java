/*
 * Converts an app-side bank payment request into the network request model. The shared payment
 * details go through PaymentRequestMapper, and the bank fields are copied from the input's ACH
 * details.
 */
package com.melvevio.e.g.payment;

import com.melvevio.api.payment.AchPaymentDetailsData;
import com.melvevio.api.payment.AchPaymentRequestParamData;
import com.melvevio.networklibrary.melvevio.model.payment.AchPaymentDetailsModel;
import com.melvevio.networklibrary.melvevio.model.payment.AchPaymentRequestParamModel;

import org.jetbrains.annotations.NotNull;

public final class PaymentDetailsMapper {
    /**
     * Each instance creates its own PaymentRequestMapper when it is constructed.
     */
    private final PaymentRequestMapper paymentRequestMapper = new PaymentRequestMapper();

    /**
     * Builds the bank payment body: the shared payment details plus the bank fields, with the
     * initials sent as "Android".
     */
    public AchPaymentRequestParamModel map(@NotNull AchPaymentRequestParamData data) {
        AchPaymentDetailsData achDetails = data.getAchDetails();
        // The constructor arguments are positional, so their order must match
        // AchPaymentDetailsModel's parameters. The fourth argument is fixed text, not a value from
        // the input.
        return new AchPaymentRequestParamModel(
                paymentRequestMapper.mapToRemoteRequest(data.getPaymentDetails()),
                new AchPaymentDetailsModel(
                        achDetails.getRoutingNumber(),
                        achDetails.getAccountNumber(),
                        achDetails.getAccountNumber2(),
                        "Android",
                        achDetails.getAccountType(),
                        achDetails.isSavePayment()));
    }
}
