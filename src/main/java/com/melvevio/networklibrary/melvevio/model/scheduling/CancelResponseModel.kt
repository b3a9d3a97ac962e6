/*
 * Reply to a cancel request, returning the job number as a Long.
 */
package com.melvevio.networklibrary.melvevio.model.scheduling

import com.google.gson.annotations.SerializedName

data class CancelResponseModel(
    @SerializedName("jobNo") val jobNo: Long? = 0,
    @SerializedName("comment") val comment: String? = ""
)
