/*
 * Maps an available-times response between the model and the data form. The scalar fields are
 * copied directly. The nested list of time slots is converted item by item through
 * AvailableTimeMapper. That item mapper is created on first use and reused for every later call on
 * this instance.
 */
package com.melvevio.ui.appointments;

import com.melvevio.appointment.data.AvailableTimeData;
import com.melvevio.appointment.data.AvailableTimesResponseData;
import com.melvevio.model.Mapper;
import com.melvevio.model.appointments.AvailableTime;
import com.melvevio.model.appointments.AvailableTimesResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class AvailableTimesResponseMapper implements Mapper<AvailableTimesResponse, AvailableTimesResponseData> {

    /**
     * LazyThreadSafetyMode.NONE uses no locking, so access from several threads at once is not
     * covered. The mapper is built on the first getValue call.
     */
    private final Lazy<AvailableTimeMapper> availableTimeMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new AvailableTimeMapper());

    @Override
    public AvailableTimesResponse mapFromData(AvailableTimesResponseData model) {
        // A fresh list is built in source order, and an empty source gives an empty list. A null
        // source list throws NullPointerException when the loop starts.
        List<AvailableTime> availableTimeList = new ArrayList<>();
        for (AvailableTimeData availableTimeData : model.getAvailableTimeList()) {
            availableTimeList.add(getAvailableTimeMapper().mapFromData(availableTimeData));
        }
        // Nine scalar fields and the converted list are passed by position; requestedFromChudly is
        // copied as is.
        return new AvailableTimesResponse(model.getJobNo(), model.getSiteNo(), model.getImportance(), model.getStartIndex(), model.getNumberOfOffers(), model.getDays(), model.getStartDate(), model.getEndDate(), availableTimeList, model.getRequestedFromChudly());
    }

    @Override
    public AvailableTimesResponseData mapToData(AvailableTimesResponse entity) {
        // The same item-by-item conversion runs in the other direction.
        List<AvailableTimeData> availableTimeList = new ArrayList<>();
        for (AvailableTime availableTime : entity.getAvailableTimeList()) {
            availableTimeList.add(getAvailableTimeMapper().mapToData(availableTime));
        }
        return new AvailableTimesResponseData(entity.getJobNo(), entity.getSiteNo(), entity.getImportance(), entity.getStartIndex(), entity.getNumberOfOffers(), entity.getDays(), entity.getStartDate(), entity.getEndDate(), availableTimeList, entity.getRequestedFromChudly());
    }

    private final AvailableTimeMapper getAvailableTimeMapper() {
        return this.availableTimeMapper.getValue();
    }
}
