package com.melvevio.repository.data.billing

/**
 * Payment history as the repository hands it on. Values pass through from the response as they
 * are, so each one may be null.
 */
data class BillViewHistoryData(
    val success: Boolean?,
    val errors: List<String>?,
    val messages: List<String>?,
    val customerNumber: Int?,
    val billingHistory: List<BillingHistoryEntry>?
) {
    data class BillingHistoryEntry(
        val date: String?,
        val invoiceNumber: String?,
        val description: String?,
        val balance: Double?,
        val amount: Double?,
        val displayDrillDown: Boolean?,
        val paymentControlNo: String?,
        val transactionType: String?,
        val templateUI: Int?,
        val fullDescription: String?,
        val invoicePaymentIndicator: String?,
        val writtenOff: Boolean?
    )
}
