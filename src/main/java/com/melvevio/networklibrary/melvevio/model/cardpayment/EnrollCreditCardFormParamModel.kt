/*
 * Single-field Gson request body that serializes one uID string under the key uID.
 */
package com.melvevio.networklibrary.melvevio.model.cardpayment

import com.google.gson.annotations.SerializedName

data class EnrollCreditCardFormParamModel(
    @SerializedName(value = "uID")
    val uID: String
)
