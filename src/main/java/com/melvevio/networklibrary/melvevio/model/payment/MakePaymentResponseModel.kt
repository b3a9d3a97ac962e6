/*
 * Gson-mapped result of a payment submission: success flag, error and message lists, transaction
 * and post dates as strings, and a numeric confirmation number.
 */
package com.melvevio.networklibrary.melvevio.model.payment

import com.google.gson.annotations.SerializedName

data class MakePaymentResponseModel(
    @SerializedName("success")
    val success: Boolean? = false,

    @SerializedName("errors")
    val errors: List<String>? = emptyList(),

    @SerializedName("messages")
    val messages: List<String>? = emptyList(),

    @SerializedName("transactionDate")
    val transactionDate: String? = "",

    @SerializedName("postDate")
    val postDate: String? = "",

    @SerializedName("confirmationNumber")
    val confirmationNumber: Long? = 0
)
