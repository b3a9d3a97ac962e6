/*
 * Holds an interval in months and an email; every field has a default, so no-argument construction
 * works.
 */
package com.melvevio.model.communicationPrefs

data class MonitoringReport(
    val intervalInMonths: Int = 0,
    val email: String = ""
)
