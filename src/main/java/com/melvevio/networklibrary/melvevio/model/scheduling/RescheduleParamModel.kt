/*
 * Request body for moving an appointment to another offered time. All eight properties are
 * required non-null strings, and Gson sends each under its SerializedName key, such as offerToken
 * as optimizerOfferToken.
 */
package com.melvevio.networklibrary.melvevio.model.scheduling

import com.google.gson.annotations.SerializedName

data class RescheduleParamModel(
    @SerializedName("jobNo") val jobNo: String,
    @SerializedName("email") val email: String,
    @SerializedName("siteNo") val siteNo: String,
    @SerializedName("apptDate") val appointmentDate: String,
    @SerializedName("optimizerPromStartTime") val startTime: String,
    @SerializedName("optimizerPromEndTime") val endTime: String,
    @SerializedName("optimizerOfferToken") val offerToken: String,
    @SerializedName("optimizerPromBand") val band: String
)
