/*
 * Billing phone details for two numbers, each with an extension, a type, text and call consent
 * flags and a consent-needed flag.
 */
package com.melvevio.networklibrary.melvevio.model.billing2

/**
 * The phone1 and phone2 groups match field for field, and allowConsentUpdateInChudly is the only
 * flag that defaults to true.
 */
data class BillingPhoneDetailsModel (
    val customerPhone1: String? = "",
    val customerPhone1Ext: String? = "",
    val customerPhone1TextConsent: Boolean? = false,
    val customerPhone1CallConsent: Boolean? = false,
    val customerPhone1Type: String? = "",
    val phone1ConsentNeeded: Boolean? = false,

    val customerPhone2: String? = "",
    val customerPhone2Ext: String? = "",
    val customerPhone2TextConsent: Boolean? = false,
    val customerPhone2CallConsent: Boolean? = false,
    val customerPhone2Type: String? ="",
    val phone2ConsentNeeded: Boolean? =false,

    val allowConsentUpdateInChudly: Boolean? = true

)
