/*
 * Describes one battery: its IDs, name, type, item number, ratings, help and image URLs,
 * dimensions, price and availability flags.
 */
package com.melvevio.networklibrary.melvevio.model.alarmhistory

data class BatteryDetail(
    val batteryID: Int? = 0,
    val batteryDeviceTypeID: Int? = 0,
    val batteryName: String? = "",
    val batteryType: String? = "",
    val itemNumber: String? = "",
    val voltage: String? = "",
    val ampereHours: String? = "",
    val batteryHelpPageUrl: String? = "",
    val batteryImageUrl: String? = "",
    val batteryDimensionsFormatted: String? = "",
    val batteryPrice: Double? = 0.0,
    val sensor: Boolean? = false,
    val suppliedByADT: Boolean? = false,
    val availableInRetailStore: Boolean? = false,
    val availableMelvevio: Boolean? = false
)
