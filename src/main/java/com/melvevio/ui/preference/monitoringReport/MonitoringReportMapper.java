/*
 * Turns a MonitoringReport entity into the MonitoringReportData request body, carrying the
 * interval in months and the email; each direction first rejects a null argument through Kotlin's
 * parameter check.
 */
package com.melvevio.ui.preference.monitoringReport;

import com.melvevio.request.prefs.MonitoringReportData;
import com.melvevio.model.Mapper;
import com.melvevio.model.communicationPrefs.MonitoringReport;

import kotlin.jvm.internal.Intrinsics;

public final class MonitoringReportMapper implements Mapper<MonitoringReport, MonitoringReportData> {

   @Override
   public MonitoringReport mapFromData(MonitoringReportData model) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      return new MonitoringReport();
   }

   @Override
   public MonitoringReportData mapToData(MonitoringReport entity) {
      Intrinsics.checkParameterIsNotNull(entity, "entity");
      // The int interval is boxed before it is passed, so 3 months goes out as Integer 3, and the
      // email is passed along as returned.
      return new MonitoringReportData(Integer.valueOf(entity.getIntervalInMonths()), entity.getEmail());
   }
}
