/*
 * Zero-argument function passed to LazyKt.lazy; its shared INSTANCE builds the PmocContactMapper
 * behind CommunicationPrefsMapper's lazy contact mapper.
 */
package com.melvevio.ui.preference;

import com.melvevio.ui.preference.pmoc.PmocContactMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContactMapperFactory extends Lambda<PmocContactMapper> implements Function0<PmocContactMapper> {
    public static final ContactMapperFactory INSTANCE = new ContactMapperFactory();

    ContactMapperFactory() {
        super(0);
    }

    @Override
    public final PmocContactMapper invoke() {
        return new PmocContactMapper();
    }
}
