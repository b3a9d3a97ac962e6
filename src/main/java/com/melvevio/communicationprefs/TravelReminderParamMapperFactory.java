/*
 * Zero-argument function building a new ResultMapper per call; CommunicationPrefService lazily
 * keeps one to convert TravelReminderParamData before calling saveVacation.
 */
package com.melvevio.communicationprefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TravelReminderParamMapperFactory extends Lambda<ResultMapper> implements Function0<ResultMapper> {
    public static final TravelReminderParamMapperFactory INSTANCE = new TravelReminderParamMapperFactory();

    TravelReminderParamMapperFactory() {
        super(0);
    }

    @Override
    public final ResultMapper invoke() {
        return new ResultMapper();
    }
}
