/*
 * Copies the inactivity report interval and email from domain data into the network model with no
 * defaults, so values, nulls included, are passed as they are.
 */
package com.melvevio.communicationprefs;

import com.melvevio.networklibrary.melvevio.model.billingconsent.MonitoringReportModel;
import com.melvevio.request.prefs.MonitoringReportData;

public final class PageMetaMapper {
    public MonitoringReportModel toRemote(MonitoringReportData monitoringReportData) {
        return new MonitoringReportModel(monitoringReportData.getIntervalInMonths(), monitoringReportData.getEmail());
    }
}
