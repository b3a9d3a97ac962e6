/*
 * Names a notification and lists its PmocContact entries, an empty list by default.
 */
package com.melvevio.model.communicationPrefs

data class PmocNotification(
    val name: String = "",
    val contacts: List<PmocContact> = listOf()
)
