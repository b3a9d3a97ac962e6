/*
 * Turns a ServiceAppointmentsModel response into ServiceAppointmentsData by mapping each
 * appointment in its list through one shared AppointmentDataMapper and carrying over the customer
 * email, or an empty string when it is missing. The inner mapper is created through
 * AppointmentMapperInitializer the first time an appointment is mapped, then reused by later calls
 * on this instance.
 */
package com.melvevio.appointments;

import java.util.ArrayList;
import java.util.List;

import com.melvevio.appointment.data.AppointmentData;
import com.melvevio.networklibrary.melvevio.model.scheduling.AppointmentModel;
import com.melvevio.networklibrary.melvevio.model.scheduling.ServiceAppointmentsModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Mapper for ServiceAppointmentsModel to ServiceAppointmentsData
 */
public final class AppointmentListDataMapper {

    private final Lazy appointmentMapper$delegate = LazyKt.lazy(AppointmentMapperInitializer.INSTANCE);

    public ServiceAppointmentsData map(ServiceAppointmentsModel remote) {
        List<AppointmentData> list = new ArrayList();
        List<AppointmentModel> appointmentList = remote.getAppointmentList();
        // A null appointment list yields an empty list rather than null; with a null or empty list
        // the inner mapper is never created.
        if (appointmentList != null) {
            for (AppointmentModel it : appointmentList) {
                list.add(getAppointmentMapper().map(it));
            }
        }
        String custEmail = remote.getCustomerEmail();
        if (custEmail == null) {
            custEmail = "";
        }

        ServiceAppointmentsData apptsData = new ServiceAppointmentsData(list, custEmail);
        return apptsData;
    }

    private final AppointmentDataMapper getAppointmentMapper() {
        Lazy lazy = this.appointmentMapper$delegate;
        return (AppointmentDataMapper) lazy.getValue();
    }
}
