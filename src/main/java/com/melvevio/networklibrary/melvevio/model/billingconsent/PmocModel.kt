/*
 * Groups a paperless option, contacts and named notifications; each defaults to a non-null value
 * although the types permit null.
 */
package com.melvevio.networklibrary.melvevio.model.billingconsent

data class PmocModel(
    val paperlessOption: PmocPaperlessOptionModel? = PmocPaperlessOptionModel(),
    val contacts: List<PmocContactModel>? = emptyList(),
    val notifications: List<PmocNotificationsModel>? = emptyList()
)
