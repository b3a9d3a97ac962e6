/*
 * Holds a JSON reply as read by Gson: a success flag, lists of error and message text, and an
 * untyped data payload.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

data class GenericResponseModel(
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("errors") val errors: List<String>? = listOf(),
    @SerializedName("messages") val messages: List<String>? = listOf(),
    @SerializedName("data") val data: Any? = Any()
)
