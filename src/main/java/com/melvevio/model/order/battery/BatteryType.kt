package com.melvevio.model.order.battery

/**
 * Kind of row in the battery order list; value is the adapter's view type.
 */
enum class BatteryType(val value: Int) {
    SYSTEM_HEADER(0),
    SYSTEM_BATTERY(1),
    SENSOR_HEADER(2),
    SENSOR_BATTERY(3)
}
