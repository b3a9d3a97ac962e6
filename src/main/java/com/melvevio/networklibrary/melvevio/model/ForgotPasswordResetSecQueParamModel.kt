/*
 * Bundles a login ID, two password entries and a security answer, each under its SerializedName
 * key and empty by default.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

data class ForgotPasswordResetSecQueParamModel(
    @SerializedName("loginId")
    val loginId: String? = "",
    @SerializedName("password1")
    val password1: String? = "",
    @SerializedName("password2")
    val password2: String? = "",
    @SerializedName("securityAnswer")
    val securityAnswer: String? = ""
)
