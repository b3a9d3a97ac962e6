/*
 * Holds one required id, which Gson writes under the JSON key id.
 */
package com.melvevio.networklibrary.melvevio.model.paymentmethod

import com.google.gson.annotations.SerializedName

data class PaymentMethodDeleteRequestParamModel(
    @SerializedName("id")
    val id: String
)
