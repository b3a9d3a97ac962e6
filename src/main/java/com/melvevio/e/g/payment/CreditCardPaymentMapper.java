package com.melvevio.e.g.payment;

import com.melvevio.api.payment.CardPaymentRequestParamData;
import com.melvevio.api.payment.CreditCardDetailsData;
import com.melvevio.networklibrary.melvevio.model.payment.CardPaymentRequestParamModel;
import com.melvevio.networklibrary.melvevio.model.payment.CreditCardDetailsModel;

import org.jetbrains.annotations.NotNull;

public final class CreditCardPaymentMapper {
    private final PaymentRequestMapper paymentRequestMapper = new PaymentRequestMapper();

    /**
     * Builds the card payment body: the shared payment details plus the saved card's profile id
     * or the hosted form's uID, and the save flag.
     */
    public CardPaymentRequestParamModel map(@NotNull CardPaymentRequestParamData data) {
        CreditCardDetailsData cardDetails = data.getCreditCardDetails();
        return new CardPaymentRequestParamModel(
                paymentRequestMapper.mapToRemoteRequest(data.getPaymentDetails()),
                new CreditCardDetailsModel(
                        cardDetails.getProfileId(),
                        cardDetails.getUid(),
                        cardDetails.isSavePayment()));
    }
}
