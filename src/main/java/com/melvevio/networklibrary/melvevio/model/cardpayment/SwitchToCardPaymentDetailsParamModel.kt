/*
 * Gson payment-details body nested in EasyPaySwitchToCardParamModel: a note number plus a
 * deviceType defaulting to Android.
 */
package com.melvevio.networklibrary.melvevio.model.cardpayment

import com.google.gson.annotations.SerializedName

data class SwitchToCardPaymentDetailsParamModel(
    @SerializedName(value = "deviceType")
    val deviceType: String = "Android",
    @SerializedName(value = "noteNo")
    val noteNo: Long
)
