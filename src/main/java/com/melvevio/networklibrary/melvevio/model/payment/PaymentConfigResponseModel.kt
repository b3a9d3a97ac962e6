/*
 * Gson-mapped payment configuration envelope whose data holds a ResponseModel; here errors and
 * messages are single strings, not lists.
 */
package com.melvevio.networklibrary.melvevio.model.payment

import com.google.gson.annotations.SerializedName

data class PaymentConfigResponseModel(
    @SerializedName("success")
    val success: Boolean? = false,

    @SerializedName("errors")
    val errors: String? = "",

    @SerializedName("messages")
    val messages: String? = "",

    @SerializedName("data")
    val data: ResponseModel? = null
)
