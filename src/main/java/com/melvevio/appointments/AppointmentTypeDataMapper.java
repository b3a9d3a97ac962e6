/*
 * Builds the outgoing cancel request model from CancelParamData by copying job number, appointment
 * date, customer email, end time and start time in that order, end before start, with no null
 * defaults, so nulls reach the model as they are.
 */
package com.melvevio.appointments;

import com.melvevio.appointment.data.CancelParamData;
import com.melvevio.networklibrary.melvevio.model.scheduling.CancelParamModel;

/**
 * Mapper for CancelParamData to CancelParamModel
 */
public final class AppointmentTypeDataMapper {

    public CancelParamModel map(CancelParamData data) {
        String jobNo = data.getJobNo();
        String appointmentDate = data.getAppointmentDate();
        String customerEmail = data.getCustomerEmail();
        String endTime = data.getEndTime();
        String startTime = data.getStartTime();
        CancelParamModel model = new CancelParamModel(jobNo, appointmentDate, customerEmail, endTime, startTime);
        return model;
    }
}
