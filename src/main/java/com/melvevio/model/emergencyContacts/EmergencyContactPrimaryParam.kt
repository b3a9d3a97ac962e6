/*
 * Holds primary and secondary contact numbers plus a phone type, each defaulting to empty.
 */
package com.melvevio.model.emergencyContacts

data class EmergencyContactPrimaryParam(
    val primaryContactNumber: String = "",
    val secondaryContactNumber: String = "",
    val phoneType: String = ""
)
