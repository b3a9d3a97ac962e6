/*
 * Gathers profile fields for JSON. These are the email and password, each with a confirmation
 * copy, plus the current password, first and last names, and two question and answer pairs. Flags
 * mark small-business and first-time login.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with an empty or false default, so a caller may set only the fields
 * it needs. Nothing here checks that confirmEmail matches email or that confirmPassword matches
 * password.
 */
data class ProfileInfoModel(
    @SerializedName("email") val email: String? = "",
    @SerializedName("confirmEmail") val confirmEmail: String? = "",
    @SerializedName("currentPassword") val currentPassword: String? = "",
    @SerializedName("password") val password: String? = "",
    @SerializedName("confirmPassword") val confirmPassword: String? = "",
    @SerializedName("firstName") val firstName: String? = "",
    @SerializedName("lastName") val lastName: String? = "",
    @SerializedName("question1") val question1: String? = "",
    @SerializedName("answer1") val answer1: String? = "",
    @SerializedName("question2") val question2: String? = "",
    @SerializedName("answer2") val answer2: String? = "",
    @SerializedName("oldBroadviewUsername") val oldBroadviewUsername: String? = "",
    @SerializedName("smallBusinessUser") val smallBusinessUser: Boolean? = false,
    @SerializedName("premiumData") val premiumData: String? = "",
    @SerializedName("firstTimeLogin") val firstTimeLogin: Boolean? = false
)
