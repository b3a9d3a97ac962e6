/*
 * Holds text and call consent flags for up to two phone numbers, one set per phone, read from JSON
 * keys named exactly as the properties. Every property has a default, so a missing key leaves
 * strings empty and flags false. Phone 1 carries a product-and-offer text flag that phone 2 has no
 * counterpart for.
 */
package com.melvevio.networklibrary.melvevio.model.billingconsent

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, which Gson
 * can call before it fills in the keys that are present.
 */
data class DataModel(
    @SerializedName("phone1")
    val phone1: String? = "",

    @SerializedName("phone1Type")
    val phone1Type: String? = "",

    @SerializedName("phone1BillingTextConsent")
    val phone1BillingTextConsent: Boolean = false,

    @SerializedName("phone1SrvcApptTextConsent")
    val phone1SrvcApptTextConsent: Boolean = false,

    @SerializedName("phone2")
    val phone2: String? = "",

    @SerializedName("phone2Type")
    val phone2Type: String? = "",

    @SerializedName("phone2BillingTextConsent")
    val phone2BillingTextConsent: Boolean = false,

    @SerializedName("phone2SrvcApptTextConsent")
    val phone2SrvcApptTextConsent: Boolean = false,

    @SerializedName("phone1Ext")
    val phone1Ext: String? = "",

    @SerializedName("phone1BillingCallConsent")
    val phone1BillingCallConsent: Boolean = false,

    @SerializedName("phone1SrvcApptCallConsent")
    val phone1SrvcApptCallConsent: Boolean = false,

    @SerializedName("phone1PrdAndOffrTextConsent")
    val phone1PrdAndOffrTextConsent: Boolean = false,

    @SerializedName("phone2Ext")
    val phone2Ext: String? = "",

    @SerializedName("phone2BillingCallConsent")
    val phone2BillingCallConsent: Boolean = false,

    @SerializedName("phone2SrvcApptCallConsent")
    val phone2SrvcApptCallConsent: Boolean = false
)
