/*
 * Request body that nests an EasyPayBankFormModel under bankAccountForm. Callers pass only noteNo
 * and bankForm, and initials, deviceType and paymentType take their defaults.
 */
package com.melvevio.networklibrary.melvevio.model.cardpayment

import com.google.gson.annotations.SerializedName

data class EasyPayEnrollBankParamModel(
    @SerializedName("initials")         val initials: String = "Android",
    @SerializedName("deviceType")       val deviceType: String = "Android",
    @SerializedName("noteNo")           val noteNo: Long,
    @SerializedName("paymentType")      val paymentType: String = "bankAccount",
    @SerializedName("bankAccountForm")  val bankForm: EasyPayBankFormModel,
)
