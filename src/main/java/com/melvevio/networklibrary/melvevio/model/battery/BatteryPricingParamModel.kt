/*
 * Pairs a battery id with csNo under fixed JSON keys; neither field is nullable or defaulted, so
 * callers must supply both.
 */
package com.melvevio.networklibrary.melvevio.model.battery

import com.google.gson.annotations.SerializedName

data class BatteryPricingParamModel(
    @SerializedName("batteryId")
    val batteryId: Long,
    @SerializedName("csNo")
    val csNo: String
)
