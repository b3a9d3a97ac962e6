/*
 * Copies the five cancel request fields between the model and the data form: job number,
 * appointment date, customer email, end time and start time. The positional order is the same both
 * ways.
 */
package com.melvevio.ui.appointments;

import com.melvevio.appointment.data.CancelParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.appointments.CancelParam;

public final class CancelParamMapper implements Mapper<CancelParam, CancelParamData> {

    @Override
    public CancelParam mapFromData(CancelParamData model) {
        // End time is passed before start time in both methods.
        return new CancelParam(model.getJobNo(), model.getAppointmentDate(), model.getCustomerEmail(), model.getEndTime(), model.getStartTime());
    }

    @Override
    public CancelParamData mapToData(CancelParam entity) {
        return new CancelParamData(entity.getJobNo(), entity.getAppointmentDate(), entity.getCustomerEmail(), entity.getEndTime(), entity.getStartTime());
    }
}
