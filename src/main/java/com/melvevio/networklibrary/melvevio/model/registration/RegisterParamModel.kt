/*
 * Builds a request body for Gson to serialize, reusing some of the same JSON key names as
 * CheckAffiliationsResponseModel. Both models hold their siteRegistrations as a list of
 * SiteRegistration.
 */
package com.melvevio.networklibrary.melvevio.model.registration

import com.google.gson.annotations.SerializedName

/**
 * The string fields and uuid default to null, which a default Gson instance leaves out of the
 * output JSON. In contrast, siteUsageChecked (false) and siteRegistrations (an empty list) are
 * always written unless the caller sets them to null.
 */
data class RegisterParamModel(
    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("sitePhone")
    val sitePhone: String? = null,

    @SerializedName("emailAddress")
    val emailAddress: String? = null,

    @SerializedName("confirmEmailAddress")
    val confirmEmailAddress: String? = null,

    @SerializedName("securityPassword")
    val securityPassword: String? = null,

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("confirmPassword")
    val confirmPassword: String? = null,

    @SerializedName("question1")
    val question1: String? = null,

    @SerializedName("secretAnswer1")
    val secretAnswer1: String? = null,

    @SerializedName("siteUsageChecked")
    val siteUsageChecked: Boolean? = false,

    @SerializedName("siteRegistrations")
    val siteRegistrations: List<SiteRegistration>? = listOf(),

    @SerializedName("uuid")
    val uuid: Any? = null
)
