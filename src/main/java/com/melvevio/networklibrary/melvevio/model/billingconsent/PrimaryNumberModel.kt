/*
 * Wraps a DataModel of phone consents in a response envelope with a success flag and with errors
 * and messages as plain strings.
 */
package com.melvevio.networklibrary.melvevio.model.billingconsent

import com.google.gson.annotations.SerializedName

data class PrimaryNumberModel(

    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("errors")
    val errors: String? = "",

    @SerializedName("messages")
    val messages: String? = "",

    @SerializedName("data")
    val data: DataModel? = DataModel()
)
