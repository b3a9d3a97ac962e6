/*
 * Models a billing-history response for Gson: a success, errors and messages envelope around data
 * holding a customer number and a list of rows, each a dated entry with invoice number,
 * descriptions, amount, balance and payment or display flags.
 */
package com.melvevio.networklibrary.melvevio.model.billing

import com.google.gson.annotations.SerializedName

/**
 * Unlike the statements model, success is nullable and defaults to false, so a response without
 * that key reads as unsuccessful.
 */
data class BillViewHistoryModel(
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("errors") val errors: List<String> = emptyList(),
    @SerializedName("messages") val messages: List<String> = emptyList(),
    @SerializedName("data") val data: Data = Data()
) {

    data class Data(
        @SerializedName("customerNumber") val customerNumber: Int? = 0,
        @SerializedName("billingHistory") val billingHistory: List<BillingHistory> = emptyList()
    ) {

        /**
         * Every row field is nullable with an empty, zero or false default; a missing key keeps
         * the default, while an explicit JSON null gives null.
         */
        data class BillingHistory(
            @SerializedName("date") val date: String? = "",
            @SerializedName("invoiceNumber") val invoiceNumber: String? = "",
            @SerializedName("description") val description: String? = "",
            @SerializedName("balance") val balance: Double? = 0.0,
            @SerializedName("amount") val amount: Double? = 0.0,
            @SerializedName("displayDrillDown") val displayDrillDown: Boolean? = false,
            @SerializedName("paymentControlNo") val paymentControlNo: String? = "",
            @SerializedName("transactionType") val transactionType: String? = "",
            @SerializedName("templateUI") val templateUI: Int? = 0,
            @SerializedName("fullDescription") val fullDescription: String? = "",
            @SerializedName("invoicePaymentIndicator") val invoicePaymentIndicator: String? = "",
            @SerializedName("writtenOff") val writtenOff: Boolean? = false
        )
    }
}
