/*
 * Gson-serialized ACH payment request pairing the shared PaymentDetailsModel with bank details
 * under "achDetails".
 */
package com.melvevio.networklibrary.melvevio.model.payment

import com.google.gson.annotations.SerializedName

data class AchPaymentRequestParamModel(
    @SerializedName("paymentDetails")
    val paymentDetails: PaymentDetailsModel,

    @SerializedName("achDetails")
    val achDetails: AchPaymentDetailsModel
)
