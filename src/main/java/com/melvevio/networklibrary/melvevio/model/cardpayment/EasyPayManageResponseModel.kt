/*
 * Gson response envelope holding a success flag, error and message lists and an
 * EasyPayManageBankModel payload; every field is nullable, so callers must null-check despite the
 * defaults.
 */
package com.melvevio.networklibrary.melvevio.model.cardpayment

import com.google.gson.annotations.SerializedName

data class EasyPayManageResponseModel(
    @SerializedName(value = "success")
    val success: Boolean? = false,

    @SerializedName(value = "errors")
    val errors: List<String>? = emptyList(),

    @SerializedName(value = "messages")
    val messages: List<String>? = emptyList(),

    @SerializedName(value = "data")
    val data: EasyPayManageBankModel? = EasyPayManageBankModel()
)
