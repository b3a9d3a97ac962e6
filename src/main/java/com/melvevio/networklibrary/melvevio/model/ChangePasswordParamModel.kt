/*
 * Carries a password-change request body that Gson serializes to JSON.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

/**
 * All three fields are required non-null strings, and each JSON key matches its property name.
 */
data class ChangePasswordParamModel(@SerializedName("password")
                                    val password: String,
                                    @SerializedName("confirmPassword")
                                    val confirmPassword: String,
                                    @SerializedName("currentPassword")
                                    val currentPassword: String)
