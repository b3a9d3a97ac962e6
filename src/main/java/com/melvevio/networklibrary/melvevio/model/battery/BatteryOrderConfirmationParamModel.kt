/*
 * Gson model that serializes a customer number, a battery id and a shipping choice as one JSON
 * object.
 */
package com.melvevio.networklibrary.melvevio.model.battery

import com.google.gson.annotations.SerializedName

/**
 * All three values are non-null, so each must be supplied when the object is built.
 */
data class BatteryOrderConfirmationParamModel(
    @SerializedName("csNo") val csNo: String,
    @SerializedName("batteryId") val batteryId: Long,
    @SerializedName("shippingOptionSelected") val shippingOptionSelected: String
)
