/*
 * Pairs shared PaymentDetails with AchPaymentDetails in one request; neither part has a default.
 */
package com.melvevio.model.makepayment

data class AchPaymentRequestParam(
    val paymentDetails: PaymentDetails,
    val achDetails: AchPaymentDetails
)
