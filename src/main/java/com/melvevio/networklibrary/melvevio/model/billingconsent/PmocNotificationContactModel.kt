/*
 * Like PmocModel without contacts, but both properties are non-null, so callers need no null
 * checks.
 */
package com.melvevio.networklibrary.melvevio.model.billingconsent

data class PmocNotificationContactModel(
    val paperlessOption: PmocPaperlessOptionModel = PmocPaperlessOptionModel(),
    val notifications: List<PmocNotificationsModel> = emptyList()
)
