/*
 * Immutable record of one installment note's amounts, dates, remaining balance and count, linked
 * to its PaymentDetail.
 */
package com.melvevio.model.flexfi

data class FlexFiInstallment(
    val name: String,
    val noteNo: Long,
    val paymentDetail: PaymentDetail,
    val finalPaymentAmt: Double,
    val finalPaymentDate: String,
    val installmentAmt: Double,
    val lastPaymentAmt: Double,
    val latestPaymentDate: String,
    val remainingBalance: Double,
    val remainingInstallments: Int
)
