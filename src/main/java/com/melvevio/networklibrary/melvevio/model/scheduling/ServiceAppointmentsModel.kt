/*
 * Pairs a customer's appointment list with their email.
 */
package com.melvevio.networklibrary.melvevio.model.scheduling

data class ServiceAppointmentsModel(
	val appointmentList: List<AppointmentModel>? = emptyList(),
	val customerEmail: String? = ""
)
