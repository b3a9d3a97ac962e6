/*
 * Gson card-details body pairing a uID with initials, which default to Android unless set.
 */
package com.melvevio.networklibrary.melvevio.model.cardpayment

import com.google.gson.annotations.SerializedName

data class SwitchCardDetailsParamModel(
    @SerializedName(value = "uID")
    val uID: String,
    @SerializedName(value = "initials")
    val initials: String = "Android"
)
