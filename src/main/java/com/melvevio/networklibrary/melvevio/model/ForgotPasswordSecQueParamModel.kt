/*
 * Wraps a single login ID under the JSON key loginId.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

data class ForgotPasswordSecQueParamModel(
    @SerializedName("loginId")
    val loginId: String? = ""
)
