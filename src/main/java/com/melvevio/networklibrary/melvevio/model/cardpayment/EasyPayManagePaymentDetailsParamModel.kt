/*
 * Gson request body pairing a payment flow string with a note number; deviceType is Android unless
 * overridden.
 */
package com.melvevio.networklibrary.melvevio.model.cardpayment

import com.google.gson.annotations.SerializedName

data class EasyPayManagePaymentDetailsParamModel(
    @SerializedName(value = "paymentFlow")
    val paymentFlow: String,
    @SerializedName(value = "deviceType")
    val deviceType: String = "Android",
    @SerializedName(value = "noteNo")
    val noteNo: Long
)
