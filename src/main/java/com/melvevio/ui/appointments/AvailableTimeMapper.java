/*
 * Copies the nine fields of one offered time slot between AvailableTime and AvailableTimeData, in
 * the same positional order both ways.
 */
package com.melvevio.ui.appointments;

import com.melvevio.appointment.data.AvailableTimeData;
import com.melvevio.model.Mapper;
import com.melvevio.model.appointments.AvailableTime;

public final class AvailableTimeMapper implements Mapper<AvailableTime, AvailableTimeData> {

    @Override
    public AvailableTime mapFromData(AvailableTimeData model) {
        // End date is passed before start date in both methods, so the two calls must change
        // together if that order ever changes.
        return new AvailableTime(model.getEndDate(), model.getStartDate(), model.getPromBand(), model.getPromType(), model.getLabel(), model.getToken(), model.getDayOfTheWeek(), model.getTravelTime(), model.getSortBy());
    }

    @Override
    public AvailableTimeData mapToData(AvailableTime entity) {
        return new AvailableTimeData(entity.getEndDate(), entity.getStartDate(), entity.getPromBand(), entity.getPromType(), entity.getLabel(), entity.getToken(), entity.getDayOfTheWeek(), entity.getTravelTime(), entity.getSortBy());
    }
}
