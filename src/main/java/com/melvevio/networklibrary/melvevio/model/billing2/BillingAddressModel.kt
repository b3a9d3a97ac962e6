/*
 * Billing mailing address with address lines, suite, region fields and two mail-handling flags.
 * Without SerializedName, each JSON key must match its property name.
 */
package com.melvevio.networklibrary.melvevio.model.billing2

data class BillingAddressModel (
    val addressType: String? = "",
    val addressLine1: String? = "",
    val addressLine2: String? = "",
    val suite: String? = "",
    val city: String? = "",
    val state: String? = "",
    val zipCode: String? = "",
    val county: String? = "",
    val country: String? = "",
    val returnMailFlag: Boolean? = false,
    val stopMailingFlag: Boolean? = false
)
