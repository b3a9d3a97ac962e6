/*
 * Request body for adding a location, written to JSON by Gson under the key given in each
 * SerializedName.
 */
package com.melvevio.networklibrary.melvevio.model.registration

import com.google.gson.annotations.SerializedName

/**
 * siteRegistrations has no default, so every caller must supply the list.
 */
data class AddLocationParamModel(
    @SerializedName("securityPassword")
    val securityPassword: String = "",
    @SerializedName("sitePhone")
    val sitePhone: String = "",
    @SerializedName("siteRegistrations")
    val siteRegistrations: List<SiteRegistration>,
    @SerializedName("siteUsageChecked")
    val siteUsageChecked: Boolean = true
)
