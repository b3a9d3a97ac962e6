/*
 * Request parameters pairing a payment method id with a new expiry date.
 */
package com.melvevio.model.paymentmethods

data class PaymentMethodUpdateRequestParam (
    val id: String,
    val expiryDate: String
)
