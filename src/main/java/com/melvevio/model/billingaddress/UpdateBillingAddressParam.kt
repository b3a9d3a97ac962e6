package com.melvevio.model.billingaddress

/** The address form as the screen sends it. */
data class UpdateBillingAddressParam(
    val country: String = "US",
    val addressType: String,
    val returnMailFlag: Boolean = false,
    val addressLine1: String,
    val addressLine2: String,
    val zipCode: String,
    val city: String,
    val state: String
)
