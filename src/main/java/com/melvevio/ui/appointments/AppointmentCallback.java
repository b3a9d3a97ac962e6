/*
 * Lets a screen be told when an appointment changes; the callback receives the Appointment.
 */
package com.melvevio.ui.appointments;

import com.melvevio.model.appointments.Appointment;

public interface AppointmentCallback {

    void onAppointmentChanged(Appointment appointment);
}
