/*
 * Pairs an email with a pending string; both have defaults, allowing no-argument construction.
 */
package com.melvevio.model.communicationPrefs

data class PmocContact(
    val email: String = "",
    val pending: String = ""
)
