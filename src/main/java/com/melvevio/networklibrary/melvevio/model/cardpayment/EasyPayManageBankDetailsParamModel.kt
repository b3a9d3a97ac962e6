/*
 * Bank details nested under achDetails in EasyPayManageBankParamModel. Unlike
 * EasyPayBankFormModel, its keys drop the bank prefix, and the confirmation goes under
 * accountNumber2.
 */
package com.melvevio.networklibrary.melvevio.model.cardpayment

import com.google.gson.annotations.SerializedName

data class EasyPayManageBankDetailsParamModel(
    @SerializedName("accountType")            val accountType: String,
    @SerializedName("routingNumber")          val routingNumber: String,
    @SerializedName("accountNumber")          val accountNumber: String,
    @SerializedName("accountNumber2")         val confirmedAccountNumber:  String,
    @SerializedName("initials")               val initials: String = "Android"
)
