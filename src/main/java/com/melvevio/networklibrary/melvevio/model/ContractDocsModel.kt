/*
 * Response envelope with a success flag, error and message lists, a Data payload and a customer
 * number. Each defaults to false, empty or zero.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

data class ContractDocsModel(
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("errors") val errors: List<String>? = emptyList(),
    @SerializedName("messages") val messages: List<String>? = emptyList(),
    @SerializedName("data") val data: Data? = Data(),
    @SerializedName("customerNumber") val customerNumber: Int? = 0
)
