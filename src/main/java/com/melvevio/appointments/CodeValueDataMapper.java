/*
 * Converts the reschedule response model into CancelResponseData, the same result type the cancel
 * response mapper produces, so both outcomes share one shape.
 */
package com.melvevio.appointments;

import com.melvevio.appointment.data.CancelResponseData;
import com.melvevio.networklibrary.melvevio.model.scheduling.RescheduleResponseModel;

/**
 * Mapper for RescheduleResponseModel to CancelResponseData
 */
public final class CodeValueDataMapper {

    public CancelResponseData map(RescheduleResponseModel remote) {
        // Empty-string fallback for a null comment; a null job number likewise becomes 0L, so
        // neither field of the result is null.
        String comment = "";
        Long numberLong = remote.getJobNo();
        if (numberLong == null) {
            numberLong = 0L;
        }
        String commentStr = remote.getComment();
        if (commentStr == null) {
            commentStr = comment;
        }
        CancelResponseData reschdRespData = new CancelResponseData(numberLong, commentStr);
        return reschdRespData;
    }
}
