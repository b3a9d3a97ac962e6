/*
 * Holds one contact email and its pending value, both nullable and empty by default.
 */
package com.melvevio.networklibrary.melvevio.model.billingconsent

data class PmocContactModel(
    val email: String? = "",
    val pending: String? = ""
)
