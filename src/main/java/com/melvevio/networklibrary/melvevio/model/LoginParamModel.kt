/*
 * Holds userId, password and timeZone as non-null strings, empty by default, under same-named JSON
 * keys.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

data class LoginParamModel(
    @SerializedName("userId") val userId: String = "",
    @SerializedName("password") val password: String = "",
    @SerializedName("timeZone") val timeZone: String = "",
)
