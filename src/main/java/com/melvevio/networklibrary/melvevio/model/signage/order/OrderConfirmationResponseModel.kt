/*
 * Describes an order confirmation reply: a success flag, errors, messages, an estimated ship date
 * kept as a raw string, and nested order info.
 */
package com.melvevio.networklibrary.melvevio.model.signage.order

import com.google.gson.annotations.SerializedName

/**
 * When its key is missing, orderInfo defaults to an OrderInfoModel whose success is true, while
 * this outer success defaults to false.
 */
data class OrderConfirmationResponseModel(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("errors")
    val errors: List<String>? = listOf(),
    @SerializedName("messages")
    val messages: List<String>? = listOf(),
    @SerializedName("estimatedShipDate")
    val estimatedShipDate: String? = "",
    @SerializedName("orderInfo")
    val orderInfo: OrderInfoModel? = OrderInfoModel()
)
