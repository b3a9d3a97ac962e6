/*
 * Groups a paperless option, contacts and notifications; every field has a default, so Pmoc()
 * builds.
 */
package com.melvevio.model.communicationPrefs

data class Pmoc(
    val paperlessOption: PmocPaperlessOption = PmocPaperlessOption(),
    val contacts: List<PmocContact> = listOf(),
    val notifications: List<PmocNotification> = listOf()
)
