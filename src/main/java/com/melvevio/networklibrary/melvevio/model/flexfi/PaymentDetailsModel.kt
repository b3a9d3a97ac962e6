/*
 * Holds the pay details read from the JSON key autoPayDetails in each installment record. These
 * cover bank account fields, card fields, enrollment type, names, a street address and a
 * recent-change flag.
 */
package com.melvevio.networklibrary.melvevio.model.flexfi

import com.google.gson.annotations.SerializedName

/**
 * Absent strings default to "", prepayNumber to 0L and changesMadeRecently to false. An explicit
 * JSON null still gives null, so callers must check each value.
 */
data class PaymentDetailsModel(

    @SerializedName("achAccountNumber")
    val achAccountNumber: String? = "",

    @SerializedName("achAccountType")
    val achAccountType: String? = "",

    @SerializedName("achRoutingNumber")
    val achRoutingNumber: String? = "",

    @SerializedName("ccBillingZip")
    val ccBillingZip: String? = "",

    @SerializedName("ccExpDate")
    val ccExpDate: String? = "",

    @SerializedName("ccNumber")
    val ccNumber: String? = "",

    @SerializedName("ccType")
    val ccType: String? = "",

    @SerializedName("changesMadeRecently")
    val changesMadeRecently: Boolean? = false,

    @SerializedName("enrollmentType")
    val enrollmentType: String? = "",

    @SerializedName("nameOnAccount")
    val nameOnAccount: String? = "",

    @SerializedName("nameOnCard")
    val nameOnCard: String? = "",

    @SerializedName("prepayNumber")
    val prepayNumber: Long? = 0L,

    @SerializedName("profileId")
    val profileId: String? = "",

    @SerializedName("streetAddress")
    val streetAddress: String? = ""

) {
}
