/*
 * Carries an email-update request body for Gson to serialize as JSON.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to an empty string when not passed.
 */
data class UpdateEmailParamModel(@SerializedName("currentPassword")val currentPassword:String="",
                                 @SerializedName("email")val email:String = "",
                                 @SerializedName("confirmEmail")val confirmEmail:String = "")
