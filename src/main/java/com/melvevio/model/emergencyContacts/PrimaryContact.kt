/*
 * Same three string fields as EmergencyContactPrimaryParam, each defaulting to an empty string.
 */
package com.melvevio.model.emergencyContacts

data class PrimaryContact(
    val primaryContactNumber: String = "",
    val secondaryContactNumber: String = "",
    val phoneType: String = ""
)
