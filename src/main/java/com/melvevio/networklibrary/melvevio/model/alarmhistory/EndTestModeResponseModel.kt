/*
 * Models the reply to ending test mode: a success flag and message, error and message lists, and
 * untyped data.
 */
package com.melvevio.networklibrary.melvevio.model.alarmhistory

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor. Gson then keeps these
 * defaults for missing keys but stores null for explicit JSON nulls.
 */
data class EndTestModeResponseModel(
    @SerializedName("successMessage") val successMessage: String? = "",
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("errors") val errors: List<String>? = emptyList(),
    @SerializedName("messages") val messages: List<String>? = emptyList(),
    @SerializedName("data") val data: Any? = Any()
)
