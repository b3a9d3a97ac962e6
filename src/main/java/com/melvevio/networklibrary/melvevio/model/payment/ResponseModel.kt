/*
 * Data payload of PaymentConfigResponseModel, holding hpfHostUrl and uID strings that default to
 * empty.
 */
package com.melvevio.networklibrary.melvevio.model.payment

import com.google.gson.annotations.SerializedName

data class ResponseModel(
    @SerializedName("hpfHostUrl")
    val hpfHostUrl: String? = "",

    @SerializedName("uID")
    val uID: String? = ""
)
