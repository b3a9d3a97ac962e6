/*
 * A zero-argument function that builds a new ContactApi on each invoke. It backs the contactApi
 * lazy delegate in EmergencyContactRepository.
 */
package com.melvevio.emergencycontact;

import com.melvevio.data.remote.ContactApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContactApiFactory extends Lambda<ContactApi> implements Function0<ContactApi> {
    public static final ContactApiFactory instance = new ContactApiFactory();

    ContactApiFactory() {
        super(0);
    }

    @Override
    public final ContactApi invoke() {
        return new ContactApi();
    }
}
