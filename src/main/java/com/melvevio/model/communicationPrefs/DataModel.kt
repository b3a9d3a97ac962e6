/*
 * Holds numbers, types, extensions, and text and call consent flags for two phones; every field
 * has a default of empty or false.
 */
package com.melvevio.model.communicationPrefs

/**
 * Only phone1 has a products-and-offers text consent flag, and the string fields also accept null.
 */
data class DataModel(
    val phone1: String? = "",
    val phone1Type: String? = "",
    val phone1BillingTextConsent: Boolean = false,
    val phone1SrvcApptTextConsent: Boolean = false,
    val phone2: String? = "",
    val phone2Type: String? = "",
    val phone2BillingTextConsent: Boolean = false,
    val phone2SrvcApptTextConsent: Boolean = false,
    val phone1Ext: String? = "",
    val phone1BillingCallConsent: Boolean = false,
    val phone1SrvcApptCallConsent: Boolean = false,
    val phone1PrdAndOffrTextConsent: Boolean = false,
    val phone2Ext: String? = "",
    val phone2BillingCallConsent: Boolean = false,
    val phone2SrvcApptCallConsent: Boolean = false

)
