/*
 * Holds easy pay enrollment data as Gson reads it: the account holder, a recent-changes flag, bank
 * (ACH) fields and card fields. Each property defaults to empty or false, but that default only
 * applies when a key is absent from the JSON.
 */
package com.melvevio.networklibrary.melvevio.model.billing

import com.google.gson.annotations.SerializedName

data class EasyPayDetailsModel (

    @SerializedName("enrollmentType")
    val enrollmentType: String? = "",

    @SerializedName("nameOnAccount")
    val nameOnAccount:String? = "",

    @SerializedName("changesMadeRecently")
    val hasRecentChanges:Boolean? = false,

    @SerializedName("achAccountType")
    val achAccountType: String? = "",

    @SerializedName("achRoutingNumber")
    val achRoutingNumber:String? = "",

    @SerializedName("achAccountNumber")
    val achAccountNumber: String? = "",

    @SerializedName("ccType")
    val ccType: String? = "",

    @SerializedName("ccNumber")
    val ccNumber: String? = "",

    @SerializedName("ccExpDate")
    val ccExpDate: String? = "",

    @SerializedName("ccBillingZip")
    val ccBillingZip: String? = "",

    @SerializedName("nameOnCard")
    val nameOnCard: String? = "",

    @SerializedName("streetAddress")
    val streetAddress: String? = ""
)
