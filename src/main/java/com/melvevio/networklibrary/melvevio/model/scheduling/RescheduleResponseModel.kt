/*
 * Reply to a reschedule request, with the same fields as the cancel reply.
 */
package com.melvevio.networklibrary.melvevio.model.scheduling

import com.google.gson.annotations.SerializedName

data class RescheduleResponseModel(
    @SerializedName("jobNo") val jobNo: Long? = 0,
    @SerializedName("comment") val comment: String? = ""
)
