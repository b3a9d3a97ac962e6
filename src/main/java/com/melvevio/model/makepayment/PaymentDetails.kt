/*
 * Groups one payment's amount, post date and chosen saved account; noteNo defaults to 0.
 */
package com.melvevio.model.makepayment

data class PaymentDetails(
    val noteNo: Long = 0,
    val paymentAmount: String,
    val postDate: String,
    val selectedSavedAccountId: String
)
