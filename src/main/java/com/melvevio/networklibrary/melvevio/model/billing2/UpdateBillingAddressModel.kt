package com.melvevio.networklibrary.melvevio.model.billing2

// Address
// Response Model
data class UpdateBillingAddressModel(
    val messageCode: String? = "",
    val hasErrors: Boolean? = false,
    val hasWarnings: Boolean? = false,
    val addressLine1: String? = "",
    val addressLine2: String? = "",
    val suite: String? = "",
    val city: String? = "",
    val state: String? = "",
    val zipCode: String? = "",
    val county: String? = "",
    val country: String? = "",
    val returnUpdateFlag: Boolean? = false,
    val standardized: Boolean? = true
)
