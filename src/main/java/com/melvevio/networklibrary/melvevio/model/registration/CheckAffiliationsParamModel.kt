/*
 * Request body for checking affiliations, written to JSON by Gson under the key given in each
 * SerializedName.
 */
package com.melvevio.networklibrary.melvevio.model.registration

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an instance can be built with no arguments. siteUsageChecked
 * defaults to true, while the other flags default to false.
 */
data class CheckAffiliationsParamModel(
    @SerializedName("adtGo")
    val adtGo: Boolean = false,
    @SerializedName("customerNumber")
    val customerNumber: String = "",
    @SerializedName("cyberSecurity")
    val cyberSecurity: Boolean = false,
    @SerializedName("securityPassword")
    val securityPassword: String = "",
    @SerializedName("sitePhone")
    val sitePhone: String = "",
    @SerializedName("siteUsageChecked")
    val siteUsageChecked: Boolean = true
)
