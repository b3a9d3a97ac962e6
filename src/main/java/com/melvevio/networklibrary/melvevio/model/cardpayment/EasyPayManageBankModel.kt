/*
 * Manage-bank reply in which both fields default to empty strings when their keys are missing.
 */
package com.melvevio.networklibrary.melvevio.model.cardpayment

import com.google.gson.annotations.SerializedName

data class EasyPayManageBankModel(
    @SerializedName("bankName")         val bankName: String? = "",
    @SerializedName("errorDescription") val errorDescription: String? = ""
)
