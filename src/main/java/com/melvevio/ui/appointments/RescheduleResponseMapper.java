package com.melvevio.ui.appointments;

import com.melvevio.appointment.data.RescheduleResponseData;
import com.melvevio.model.Mapper;
import com.melvevio.model.appointments.RescheduleResponse;

/**
 * Same shape as the cancel response mapping: the job number and comment are copied unchanged in
 * both directions.
 */
public final class RescheduleResponseMapper implements Mapper<RescheduleResponse, RescheduleResponseData> {

    @Override
    public RescheduleResponse mapFromData(RescheduleResponseData model) {
        String jobNo = model.getJobNo();
        String comment = model.getComment();
        return new RescheduleResponse(jobNo, comment);
    }

    @Override
    public RescheduleResponseData mapToData(RescheduleResponse entity) {
        String jobNo = entity.getJobNo();
        String comment = entity.getComment();
        return new RescheduleResponseData(jobNo, comment);
    }
}
