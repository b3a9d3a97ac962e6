/*
 * Holds the same paperless option and notifications as Pmoc, but without Pmoc's top-level contacts
 * list.
 */
package com.melvevio.model.communicationPrefs

data class PmocNotificationContact(
    val paperlessOption: PmocPaperlessOption = PmocPaperlessOption(),
    val notifications: List<PmocNotification> = listOf()
)
