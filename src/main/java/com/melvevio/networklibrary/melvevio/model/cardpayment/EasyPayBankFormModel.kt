/*
 * Bank account form data for Gson, which writes each property under its @SerializedName key, for
 * example accountType as bankAccountType.
 */
package com.melvevio.networklibrary.melvevio.model.cardpayment

import com.google.gson.annotations.SerializedName

data class EasyPayBankFormModel(
    @SerializedName("bankAccountType")            val accountType: String,
    @SerializedName("bankRoutingNumber")          val routingNumber: String,
    @SerializedName("bankAccountNumber")          val accountNumber: String,
    @SerializedName("validateBankAccountNumber")  val confirmedAccountNumber:  String,
)
