/*
 * Holds request parameters that Gson writes out under the same key names.
 */
package com.melvevio.networklibrary.melvevio.model.alarmhistory

import com.google.gson.annotations.SerializedName

/**
 * The fields are non-null, so Gson writes every key; unless the caller sets them, interval is sent
 * as NINETY_DAYS and the other three fields as empty strings.
 */
data class AlarmHistoryParamModel(
    @SerializedName("eventTypes")
    val eventTypes: String = "",
    @SerializedName("interval")
    val interval: String = "NINETY_DAYS",
    @SerializedName("lbDate")
    val lbDate: String = "",
    @SerializedName("ubDate")
    val ubDate: String = ""
)
