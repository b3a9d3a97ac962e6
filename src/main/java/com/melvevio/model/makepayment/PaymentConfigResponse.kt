/*
 * Carries a payment config reply: a success flag, error and message text, and its data.
 */
package com.melvevio.model.makepayment

data class PaymentConfigResponse (
    val success: Boolean,
    val errors: String = "",
    val messages: String = "",
    val data: ConfigDataResponse
)
