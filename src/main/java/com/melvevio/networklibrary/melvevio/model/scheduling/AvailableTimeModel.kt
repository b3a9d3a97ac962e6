/*
 * Describes one offered time slot with its start, end, label, token, weekday, travel time and a
 * sort key.
 */
package com.melvevio.networklibrary.melvevio.model.scheduling

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations let Gson read the JSON keys start, end, offerText, offerToken and
 * startDtForSorting into startDate, endDate, label, token and sortBy, while the other properties
 * match keys by their own names.
 */
data class AvailableTimeModel(@SerializedName("end") val endDate: String? = "",
                              @SerializedName("start") val startDate: String? = "",
                              val promBand: String? = "",
                              val promType: String? = "",
                              @SerializedName("offerText") val label: String? = "",
                              @SerializedName("offerToken") val token: String? = "",
                              val dayOfTheWeek: String? = "",
                              val travelTime: Int? = 0,
                              @SerializedName("startDtForSorting") val sortBy: Long? = 0
)
