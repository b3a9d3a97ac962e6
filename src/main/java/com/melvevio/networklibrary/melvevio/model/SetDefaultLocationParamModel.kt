/*
 * Groups an address id, two phones, an email and a default flag, all non-null with defaults.
 */
package com.melvevio.networklibrary.melvevio.model

data class SetDefaultLocationParamModel(
    val webAddressId: Int = 0,
    val phone1: String = "",
    val phone2: String = "",
    val email: String = "",
    val isDefault: Boolean = false
)
