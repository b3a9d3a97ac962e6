/*
 * Supplies the no-argument initializer that LazyKt.lazy in AppointmentListDataMapper calls to
 * build its AppointmentDataMapper; each invoke returns a new mapper.
 */
package com.melvevio.appointments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppointmentMapperInitializer extends Lambda<AppointmentDataMapper> implements Function0<AppointmentDataMapper> {
    public static final AppointmentMapperInitializer INSTANCE = new AppointmentMapperInitializer();

    AppointmentMapperInitializer() {
        super(0);
    }

    @Override
    public final AppointmentDataMapper invoke() {
        return new AppointmentDataMapper();
    }
}
