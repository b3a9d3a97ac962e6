/*
 * Zero-argument function given to LazyKt.lazy so CommunicationPrefsMapper creates its
 * PmocNotificationMapper only when first needed; each invoke returns a new mapper.
 */
package com.melvevio.ui.preference;

import com.melvevio.ui.preference.pmoc.PmocNotificationMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NotificationMapperFactory extends Lambda<PmocNotificationMapper> implements Function0<PmocNotificationMapper> {
    public static final NotificationMapperFactory INSTANCE = new NotificationMapperFactory();

    NotificationMapperFactory() {
        super(0);
    }

    @Override
    public final PmocNotificationMapper invoke() {
        return new PmocNotificationMapper();
    }
}
