/*
 * Top-level manage-bank request that pairs payment details with bank details, both required, which
 * Gson writes as paymentDetails and achDetails.
 */
package com.melvevio.networklibrary.melvevio.model.cardpayment

import com.google.gson.annotations.SerializedName

data class EasyPayManageBankParamModel(
    @SerializedName("paymentDetails")  val paymentDetails: EasyPayManagePaymentDetailsParamModel,
    @SerializedName("achDetails")      val bankDetails: EasyPayManageBankDetailsParamModel
)
