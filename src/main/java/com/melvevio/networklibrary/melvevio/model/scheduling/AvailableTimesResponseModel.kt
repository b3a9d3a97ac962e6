/*
 * Holds the decoded reply to a query for open appointment times, with each time slot read from the
 * JSON "offers" array into availableTimeList.
 */
package com.melvevio.networklibrary.melvevio.model.scheduling

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has a default, so a key missing from the JSON keeps its default,
 * while an explicit null stays null.
 */
data class AvailableTimesResponseModel(
    val jobNo: String? = "",
    val siteNo: String? = "",
    val importance: Int? = 0,
    val startIndex: Int? = 0,
    val numberOfOffers: Int? = 0,
    val days: Int? = 0,
    val startDate: String? = "",
    val endDate: String? = "",
    @SerializedName("offers")
    val availableTimeList: List<AvailableTimeModel>? = emptyList(),
    @SerializedName("requestThruChudly")
    val requestedFromChudly: Boolean? = false
)
