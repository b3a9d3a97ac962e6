package com.melvevio.model

/**
 * One of the login's service locations as the screens show it: its address, name, phones,
 * whether it is the default and whether the session currently works on it. Built by
 * ui/location/LocationMapper from the manage-account list; webAddressId identifies it in every
 * location call.
 */
data class Location(
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val state: String,
    val zip: String,
    val name: String,
    val phone1: String,
    val phone2: String,
    val isDefault: Boolean,
    val currentAccount: Boolean,
    val webAddressId: Int,
    val email: String
)
