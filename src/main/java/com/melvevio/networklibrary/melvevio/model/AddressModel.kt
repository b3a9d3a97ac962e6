/*
 * Holds one address record with location, phone, site and privilege fields.
 */
package com.melvevio.networklibrary.melvevio.model

/**
 * Each field is nullable but defaults to empty, zero or false when omitted.
 */
data class AddressModel(
    val addressLine1: String? = "",
    val addressLine2: String? = "",
    val addressLine3: String? = "",
    val city: String? = "",
    val state: String? = "",
    val zip: String? = "",
    val webAddressId: Int? = 0,
    val current: Boolean? = false,
    val privileges: List<String>? = listOf(),
    val locationName: String? = "",
    val primaryPhoneNumber: String? = "",
    val siteStatusId: String? = "",
    val siteType: String? = "",
)
