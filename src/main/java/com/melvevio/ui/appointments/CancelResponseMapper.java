/*
 * Copies a cancel response's numeric job number and its comment between the model and the data
 * form.
 */
package com.melvevio.ui.appointments;

import com.melvevio.appointment.data.CancelResponseData;
import com.melvevio.model.Mapper;
import com.melvevio.model.appointments.CancelResponse;

public final class CancelResponseMapper implements Mapper<CancelResponse, CancelResponseData> {

    @Override
    public CancelResponse mapFromData(CancelResponseData model) {
        // jobNo is a long here, while the request params carry it as a String; this mapper does no
        // parsing between the two.
        long jobNo = model.getJobNo();
        String comment = model.getComment();
        return new CancelResponse(jobNo, comment);
    }

    @Override
    public CancelResponseData mapToData(CancelResponse entity) {
        long jobNo = entity.getJobNo();
        String comment = entity.getComment();
        return new CancelResponseData(jobNo, comment);
    }
}
