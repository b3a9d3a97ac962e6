/*
 * Holds one vacation reminder, with its dates kept as unparsed strings.
 */
package com.melvevio.model.communicationPrefs

/**
 * The id defaults to 0 and each string to empty, so a no-argument instance can be built.
 */
data class TravelReminder(val vacationReminderId : Int = 0,
                          val vacationStartDt : String = "",
                          val vacationEndDt : String = "",
                          val contactEmail : String = "",
                          val reminderCreatedDt : String = "")
