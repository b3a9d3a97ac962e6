/*
 * Combines a primary contact with dispatch contacts. Both default to newly built empty instances
 * rather than null.
 */
package com.melvevio.networklibrary.melvevio.model

import com.melvevio.networklibrary.melvevio.model.dispatchcontact.DispatchContactsModel
import com.melvevio.networklibrary.melvevio.model.dispatchcontact.PrimaryContactModel

data class EmergencyContactModel(
    val primaryContact: PrimaryContactModel? = PrimaryContactModel(),
    val dispatchContacts: DispatchContactsModel? = DispatchContactsModel()
)
