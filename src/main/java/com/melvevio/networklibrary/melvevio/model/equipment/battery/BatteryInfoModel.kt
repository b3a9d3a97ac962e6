/*
 * Plain holder of battery display fields with no SerializedName keys, keeping the battery type as
 * a String and all dimensions as text.
 */
package com.melvevio.networklibrary.melvevio.model.equipment.battery

data class BatteryInfoModel(
    val id: Long? = 0L,
    val name: String? = "",
    val batteryType: String? = "",
    val itemNumber: String? = "",
    val helpPageUrl: String? = "",
    val imageUrl: String? = "",
    val batteryDimensions: String? = "",
    val batteryLength: String? = "",
    val batteryWidth: String? = "",
    val batteryHeight: String? = ""
)
