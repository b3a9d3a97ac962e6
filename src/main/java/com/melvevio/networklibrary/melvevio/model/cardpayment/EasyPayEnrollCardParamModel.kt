/*
 * Card counterpart of the bank enrollment body: it nests an EnrollCreditCardFormParamModel under
 * creditCardForm, and paymentType defaults to creditCard instead of bankAccount.
 */
package com.melvevio.networklibrary.melvevio.model.cardpayment

import com.google.gson.annotations.SerializedName

data class EasyPayEnrollCardParamModel(
    @SerializedName("initials")         val initials: String = "Android",
    @SerializedName("deviceType")       val deviceType: String = "Android",
    @SerializedName("noteNo")           val noteNo: Long,
    @SerializedName("paymentType")      val paymentType: String = "creditCard",
    @SerializedName("creditCardForm")   val creditCardForm: EnrollCreditCardFormParamModel,
)
