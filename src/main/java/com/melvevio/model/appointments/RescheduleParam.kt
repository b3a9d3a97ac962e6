/*
 * Immutable bundle of job, site, email, new date, time window, token and band.
 */
package com.melvevio.model.appointments

data class RescheduleParam(
    val jobNo: String,
    val email: String,
    val siteNo: String,
    val appointmentDate: String,
    val startTime: String,
    val endTime: String,
    val offerToken: String,
    val band: String
)
