package com.melvevio.networklibrary.melvevio.model.battery

/**
 * batteryInfo and batteryPricing are non-null and default to empty objects.
 */
data class BatteryPricingReviewModel(
    val csNo: String? = "",
    val freeBatteriesYearly: Int? = 0,
    val batteryInfo: BatteryInfo2 = BatteryInfo2(),
    val batteryPricing: BatteryPricingModel = BatteryPricingModel()
)
