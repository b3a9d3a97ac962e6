/*
 * Maps a JSON reply from Gson onto nullable fields under their SerializedName keys, so an explicit
 * JSON null replaces a field's default.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and a key missing from
 * the JSON keeps its default. success starts as true, so it stays true when the reply omits it,
 * and data starts as a bare Any() object rather than null.
 */
data class ForgotPasswordEmailResponseModel(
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
    @SerializedName("otherEmails")
    val otherEmails: List<String>? = emptyList(),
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
