/*
 * Pairs a BatteryType with an optional Battery, which defaults to null.
 */
package com.melvevio.model.order.battery

data class BatteryOrderListItem(
    val batteryType: BatteryType,
    val battery: Battery? = null
)
