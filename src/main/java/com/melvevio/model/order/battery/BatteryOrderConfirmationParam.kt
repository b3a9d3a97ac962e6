/*
 * Bundles a batteryId, csNo and shippingOption as order-confirmation input.
 */
package com.melvevio.model.order.battery

data class BatteryOrderConfirmationParam(
    val batteryId: Long,
    val csNo: String,
    val shippingOption: String,
)
