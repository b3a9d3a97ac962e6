package com.melvevio.model.billingaddress

/** The billing address a screen shows; returnMailFlag marks mail sent there that came back. */
data class BillingAddress(
    val addressType: String = "",
    val addressLine1: String = "",
    val addressLine2: String = "",
    val city: String = "",
    val state: String = "",
    val zipCode: String = "",
    val returnMailFlag: Boolean = false
)
