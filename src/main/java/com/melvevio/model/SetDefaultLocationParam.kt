/*
 * Bundles a webAddressId with two phone numbers, an email and an isDefault flag, where
 * webAddressId defaults to zero.
 */
package com.melvevio.model

data class SetDefaultLocationParam(
    val webAddressId: Int = 0,
    val phone1: String = "",
    val phone2: String = "",
    val email: String = "",
    val isDefault: Boolean = false
)
