/*
 * Builds the outgoing reschedule request model from RescheduleParamData, copying job number,
 * email, site number, appointment date, start and end times, offer token and band in that order.
 */
package com.melvevio.appointments;

import com.melvevio.appointment.data.RescheduleParamData;
import com.melvevio.networklibrary.melvevio.model.scheduling.RescheduleParamModel;

/**
 * Mapper for RescheduleParamData to RescheduleParamModel
 */
public final class AppointmentDetailsDataMapper {

    /**
     * No defaults are applied here: any null returned by a getter is handed to the model as null.
     */
    public RescheduleParamModel map(RescheduleParamData data) {

        String jobNo = data.getJobNo();
        String email = data.getEmail();
        String siteNo = data.getSiteNo();
        String appointmentDate = data.getAppointmentDate();
        String startTime = data.getStartTime();
        String endTime = data.getEndTime();
        String ofToken = data.getOfferToken();
        String band = data.getBand();

        RescheduleParamModel reschedModel = new RescheduleParamModel(jobNo, email, siteNo, appointmentDate, startTime, endTime, ofToken,
                                        band);
        return reschedModel;
    }

}
