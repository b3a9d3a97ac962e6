/*
 * Zero-argument function object that builds a new PmocContactDataMapper.
 * PmocNotificationDataMapper passes its INSTANCE to LazyKt.lazy, so the contact mapper is created
 * on first use.
 */
package com.melvevio.communicationprefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NotificationContactMapperFactory extends Lambda<PmocContactDataMapper> implements Function0<PmocContactDataMapper> {
    public static final NotificationContactMapperFactory INSTANCE = new NotificationContactMapperFactory();

    NotificationContactMapperFactory() {
        super(0);
    }

    @Override
    public final PmocContactDataMapper invoke() {
        return new PmocContactDataMapper();
    }
}
