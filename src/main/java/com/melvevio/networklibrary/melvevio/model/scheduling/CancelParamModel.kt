/*
 * Request body for cancelling an appointment. Gson writes each property under its SerializedName
 * key, so appointmentDate goes out as apptDate.
 */
package com.melvevio.networklibrary.melvevio.model.scheduling

import com.google.gson.annotations.SerializedName

data class CancelParamModel(
    @SerializedName("jobNo") val jobNo: String,
    @SerializedName("apptDate") val appointmentDate: String,
    @SerializedName("email") val customerEmail: String,
    @SerializedName("optimizerPromEndTime")val endTime: String,
    @SerializedName("optimizerPromStartTime") val startTime: String
)
