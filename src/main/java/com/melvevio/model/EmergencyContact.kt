/*
 * Groups one primary contact with dispatch contacts, each defaulting to a new no-argument
 * instance.
 */
package com.melvevio.model

import com.melvevio.model.emergencyContacts.DispatchContacts
import com.melvevio.model.emergencyContacts.PrimaryContact

data class EmergencyContact(
    val primaryContact: PrimaryContact= PrimaryContact(),
    val dispatchContacts: DispatchContacts= DispatchContacts(),
    )
