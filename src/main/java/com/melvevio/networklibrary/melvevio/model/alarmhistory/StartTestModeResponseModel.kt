/*
 * Response shape read through Gson, whose annotations tie each field to a JSON key; every field is
 * nullable, so callers must check for null.
 */
package com.melvevio.networklibrary.melvevio.model.alarmhistory

import com.google.gson.annotations.SerializedName

data class StartTestModeResponseModel(

    @SerializedName("successMessage")
    val successMessage: String? = "",

    @SerializedName("success")
    val success: Boolean? = false,

    @SerializedName("errors")
    val errors: List<String>? = listOf(),

    @SerializedName("messages")
    val messages: List<String>? = listOf(),

    @SerializedName("data")
    val data: Any? = Any()

)
