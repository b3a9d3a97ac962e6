/*
 * Holds one vacation reminder: its id, date range, contact email and creation date.
 */
package com.melvevio.networklibrary.melvevio.model.billingconsent

/**
 * Dates stay as plain strings. Every field has a default, so it can be built with no arguments.
 */
data class TravelReminderModel(
    val vacationReminderId: Int? = 0,
    val vacationStartDt: String? = "",
    val vacationEndDt: String? = "",
    val contactEmail: String? = "",
    val reminderCreatedDt: String? = ""

)
