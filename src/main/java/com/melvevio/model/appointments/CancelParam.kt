package com.melvevio.model.appointments

/**
 * Identifies one appointment to cancel by job, date, start and end time, plus a customer email.
 */
data class CancelParam(
	val jobNo: String,
	val appointmentDate: String,
	val customerEmail: String,
	val endTime: String,
	val startTime: String,
)
