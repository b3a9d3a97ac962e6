package com.melvevio.communicationprefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the mapper that deleteTravelReminder uses for its request body. Each invoke returns a
 * new TravelReminderDataMapper.
 */
final class DeleteTravelReminderMapperFactory extends Lambda<TravelReminderDataMapper> implements Function0<TravelReminderDataMapper> {
    public static final DeleteTravelReminderMapperFactory INSTANCE = new DeleteTravelReminderMapperFactory();

    DeleteTravelReminderMapperFactory() {
        super(0);
    }

    @Override
    public final TravelReminderDataMapper invoke() {
        return new TravelReminderDataMapper();
    }
}
