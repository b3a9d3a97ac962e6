/*
 * Has the same keys, in the same order, as ForgotPasswordEmailResponseModel, minus the otherEmails
 * list.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and absent keys keep
 * their defaults. success falls back to true and the lists fall back to empty, while a JSON null
 * in any field still becomes null.
 */
data class ForgotPasswordSecQueResponseModel(
    @SerializedName("loginId")
    val loginId: String? = "",
    @SerializedName("securityQuestion")
    val securityQuestion: String? = "",
    @SerializedName("securityAnswer")
    val securityAnswer: String? = "",
    @SerializedName("currentPassword")
    val currentPassword: String? = "",
    @SerializedName("password1")
    val password1: String? = "",
    @SerializedName("password2")
    val password2: String? = "",
    @SerializedName("uuid")
    val uuid: String? = "",
    @SerializedName("selectedEmail")
    val selectedEmail: String? = "",
    @SerializedName("emailSent")
    val emailSent: Boolean? = false,
    @SerializedName("needSecurityQuestion")
    val needSecurityQuestion: Boolean? = false,
    @SerializedName("broadViewUser")
    val broadViewUser: Boolean? = false,
    @SerializedName("success")
    val success: Boolean? = true,
    @SerializedName("errors")
    val errors: List<String>? = emptyList(),
    @SerializedName("messages")
    val messages: List<String>? = emptyList(),
    @SerializedName("data")
    val data: Any? = Any()
)
