/*
 * Maps the job and site numbers of an available-times request between the model and the data form.
 */
package com.melvevio.ui.appointments;

import com.melvevio.appointment.data.AvailableTimesParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.appointments.AvailableTimesParam;

public final class AvailableTimesParamMapper implements Mapper<AvailableTimesParam, AvailableTimesParamData> {

    @Override
    public AvailableTimesParam mapFromData(AvailableTimesParamData model) {
        String jobNo = model.getJobNo();
        String siteNo = model.getSiteNo();
        // siteNo is passed first and jobNo second, the reverse of the order the getters are read
        // in. Swapping them would silently exchange the two strings.
        return new AvailableTimesParam(siteNo, jobNo);
    }

    @Override
    public AvailableTimesParamData mapToData(AvailableTimesParam entity) {
        String jobNo = entity.getJobNo();
        String siteNo = entity.getSiteNo();
        return new AvailableTimesParamData(siteNo, jobNo);
    }
}
