/*
 * Zero-argument function object that builds a new PmocNotificationDataMapper.
 * CommunicationPrefsMapper passes INSTANCE to LazyKt.lazy, so each of its instances creates one on
 * first use.
 */
package com.melvevio.communicationprefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NotificationMapperFactory extends Lambda<PmocNotificationDataMapper> implements Function0<PmocNotificationDataMapper> {
    public static final NotificationMapperFactory INSTANCE = new NotificationMapperFactory();

    NotificationMapperFactory() {
        super(0);
    }

    @Override
    public final PmocNotificationDataMapper invoke() {
        return new PmocNotificationDataMapper();
    }
}
