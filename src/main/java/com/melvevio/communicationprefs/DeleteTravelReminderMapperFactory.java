/*
 * Zero-argument function that builds a new ContactItemMapper on each call;
 * CommunicationPrefService lazily keeps one and uses it to convert a TravelReminderData into the
 * argument passed to deleteVacation.
 */
package com.melvevio.communicationprefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeleteTravelReminderMapperFactory extends Lambda<ContactItemMapper> implements Function0<ContactItemMapper> {
    public static final DeleteTravelReminderMapperFactory INSTANCE = new DeleteTravelReminderMapperFactory();

    DeleteTravelReminderMapperFactory() {
        super(0);
    }

    @Override
    public final ContactItemMapper invoke() {
        return new ContactItemMapper();
    }
}
