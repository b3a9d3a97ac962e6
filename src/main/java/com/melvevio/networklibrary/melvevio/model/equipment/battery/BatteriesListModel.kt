/*
 * Gson response model that pairs a nullable list of BatteryModel entries with an order-eligibility
 * flag and a reason string; with no defaults, keys absent from the JSON stay null.
 */
package com.melvevio.networklibrary.melvevio.model.equipment.battery

import com.google.gson.annotations.SerializedName
import com.melvevio.networklibrary.melvevio.model.battery.BatteryModel

data class BatteriesListModel(
    @SerializedName("batteryList")
    val batteryList: List<BatteryModel>?,
    @SerializedName("canOrderEligibility")
    val canOrderEligibility: Boolean?,
    @SerializedName("reason")
    val reason: String?
)
