/*
 * Request parameters for two phones. Each phone has a number, type and extension, plus nullable
 * flags for service-appointment text consent, billing call consent and service-appointment call
 * consent.
 */
package com.melvevio.networklibrary.melvevio.model.billingconsent

/**
 * Phone2Type has no default, so it is the only required argument. Omitted flags default to false
 * and omitted strings to empty.
 */
data class ServiceTextConsentParamModel(

    private val phone1 :String? = "",

    private val phone1Type :String? = "",

    private val phone1SrvcApptTextConsent :Boolean? = false,

    private val phone2 :String? = "",

    private val phone2Type : String?,

    private val phone2SrvcApptTextConsent :Boolean? = false,

    private val phone1Ext :String? = "",

    private val phone1BillingCallConsent :Boolean? = false,

    private val phone1SrvcApptCallConsent :Boolean? = false,


    private val phone2Ext :String? = "",

    private val phone2BillingCallConsent :Boolean? = false,

    private val phone2SrvcApptCallConsent :Boolean? = false,

)
