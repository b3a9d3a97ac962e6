/*
 * Holds one account's site address, phone numbers, emails, privileges and default and current
 * markers as an immutable value.
 */
package com.melvevio.networklibrary.melvevio.model

/**
 * Every field is nullable with a default, so a no-argument instance is valid, while an explicitly
 * passed null stays null.
 */
data class ManageAccountModel(
    val siteLine1: String? = "",
    val siteLine2: String? = "",
    val siteLine3: String?  = "",
    val sitePhone1: String? = "",
    val sitePhone2: String? = "",
    val city: String? = "",
    val state: String? = "",
    val zip: String? = "",
    val street: String? = "",
    val locationName: String? = "",
    val webAddressId: Int? = 0,
    val notifyEmail: String? = "",
    val loginEmail: String? = "",
    val isDefault: Boolean? = false,
    val accountId: String? = "",
    val privileges: List<String?>? = emptyList(),
    val currentAccount: Boolean? = false
)
