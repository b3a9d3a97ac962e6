/*
 * Has the same six fields, JSON keys and defaults as VerbalPasswordModel, so values can be copied
 * across one to one.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

data class VerbalPasswordParamModel(
    @SerializedName("existingPassword")
    val existingPassword: String? = "",

    @SerializedName("password")
    val password: String? = "",

    @SerializedName("picLevel")
    val picLevel: Int? = 0,

    @SerializedName("passwordId")
    val passwordId: Int? = 0,

    @SerializedName("manage")
    val manage: Boolean? = false,

    @SerializedName("irregularOpen")
    val irregularOpen: Boolean? = false
)
