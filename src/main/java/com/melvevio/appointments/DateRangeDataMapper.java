/*
 * Builds the available-times request model from AvailableTimesParamData, copying site number then
 * job number as they are, with nulls left unreplaced.
 */
package com.melvevio.appointments;

import com.melvevio.appointment.data.AvailableTimesParamData;
import com.melvevio.networklibrary.melvevio.model.scheduling.AvailableTimesParamModel;

/**
 * Mapper for AvailableTimesParamData to AvailableTimesParamModel
 */
public final class DateRangeDataMapper {

    public AvailableTimesParamModel map(AvailableTimesParamData data) {
        String siteNo = data.getSiteNo();
        String jobNo = data.getJobNo();
        AvailableTimesParamModel model = new AvailableTimesParamModel(siteNo, jobNo);
        return model;
    }
}
