/*
 * Copies the eight reschedule request fields between RescheduleParam and RescheduleParamData,
 * reading each into a local and then passing them by position.
 */
package com.melvevio.ui.appointments;

import com.melvevio.appointment.data.RescheduleParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.appointments.RescheduleParam;

public final class RescheduleParamMapper implements Mapper<RescheduleParam, RescheduleParamData> {

    @Override
    public RescheduleParam mapFromData(RescheduleParamData model) {
        String jobNo = model.getJobNo();
        String email = model.getEmail();
        String siteNo = model.getSiteNo();
        String appointmentDate = model.getAppointmentDate();
        String startTime = model.getStartTime();
        String endTime = model.getEndTime();
        String offerToken = model.getOfferToken();
        String band = model.getBand();
        // The order is jobNo, email, siteNo, appointmentDate, startTime, endTime, offerToken,
        // band. ScheduleAppointmentPresenter.buildRescheduleParam uses the same order, so it must
        // stay aligned with that call as well.
        return new RescheduleParam(jobNo, email, siteNo, appointmentDate, startTime, endTime, offerToken, band);
    }

    @Override
    public RescheduleParamData mapToData(RescheduleParam entity) {
        // Same order as mapFromData, so a round trip returns every field to its position.
        String jobNo = entity.getJobNo();
        String email = entity.getEmail();
        String siteNo = entity.getSiteNo();
        String appointmentDate = entity.getAppointmentDate();
        String startTime = entity.getStartTime();
        String endTime = entity.getEndTime();
        String offerToken = entity.getOfferToken();
        String band = entity.getBand();
        return new RescheduleParamData(jobNo, email, siteNo, appointmentDate, startTime, endTime, offerToken, band);
    }
}
