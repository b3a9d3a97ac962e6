/*
 * Names one notification and lists its contacts; the list defaults to empty.
 */
package com.melvevio.networklibrary.melvevio.model.billingconsent

data class PmocNotificationsModel(
    val name: String? = "",
    val contacts: List<PmocContactModel>? = emptyList()
)
