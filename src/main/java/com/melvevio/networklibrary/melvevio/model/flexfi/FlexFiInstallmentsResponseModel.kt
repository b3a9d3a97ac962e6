/*
 * Models the response envelope. Its data field holds the installments wrapper, next to errors,
 * messages and a success flag.
 */
package com.melvevio.networklibrary.melvevio.model.flexfi

import com.google.gson.annotations.SerializedName

/**
 * Absent keys give an empty wrapper, empty lists and false.
 */
data class FlexFiInstallmentsResponseModel(

    @SerializedName("data")
    val responseData: FlexFiInstallmentsModel? = FlexFiInstallmentsModel(),

    @SerializedName("errors")
    val errors: List<String>? = emptyList(),

    @SerializedName("messages")
    val messages: List<String>? = emptyList(),

    @SerializedName("success")
    val success: Boolean? = false
) {
}
