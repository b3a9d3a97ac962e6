/*
 * Holds the outcome of an EasyPay enrollment: success flag, error and info messages, confirmation,
 * bank and amounts kept as display strings, plus flags.
 */
package com.melvevio.model.easypay

data class EasyPayEnrollResponse(
    val success: Boolean,
    val errors: List<String>,
    val messages: List<String>,
    val confirmationNumber: String,
    val bankName: String,
    val notificationMessage: String,
    val pendingPaymentAmount: String,
    val balanceDueAmount: String,
    val newChargesAmount: String,
    val hasBalanceDue: Boolean,
    val paymentMadeToday: Boolean,
    val isCardPayment: Boolean
)
