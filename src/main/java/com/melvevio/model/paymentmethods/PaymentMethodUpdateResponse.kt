/*
 * Response carrying a success flag, error and message lists, and untyped data.
 */
package com.melvevio.model.paymentmethods

data class PaymentMethodUpdateResponse(
    val success: Boolean,
    val errors: List<String>,
    val messages: List<String>,
    val data: Any
)
