/*
 * Pairs a battery price with standard and expedited shipping breakdowns, each defaulting to an
 * empty BatteryShippingCostModel instead of null.
 */
package com.melvevio.networklibrary.melvevio.model.battery

data class BatteryPricingModel(
    val batteryPrice: String? = "",
    val standardShipping: BatteryShippingCostModel? = BatteryShippingCostModel(),
    val expeditedShipping: BatteryShippingCostModel? = BatteryShippingCostModel()
)
