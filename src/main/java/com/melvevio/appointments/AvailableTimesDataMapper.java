/*
 * Converts one offered time slot from the network model into AvailableTimeData, replacing missing
 * values with defaults: each string field becomes empty, while travel time and the sort key become
 * 0. DayAvailabilityDataMapper applies it to each slot of an availability response through one
 * lazily created instance.
 */
package com.melvevio.appointments;

import com.melvevio.appointment.data.AvailableTimeData;
import com.melvevio.networklibrary.melvevio.model.scheduling.AvailableTimeModel;

/**
 * Mapper for AvailableTimeModel to AvailableTimeData
 */
public final class AvailableTimesDataMapper {

    public AvailableTimeData map(AvailableTimeModel remote) {

        String endDate = remote.getEndDate();
        if (endDate == null) {
            endDate = "";
        }
        String startDate = remote.getStartDate();
        if (startDate == null) {
            startDate = "";
        }
        String promBand = remote.getPromBand();
        if (promBand == null) {
            promBand = "";
        }
        String promType = remote.getPromType();
        if (promType == null) {
            promType = "";
        }
        String label = remote.getLabel();
        if (label == null) {
            label = "";
        }
        // A missing token becomes an empty string, not null, so callers can read it without a null
        // check.
        String token = remote.getToken();
        if (token == null) {
            token = "";
        }
        String dayOfTheWeek = remote.getDayOfTheWeek();
        if (dayOfTheWeek == null) {
            dayOfTheWeek = "";
        }
        Integer travelTime = remote.getTravelTime();
        int travelTimeValue = travelTime != null ? travelTime : 0;
        Long sortBy = remote.getSortBy();
        // A null sort key becomes 0, so such a slot ends up with the same key as a slot that
        // really sends 0.
        long sortByValue = sortBy != null ? sortBy : 0;
        AvailableTimeData availableTimeData = new AvailableTimeData(endDate, startDate, promBand, promType, label, token, dayOfTheWeek, travelTimeValue, sortByValue);
        return availableTimeData;
    }
}
