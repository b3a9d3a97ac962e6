/*
 * Converts an availability response from the network into AvailableTimesResponseData. Each slot in
 * the response list goes through one AvailableTimesDataMapper that is created on first use and
 * kept for this instance. The response's own fields get defaults when missing: empty strings for
 * job, site and dates, 0 for the numeric counters and false for the requested flag.
 */
package com.melvevio.appointments;

import java.util.ArrayList;
import java.util.List;

import com.melvevio.appointment.data.AvailableTimeData;
import com.melvevio.appointment.data.AvailableTimesResponseData;
import com.melvevio.networklibrary.melvevio.model.scheduling.AvailableTimeModel;
import com.melvevio.networklibrary.melvevio.model.scheduling.AvailableTimesResponseModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Mapper for AvailableTimesResponseModel to AvailableTimesResponseData
 */
public final class DayAvailabilityDataMapper {

    /**
     * Created the first time getAvailableTimesMapper is called, so a response with no slots never
     * builds it.
     */
    private final Lazy availableTimesMapper$delegate = LazyKt.lazy(AvailableTimesMapperInitializer.INSTANCE);

    public AvailableTimesResponseData map(AvailableTimesResponseModel remote) {
        List<AvailableTimeData> list = new ArrayList();
        List<AvailableTimeModel> availableTimeList = remote.getAvailableTimeList();
        // A null slot list gives an empty list, not null; mapped slots keep the order of the
        // response list.
        if (availableTimeList != null) {
            for (AvailableTimeModel it : availableTimeList) {
                list.add(getAvailableTimesMapper().map(it));
            }
        }
        String jobNo = remote.getJobNo();
        if (jobNo == null) {
            jobNo = "";
        }
        String siteNo = remote.getSiteNo();
        if (siteNo == null) {
            siteNo = "";
        }
        Integer importance = remote.getImportance();
        // Importance, start index, number of offers and days each fall back to 0 when absent, so a
        // response carrying only slots yields, for example, days2 = 0 and numberOfOffers2 = 0.
        int importance2 = importance != null ? importance : 0;
        Integer startIndex = remote.getStartIndex();
        int startIndex2 = startIndex != null ? startIndex : 0;
        Integer numberOfOffers = remote.getNumberOfOffers();
        int numberOfOffers2 = numberOfOffers != null ? numberOfOffers : 0;
        Integer days = remote.getDays();
        int days2 = days != null ? days : 0;
        String startDate = remote.getStartDate();
        if (startDate == null) {
            startDate = "";
        }
        String endDate = remote.getEndDate();
        if (endDate == null) {
            endDate = "";
        }
        // A null flag is passed as false, so the result always holds a definite boolean.
        Boolean requestedFromChudly = remote.getRequestedFromChudly();
        AvailableTimesResponseData availableTimesResponseData = new AvailableTimesResponseData(jobNo, siteNo, importance2, startIndex2, numberOfOffers2,
                days2, startDate, endDate, list, requestedFromChudly != null ? requestedFromChudly : false);
        return availableTimesResponseData;
    }

    private final AvailableTimesDataMapper getAvailableTimesMapper() {
        Lazy lazy = this.availableTimesMapper$delegate;
        return (AvailableTimesDataMapper) lazy.getValue();
    }
}
