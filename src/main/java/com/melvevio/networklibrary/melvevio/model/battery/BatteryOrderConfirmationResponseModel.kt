/*
 * Gson model for an order confirmation reply, where the Kotlin names confirmationNo and hasError
 * read the JSON keys jobConfirmationNo and hasErrors.
 */
package com.melvevio.networklibrary.melvevio.model.battery

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, which gives a no-arg constructor, so keys missing from the reply
 * keep "" or false. An explicit JSON null still sets null.
 */
data class BatteryOrderConfirmationResponseModel(
    @SerializedName("message")
    val message : String? = "",
    @SerializedName("jobConfirmationNo")
    val confirmationNo : String? = "",
    @SerializedName("hasErrors")
    val hasError : Boolean? = false,
    @SerializedName("errorMessage")
    val errorMessage : String? = ""
)
