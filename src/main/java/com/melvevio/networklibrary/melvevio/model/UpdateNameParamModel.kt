/*
 * Carries a name-update request body for Gson to serialize as JSON.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

/**
 * Omitted fields default to empty strings.
 */
data class UpdateNameParamModel(
        @SerializedName("firstName") val firstName: String="",
        @SerializedName("lastName") val lastName: String="",
        @SerializedName("currentPassword") val currentPassword: String=""
)
