/*
 * Models a reply envelope with a success flag, error and message lists, and an untyped data
 * payload.
 */
package com.melvevio.networklibrary.melvevio.model.paymentmethod

import com.google.gson.annotations.SerializedName

/**
 * Because data is typed Any, Gson yields generic maps, lists or primitives for it, and callers
 * must cast the result.
 */
data class PaymentMethodUpdateResponseModel(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("errors")
    val errors: List<String>? = listOf(),
    @SerializedName("messages")
    val messages: List<String>? = listOf(),
    @SerializedName("data")
    val data: Any? = Any()
)
