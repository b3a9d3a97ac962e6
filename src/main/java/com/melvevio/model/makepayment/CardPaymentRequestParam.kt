/*
 * Pairs shared PaymentDetails with CreditCardDetails in one request; neither part has a default.
 */
package com.melvevio.model.makepayment

data class CardPaymentRequestParam(
    val paymentDetails: PaymentDetails,
    val creditCardDetails: CreditCardDetails
)
