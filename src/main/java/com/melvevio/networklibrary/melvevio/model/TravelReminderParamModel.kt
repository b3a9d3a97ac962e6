/*
 * Holds nullable vacation start and end dates and a contact email, all strings that default to
 * empty.
 */
package com.melvevio.networklibrary.melvevio.model

data class TravelReminderParamModel(
    val vacationStartDt: String? = "",
    val vacationEndDt: String? = "",
    val contactEmail: String? = ""
)
