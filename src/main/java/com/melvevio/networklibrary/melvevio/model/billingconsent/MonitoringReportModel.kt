/*
 * Pairs a report interval counted in months with an email address; defaults are zero and empty.
 */
package com.melvevio.networklibrary.melvevio.model.billingconsent

data class MonitoringReportModel(
    val intervalInMonths: Int? = 0,
    val email: String? = ""
)
