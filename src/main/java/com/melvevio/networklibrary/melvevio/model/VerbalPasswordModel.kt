/*
 * Holds a verbal password record: existing and new password, picLevel, passwordId, and the manage
 * and irregularOpen flags. Each is stored under its own property name and defaults to empty, zero
 * or false.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

data class VerbalPasswordModel(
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
