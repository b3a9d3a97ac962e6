/*
 * Carries one appointment's job and site numbers, date and time fields, job class, status and type
 * ids, technician details and eligibility flags as an immutable value.
 */
package com.melvevio.networklibrary.melvevio.model.scheduling

/**
 * All properties are nullable with defaults, so Boolean flags such as eligibleForCancel cannot
 * drive an if directly, and comparing with == true treats null like false. The start time appears
 * both as strings and as the Long apptStartDt.
 */
data class AppointmentModel(val jobNo: String? = "",
                            val siteNo: String? = "",
                            val installFlag: String? = "",
                            val apptDateString: String? = "",
                            val apptEndDateTime: String? = "",
                            val appointmentDateTime: String? = "",
                            val apptStartDt: Long? = 0L,
                            val jobClassId: String? = "",
                            val jobStatusId: String? = "",
                            val jobTypeId: String? = "",
                            val eligibleForReschedule: Boolean? = false,
                            val eligibleForCancel: Boolean? = false,
                            val technicianName: String? = "",
                            val eligibleForSchedule: Boolean? = false,
                            val technicianEstArrivaleDate: String? = "",
                            val technicianEmpNo: Int? = 0,
                            val technicianStatus: String? = "",
                            val preInstallJob: Boolean? = false,
                            val within24hours: Boolean? = false
)
