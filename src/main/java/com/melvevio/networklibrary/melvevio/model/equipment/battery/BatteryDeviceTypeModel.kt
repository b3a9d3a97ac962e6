/*
 * Gson model for the device category of a battery, nested inside BatteryDetailsModel.
 */
package com.melvevio.networklibrary.melvevio.model.equipment.battery

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, keys missing from the JSON fall back to false, zero or
 * empty strings.
 */
data class BatteryDeviceTypeModel(
    @SerializedName("isSensorBattery")
    val isSensorBattery: Boolean? = false,
    @SerializedName("batteryDeviceTypeId")
    val batteryDeviceTypeId: Long? = 0L,
    @SerializedName("batteryDeviceTypeName")
    val batteryDeviceTypeName: String? = "",
    @SerializedName("batteryDeviceTypeDesc")
    val batteryDeviceTypeDesc: String? = "",
    @SerializedName("qspFreeBatteriesYearly")
    val qspFreeBatteriesYearly: Int? = 0
)
