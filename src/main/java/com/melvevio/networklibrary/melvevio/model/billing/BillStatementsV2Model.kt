/*
 * Models a bill-statements response for Gson: a success, errors and messages envelope wrapping a
 * list of statements, each with an id, date and amount due.
 */
package com.melvevio.networklibrary.melvevio.model.billing

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so keys absent from the JSON keep them, and a missing success
 * reads as true.
 */
data class BillStatementsV2Model (
    @SerializedName("success") val success: Boolean = true,
    @SerializedName("errors") val errors: List<String> = listOf(),
    @SerializedName("messages") val messages: List<String> = listOf(),
    @SerializedName("data") val data: Data = Data()
) {
    data class Data (
        @SerializedName("statementsList") val statementsList: List<Statement> = listOf()
    )

    data class Statement (
        @SerializedName("docId") val docId: String? = "",
        @SerializedName("docDate") val docDate: String? = "",
        @SerializedName("amountDue") val amountDue: Float? = 0.0f
    )
}
