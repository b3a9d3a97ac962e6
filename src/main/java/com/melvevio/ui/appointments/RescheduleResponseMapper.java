/*
 * Maps a reschedule response to and from CancelResponseData, the data type CancelResponseMapper
 * also uses. Reschedule and cancel responses therefore share one data shape: a long job number and
 * a comment.
 */
package com.melvevio.ui.appointments;

import com.melvevio.appointment.data.CancelResponseData;
import com.melvevio.model.Mapper;
import com.melvevio.model.appointments.RescheduleResponse;

public final class RescheduleResponseMapper implements Mapper<RescheduleResponse, CancelResponseData> {

    @Override
    public RescheduleResponse mapFromData(CancelResponseData model) {
        long jobNo = model.getJobNo();
        String comment = model.getComment();
        return new RescheduleResponse(jobNo, comment);
    }

    @Override
    public CancelResponseData mapToData(RescheduleResponse entity) {
        long jobNo = entity.getJobNo();
        String comment = entity.getComment();
        return new CancelResponseData(jobNo, comment);
    }
}
