/*
 * Gson-mapped ACH bank details, nested under the "achDetails" key of AchPaymentRequestParamModel.
 */
package com.melvevio.networklibrary.melvevio.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Routing and both account numbers are required; initials defaults to "Android", accountType to
 * empty and savePayment to false.
 */
data class AchPaymentDetailsModel(
    @SerializedName("routingNumber")
    val routingNumber: String,

    @SerializedName("accountNumber")
    val accountNumber: String,

    @SerializedName("accountNumber2")
    val accountNumber2: String,

    @SerializedName("initials")
    val initials: String = "Android",

    @SerializedName("accountType")
    val accountType: String = "",

    @SerializedName("savePayment")
    val savePayment: Boolean = false
)
