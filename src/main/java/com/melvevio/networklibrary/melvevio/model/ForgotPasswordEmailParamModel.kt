/*
 * Carries a login ID and a selected email, which Gson writes under the SerializedName keys.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

data class ForgotPasswordEmailParamModel(
    @SerializedName("loginId")
    val loginId: String? = "",
    @SerializedName("selectedEmail")
    val selectedEmail: String? = ""
)
