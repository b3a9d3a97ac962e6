/*
 * Request parameter holding only the id of the payment method to delete.
 */
package com.melvevio.model.paymentmethods

data class PaymentMethodDeleteRequestParam (
    val id: String
)
