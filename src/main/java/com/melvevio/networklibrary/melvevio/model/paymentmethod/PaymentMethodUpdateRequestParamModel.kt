/*
 * Pairs a required id with an expiry date string, and Gson serializes both under their own names.
 */
package com.melvevio.networklibrary.melvevio.model.paymentmethod

import com.google.gson.annotations.SerializedName

data class PaymentMethodUpdateRequestParamModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("expiryDate")
    val expiryDate: String
)
