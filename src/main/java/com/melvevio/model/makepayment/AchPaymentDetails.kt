/*
 * Holds routing, account and account type strings with a savePayment flag; every field must be
 * supplied.
 */
package com.melvevio.model.makepayment

data class AchPaymentDetails(
    val routingNumber: String,
    val accountNumber: String,
    val accountNumber2: String,
    val accountType: String,
    val savePayment: Boolean
)
