/*
 * Groups order status for yard signs and decals, each as an ItemOrderInfoModel, alongside success,
 * errors and messages.
 */
package com.melvevio.networklibrary.melvevio.model.signage.order

import com.google.gson.annotations.SerializedName

/**
 * Here success defaults to true, and both counter objects default to all-zero instances rather
 * than null.
 */
data class OrderInfoModel(
    @SerializedName("success")
    val success: Boolean? = true,
    @SerializedName("errors")
    val errors: List<String>? = listOf(),
    @SerializedName("messages")
    val messages: List<String>? = listOf(),
    @SerializedName("yardSigns")
    val yardSigns: ItemOrderInfoModel? = ItemOrderInfoModel(),
    @SerializedName("decals")
    val decals: ItemOrderInfoModel? = ItemOrderInfoModel()
)
