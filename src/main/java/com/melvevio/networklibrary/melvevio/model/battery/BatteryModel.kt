/*
 * Gson model for one battery record, where each property is filled from the JSON key named in its
 * @SerializedName annotation. Every property is nullable and has no default, so a key missing from
 * the payload leaves that property null, and callers must null-check every field.
 */
package com.melvevio.networklibrary.melvevio.model.battery

import com.google.gson.annotations.SerializedName

/**
 * ampereHours and voltage are held as strings, while batteryPrice is a Double and batteryID is a
 * Long. Code that does arithmetic on the string values has to parse them first.
 */
data class BatteryModel(
    @SerializedName("ampereHours")val ampereHours: String?,
    @SerializedName("availableInRetailStore")val availableInRetailStore: Boolean?,
    @SerializedName("availableMelvevio")val availableMelvevio: Boolean?,
    @SerializedName("batteryDeviceTypeID")val batteryDeviceTypeID: Int?,
    @SerializedName("batteryDimensionsFormatted")val batteryDimensionsFormatted: String?,
    @SerializedName("batteryHelpPageUrl")val batteryHelpPageUrl: String?,
    @SerializedName("batteryID")val batteryID: Long?,
    @SerializedName("batteryImageUrl")val batteryImageUrl: String?,
    @SerializedName("batteryName")val batteryName: String?,
    @SerializedName("batteryPrice")val batteryPrice: Double?,
    @SerializedName("batteryType")val batteryType: String?,
    @SerializedName("itemNumber")val itemNumber: String?,
    @SerializedName("sensor")val sensor: Boolean?,
    @SerializedName("suppliedByADT")val suppliedByADT: Boolean?,
    @SerializedName("voltage")val voltage: String?
)
