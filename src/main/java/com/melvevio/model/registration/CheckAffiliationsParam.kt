/*
 * Immutable value holder; every field has a default, and only siteUsageChecked defaults to true.
 */
package com.melvevio.model.registration

data class CheckAffiliationsParam (
    val adtGo: Boolean = false,
    val customerNumber: String = "",
    val cyberSecurity: Boolean = false,
    val securityPassword: String = "",
    val sitePhone: String = "",
    val siteUsageChecked: Boolean = true
)
