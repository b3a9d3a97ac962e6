/*
 * Holds one installment record read from JSON with Gson, including its nested pay details,
 * amounts, dates, note number and remaining count. Each property is nullable and has a non-null
 * default.
 */
package com.melvevio.networklibrary.melvevio.model.flexfi

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin adds a no-arg constructor, so a missing key keeps
 * its default, while an explicit JSON null still gives null.
 */
data class FlexFiInstallmentModel(

    @SerializedName("autoPayDetails")
    val paymentDetails: PaymentDetailsModel? = PaymentDetailsModel(),

    @SerializedName("finalPaymentAmt")
    val finalPaymentAmt: Double? = 0.0,

    @SerializedName("finalPaymentDate")
    val finalPaymentDate: String? = "",

    @SerializedName("installmentAmt")
    val installmentAmt: Double? = 0.0,

    @SerializedName("lastPaymentAmt")
    val lastPaymentAmt: Double? = 0.0,

    @SerializedName("latestPaymentDate")
    val latestPaymentDate: String? = "",

    @SerializedName("noteNo")
    val noteNo: Long? = 0L,

    @SerializedName("remainingBalance")
    val remainingBalance: Double? = 0.0,

    @SerializedName("remainingInstallments")
    val remainingInstallments: Int? = 0

) {
}
