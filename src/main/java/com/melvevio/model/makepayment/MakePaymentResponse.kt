/*
 * Holds a payment result; only success has a default (false), so every other field must be given.
 */
package com.melvevio.model.makepayment

data class MakePaymentResponse(
    val success: Boolean = false,
    val errors: String,
    val messages: String,
    val transactionDate: String,
    val postDate: String,
    val confirmationNumber: Long
)
