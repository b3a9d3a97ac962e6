package com.melvevio.appointments;

import com.melvevio.appointment.data.AppointmentData;

import java.util.List;

/**
 * The service jobs of the current site and the customer email the response carries with them.
 */
public final class ServiceAppointmentsData {
    private final List<AppointmentData> appointments;
    private final String customerEmail;

    public ServiceAppointmentsData(List<AppointmentData> appointments, String customerEmail) {
        this.appointments = appointments;
        this.customerEmail = customerEmail;
    }

    public final List<AppointmentData> getAppointments() {
        return appointments;
    }
}
