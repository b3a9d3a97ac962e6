/*
 * Holds two phone numbers, each with its type, extension and separate consent flags for billing
 * texts, billing calls and service appointment calls.
 */
package com.melvevio.networklibrary.melvevio.model.billingconsent

/**
 * Every field is nullable but defaults to an empty string or false, so omitted arguments never
 * start as null.
 */
data class BillingTextConsentParamModel(
    val phone1: String? = "",
    val phone1Type: String? = "",
    val phone1BillingTextConsent: Boolean? = false,
    val phone2: String? = "",
    val phone2Type: String? = "",
    val phone2BillingTextConsent: Boolean? = false,
    val phone1Ext: String? = "",
    val phone1BillingCallConsent: Boolean? = false,
    val phone1SrvcApptCallConsent: Boolean? = false,
    val phone2Ext: String? = "",
    val phone2BillingCallConsent: Boolean? = false,
    val phone2SrvcApptCallConsent: Boolean? = false
)
