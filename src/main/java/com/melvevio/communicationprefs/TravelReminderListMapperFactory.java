/*
 * Zero-argument function building a new ContactListMapper per call; CommunicationPrefService
 * lazily keeps one to turn the fetched vacation list into the cached list of TravelReminderData.
 */
package com.melvevio.communicationprefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TravelReminderListMapperFactory extends Lambda<ContactListMapper> implements Function0<ContactListMapper> {
    public static final TravelReminderListMapperFactory INSTANCE = new TravelReminderListMapperFactory();

    TravelReminderListMapperFactory() {
        super(0);
    }

    @Override
    public final ContactListMapper invoke() {
        return new ContactListMapper();
    }
}
