/*
 * Holds a JSON response with a success flag, lists of error and message strings, and a data block
 * saying whether an account cancellation is pending.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

data class AccountCancellationInfoModel(
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("errors") val errors: List<String>? = listOf(),
    @SerializedName("messages") val messages: List<String>? = listOf(),
    @SerializedName("data") val data: Data? = Data()
) {

    /**
     * Every field is nullable with an empty or false default, so a JSON null can still reach
     * callers.
     */
    data class Data(
        @SerializedName("pendingCancellation") val pendingCancellation: Boolean? = false,
        @SerializedName("cancelEffectiveDate") val cancelEffectiveDate: String? = "",
        @SerializedName("cancelType") val cancelType: String? = ""
    )
}
