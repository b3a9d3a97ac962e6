/*
 * Shared payment fields embedded as "paymentDetails" in both the ACH and card request models.
 */
package com.melvevio.networklibrary.melvevio.model.payment

import com.google.gson.annotations.SerializedName

/**
 * paymentAmount and postDate travel as strings; deviceType defaults to "Android".
 */
data class PaymentDetailsModel(
    @SerializedName("noteNo")
    val noteNo: Long,

    @SerializedName("paymentAmount")
    val paymentAmount: String,

    @SerializedName("postDate")
    val postDate: String,

    @SerializedName("selectedSavedAccountId")
    val selectedSavedAccountId: String,

    @SerializedName("deviceType")
    val deviceType: String = "Android"
)
