/*
 * Zero-argument function that builds a new PageMetaMapper on each call; CommunicationPrefService
 * lazily keeps one to convert MonitoringReportData before calling saveInactivity.
 */
package com.melvevio.communicationprefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MonitoringReportMapperFactory extends Lambda<PageMetaMapper> implements Function0<PageMetaMapper> {
    public static final MonitoringReportMapperFactory INSTANCE = new MonitoringReportMapperFactory();

    MonitoringReportMapperFactory() {
        super(0);
    }

    @Override
    public final PageMetaMapper invoke() {
        return new PageMetaMapper();
    }
}
