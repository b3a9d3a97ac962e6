/*
 * Card payment request pairing the shared PaymentDetailsModel with card details, serialized under
 * "ccDetails" rather than the property name.
 */
package com.melvevio.networklibrary.melvevio.model.payment

import com.google.gson.annotations.SerializedName

data class CardPaymentRequestParamModel(
    @SerializedName("paymentDetails")
    val paymentDetails: PaymentDetailsModel,

    @SerializedName("ccDetails")
    val creditCardDetails: CreditCardDetailsModel
)
