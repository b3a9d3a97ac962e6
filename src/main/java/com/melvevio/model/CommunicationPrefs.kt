/*
 * Groups the pmoc, monitoring report and travel reminder preferences, each defaulting to a
 * no-argument instance or an empty list, so a CommunicationPrefs can be built with no arguments.
 */
package com.melvevio.model

import com.melvevio.model.communicationPrefs.MonitoringReport
import com.melvevio.model.communicationPrefs.Pmoc
import com.melvevio.model.communicationPrefs.TravelReminder

data class CommunicationPrefs(
    val pmoc: Pmoc = Pmoc(),
    val monitoringReport: MonitoringReport = MonitoringReport(),
    val travelReminder: List<TravelReminder> = emptyList()
)
