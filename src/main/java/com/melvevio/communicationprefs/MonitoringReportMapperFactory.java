package com.melvevio.communicationprefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the paramMonitoringReportMapper lazy used by updateParamConsent. Each invoke builds a
 * new MonitoringReportMapper.
 */
final class MonitoringReportMapperFactory extends Lambda<MonitoringReportMapper> implements Function0<MonitoringReportMapper> {
    public static final MonitoringReportMapperFactory INSTANCE = new MonitoringReportMapperFactory();

    MonitoringReportMapperFactory() {
        super(0);
    }

    @Override
    public final MonitoringReportMapper invoke() {
        return new MonitoringReportMapper();
    }
}
