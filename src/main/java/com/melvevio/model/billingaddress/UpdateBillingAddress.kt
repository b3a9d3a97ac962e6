package com.melvevio.model.billingaddress

/** The answer to an address update: the address as the server standardized it, or its message code. */
data class UpdateBillingAddress(
    val messageCode: String,
    val hasErrors: Boolean,
    val hasWarnings: Boolean,
    val addressLine1: String,
    val addressLine2: String,
    val suite: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val county: String,
    val country: String,
    val returnUpdateFlag: Boolean,
    val standardized: Boolean
)
