/*
 * Gson model describing one battery: identity, type, device type, price, availability flags, image
 * and help links, voltage, ampere-hours and dimensions. The two nested objects, BatteryTypeModel
 * and BatteryDeviceTypeModel, are deserialized in place from their JSON sub-objects.
 */
package com.melvevio.networklibrary.melvevio.model.equipment.battery

import com.google.gson.annotations.SerializedName
import com.melvevio.networklibrary.melvevio.model.battery.BatteryTypeModel

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * can use. Keys missing from the JSON then keep these defaults, while an explicit JSON null still
 * replaces them with null. Each instance built this way gets its own fresh BatteryTypeModel and
 * BatteryDeviceTypeModel. Dimensions come both pre-formatted and as separate length, width and
 * height values, all held as strings rather than numbers.
 */
data class BatteryDetailsModel(
    @SerializedName("batteryId")
    val batteryId: Long? = 0L,
    @SerializedName("batteryName")
    val batteryName: String? = "",
    @SerializedName("batteryType")
    val batteryType: BatteryTypeModel? = BatteryTypeModel(),
    @SerializedName("itemNumber")
    val itemNumber: String? = "",
    @SerializedName("batteryDeviceType")
    val batteryDeviceType: BatteryDeviceTypeModel? = BatteryDeviceTypeModel(),
    @SerializedName("batteryDesc")
    val batteryDesc: String? = "",
    @SerializedName("isSuppliedByAdt")
    val isSuppliedByAdt: Boolean? = false,
    @SerializedName("isAvailableInRetailStore")
    val isAvailableInRetailStore: Boolean? = false,
    @SerializedName("batteryPrice")
    val batteryPrice: Double? = 0.0,
    @SerializedName("isAvailableMelvevio")
    val isAvailableMelvevio: Boolean? = false,
    @SerializedName("batteryImageUrl")
    val batteryImageUrl: String? = "",
    @SerializedName("batteryHelpPageUrl")
    val batteryHelpPageUrl: String? = "",
    @SerializedName("voltage")
    val voltage: String? = "",
    @SerializedName("ampereHours")
    val ampereHours: String? = "",
    @SerializedName("batteryDimensionsFormatted")
    val batteryDimensionsFormatted: String? = "",
    @SerializedName("batteryDimensionsLength")
    val batteryDimensionsLength: String? = "",
    @SerializedName("batteryDimensionsWidth")
    val batteryDimensionsWidth: String? = "",
    @SerializedName("batteryDimensionsHeight")
    val batteryDimensionsHeight: String? = "",
    @SerializedName("isDisplayCsrDropShip")
    val isDisplayCsrDropShip: Boolean? = false,
    @SerializedName("dropShipMsgKey")
    val dropShipMsgKey: String? = "",
    @SerializedName("systemDetailId")
    val systemDetailId: Long? = 0L
)
