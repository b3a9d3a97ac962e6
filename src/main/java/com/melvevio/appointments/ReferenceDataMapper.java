/*
 * Converts the cancel response model into CancelResponseData, giving a null job number 0L and a
 * null comment an empty string, the same defaults used for the reschedule response.
 */
package com.melvevio.appointments;

import com.melvevio.appointment.data.CancelResponseData;
import com.melvevio.networklibrary.melvevio.model.scheduling.CancelResponseModel;

/**
 * Mapper for CancelResponseModel to CancelResponseData
 */
public final class ReferenceDataMapper {

    /**
     * A null remote throws NullPointerException at the first getter.
     */
    public CancelResponseData map(CancelResponseModel remote) {
        String comment = "";
        Long numberLong = remote.getJobNo();
        if (numberLong == null) {
            numberLong = 0L;
        }
        String commentStr = remote.getComment();
        if (commentStr == null) {
            commentStr = comment;
        }
        CancelResponseData cancelRespData = new CancelResponseData(numberLong, commentStr);
        return cancelRespData;
    }
}
