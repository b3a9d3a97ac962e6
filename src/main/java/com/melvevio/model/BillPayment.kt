/*
 * One payment-history entry as text fields, with optional details.
 */
package com.melvevio.model

data class BillPayment(
    val date: String,
    val type: String,
    val details: String?,
    val amount: String,
)
