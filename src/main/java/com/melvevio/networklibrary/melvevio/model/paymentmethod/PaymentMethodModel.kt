/*
 * Maps a payment method JSON object onto Kotlin properties, mostly strings, using Gson key names.
 */
package com.melvevio.networklibrary.melvevio.model.paymentmethod

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson fills in defaults for absent keys, but an explicit JSON
 * null still yields null. Two keys differ from their property names: zip maps to zipCode, and
 * isTokenizationProfileId maps to shouldTokenizeProfileId.
 */
data class PaymentMethodModel(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("nickname")
    val nickname: String? = "",
    @SerializedName("accountType")
    val accountType: String? = "",
    @SerializedName("accountNumber")
    val accountNumber: String? = "",
    @SerializedName("routingNumber")
    val routingNumber: String? = "",
    @SerializedName("expiryDate")
    val expiryDate: String? = "",
    @SerializedName("zip")
    val zipCode: String? = "",
    @SerializedName("isTokenizationProfileId")
    val shouldTokenizeProfileId: Boolean? = false,
    @SerializedName("accountNumberMasked")
    val maskedAccountNumber: String? = ""
)
