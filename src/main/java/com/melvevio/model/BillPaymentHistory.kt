/*
 * Wraps a list of BillPayment entries as one payment history.
 */
package com.melvevio.model

data class BillPaymentHistory(
    val billPaymentList :List<BillPayment>
)
