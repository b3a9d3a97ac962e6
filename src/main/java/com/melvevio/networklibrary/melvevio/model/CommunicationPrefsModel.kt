/*
 * Groups three preference sections, pmoc, inactivity and vacation. Every property defaults to an
 * empty instance or an empty list, so a model built without arguments holds no nulls.
 */
package com.melvevio.networklibrary.melvevio.model

import com.melvevio.networklibrary.melvevio.model.billingconsent.MonitoringReportModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocModel
import com.melvevio.networklibrary.melvevio.model.billingconsent.TravelReminderModel

data class CommunicationPrefsModel(
    val pmoc: PmocModel? = PmocModel(),
    val inactivity: MonitoringReportModel? = MonitoringReportModel(),
    val vacation: List<TravelReminderModel>? = emptyList()
)
