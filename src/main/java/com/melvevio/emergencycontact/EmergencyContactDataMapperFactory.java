/*
 * A zero-argument function that builds a new ContactInfoMapper on each invoke.
 * EmergencyContactRepository lazily uses it to convert the contact list loaded by
 * loadEmergencyContacts.
 */
package com.melvevio.emergencycontact;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmergencyContactDataMapperFactory extends Lambda<ContactInfoMapper> implements Function0<ContactInfoMapper> {
    public static final EmergencyContactDataMapperFactory instance = new EmergencyContactDataMapperFactory();

    EmergencyContactDataMapperFactory() {
        super(0);
    }

    @Override
    public final ContactInfoMapper invoke() {
        return new ContactInfoMapper();
    }
}
