/*
 * Pairs a batteryId with a csNo as pricing-request input.
 */
package com.melvevio.model.order.battery

data class BatteryPricingParam(
    val batteryId: Long,
    val csNo: String,
)
