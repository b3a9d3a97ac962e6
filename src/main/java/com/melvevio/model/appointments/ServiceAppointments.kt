/*
 * Groups appointments with a customer email; the defaults give an empty list.
 */
package com.melvevio.model.appointments

import java.util.ArrayList

data class ServiceAppointments(
    val appointmentList: List<Appointment> = ArrayList(),
    val customerEmail: String = ""
)
