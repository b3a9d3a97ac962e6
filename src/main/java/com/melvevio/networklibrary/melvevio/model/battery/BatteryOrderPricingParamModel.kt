/*
 * Gson model carrying the same three JSON keys as BatteryOrderConfirmationParamModel, declared in
 * a different order.
 */
package com.melvevio.networklibrary.melvevio.model.battery

import com.google.gson.annotations.SerializedName

/**
 * The keys are matched by name, so the declaration order does not affect how the JSON is read or
 * written.
 */
data class BatteryOrderPricingParamModel(
    @SerializedName("batteryId") val batteryId: Long,
    @SerializedName("csNo") val csNo: String,
    @SerializedName("shippingOptionSelected") val shippingOptionSelected: String
)
