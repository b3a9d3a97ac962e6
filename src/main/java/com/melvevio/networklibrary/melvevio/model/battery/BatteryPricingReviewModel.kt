/*
 * Gathers csNo, a yearly count of free batteries, battery info and pricing; the last two are
 * non-null and default to empty instances.
 */
package com.melvevio.networklibrary.melvevio.model.battery

import com.melvevio.networklibrary.melvevio.model.equipment.battery.BatteryInfoModel

data class BatteryPricingReviewModel(
    val csNo: String? = "",
    val freeBatteriesYearly: Int? = 0,
    val batteryInfo: BatteryInfoModel = BatteryInfoModel(),
    val batteryPricing: BatteryPricingModel = BatteryPricingModel()
)
