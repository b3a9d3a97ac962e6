/*
 * Maps a battery type's id, description and name from matching JSON keys; all are nullable, with
 * the id defaulting to 0 and the text fields to empty.
 */
package com.melvevio.networklibrary.melvevio.model.battery

import com.google.gson.annotations.SerializedName

data class BatteryTypeModel(
    @SerializedName("batteryTypeId")
    val batteryTypeId: Long? = 0,
    @SerializedName("batteryTypeDesc")
    val batteryTypeDesc: String? = "",
    @SerializedName("batteryTypeName")
    val batteryTypeName: String? = ""
)
