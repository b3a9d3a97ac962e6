/*
 * Carries two phones' numbers, types, extensions, and billing and service-appointment consent
 * flags, with each field prefixed phone1 or phone2.
 */
package com.melvevio.model.communicationPrefs

/**
 * Only phone2Type has no default, so callers must pass it, even if the value is null.
 */
data class BillingTextConsentParam(
    val phone1: String = "",
    val phone1Type: String = "",
    val phone1BillingTextConsent: Boolean = false,
    val phone2: String = "",
    val phone2Type: String?,
    val phone2BillingTextConsent: Boolean = false,
    val phone1Ext: String="",
    val phone1BillingCallConsent: Boolean = false,
    val phone1SrvcApptCallConsent: Boolean = false,
    val phone2Ext: String="",
    val phone2BillingCallConsent: Boolean = false,
    val phone2SrvcApptCallConsent: Boolean = false
)
