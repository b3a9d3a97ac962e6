/*
 * Gson-mapped card details nested under "ccDetails" in CardPaymentRequestParamModel; savePayment
 * defaults to false, the others are required.
 */
package com.melvevio.networklibrary.melvevio.model.payment

import com.google.gson.annotations.SerializedName

data class CreditCardDetailsModel(
    @SerializedName("profileId")
    val profileId: String,

    @SerializedName("uID")
    val uID: String,

    @SerializedName("savePayment")
    val savePayment: Boolean = false
)
