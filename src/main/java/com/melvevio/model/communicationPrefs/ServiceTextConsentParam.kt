/*
 * Holds text and call consent flags for up to two phone numbers, with each number's type and
 * extension kept as plain strings.
 */
package com.melvevio.model.communicationPrefs

/**
 * Every property except phone2Type defaults to an empty string or false, so callers must always
 * pass phone2Type, even as null. The generated copy can change one flag and keep the rest.
 */
data class ServiceTextConsentParam(val phone1 : String = "",
                              val phone1Type : String = "",
                              val phone1SrvcApptTextConsent : Boolean = false,
                              val phone2 : String = "",
                              val phone2Type : String?,
                              val phone2SrvcApptTextConsent : Boolean = false,
                              val phone1Ext : String = "",
                              val phone1BillingCallConsent : Boolean = false,
                              val phone1SrvcApptCallConsent : Boolean = false,
                              val phone2Ext : String = "",
                              val phone2BillingCallConsent : Boolean = false,
                              val phone2SrvcApptCallConsent : Boolean = false)
