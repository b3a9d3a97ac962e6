/*
 * Carries the dates and contact email of a vacation reminder.
 */
package com.melvevio.model.communicationPrefs

/**
 * Unlike TravelReminder, it has no id or creation date.
 */
data class TravelReminderParam(val vacationStartDt : String = "",
                               val vacationEndDt : String = "",
                               val contactEmail : String = "")
