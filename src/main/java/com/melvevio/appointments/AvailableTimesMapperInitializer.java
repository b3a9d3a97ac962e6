/*
 * Supplies the no-argument initializer that LazyKt.lazy in DayAvailabilityDataMapper calls to
 * build its AvailableTimesDataMapper; each invoke returns a new mapper.
 */
package com.melvevio.appointments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AvailableTimesMapperInitializer extends Lambda<AvailableTimesDataMapper> implements Function0<AvailableTimesDataMapper> {
    public static final AvailableTimesMapperInitializer INSTANCE = new AvailableTimesMapperInitializer();

    AvailableTimesMapperInitializer() {
        super(0);
    }

    @Override
    public final AvailableTimesDataMapper invoke() {
        return new AvailableTimesDataMapper();
    }
}
