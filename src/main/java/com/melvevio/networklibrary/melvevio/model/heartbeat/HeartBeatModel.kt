/*
 * Gson-mapped heartbeat response envelope carrying a success flag, error and message lists, and an
 * untyped data payload.
 */
package com.melvevio.networklibrary.melvevio.model.heartbeat

import com.google.gson.annotations.SerializedName

data class HeartBeatModel(

    @SerializedName("success")
    val success: Boolean? = true,

    @SerializedName("errors")
    val errors: List<String>? = emptyList(),

    @SerializedName("messages")
    val messages: List<String>? = emptyList(),

    @SerializedName("data")
    val data: Any? = Any()
)
