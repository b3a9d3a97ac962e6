/*
 * Gson request body nesting note-level payment details and card details in one object; paymentType
 * defaults to creditCard.
 */
package com.melvevio.networklibrary.melvevio.model.cardpayment

import com.google.gson.annotations.SerializedName

/**
 * The cardDetails property is written under the JSON key ccDetails, not its property name.
 */
data class EasyPaySwitchToCardParamModel(
    @SerializedName(value = "paymentDetails")
    val paymentDetails: SwitchToCardPaymentDetailsParamModel,

    @SerializedName(value = "paymentType")
    val paymentType: String = "creditCard",

    @SerializedName(value = "ccDetails")
    val cardDetails: SwitchCardDetailsParamModel
)
