/*
 * Singleton zero-argument function that builds a new RegistrationApi on each invoke; the
 * repository's lazy delegate calls it once, when the API is first needed.
 */
package com.melvevio.location.mapper;

import com.melvevio.data.remote.RegistrationApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RegistrationApiFactory extends Lambda<RegistrationApi> implements Function0<RegistrationApi> {
    public static final RegistrationApiFactory INSTANCE = new RegistrationApiFactory();

    @Override
    public final RegistrationApi invoke() {
        return new RegistrationApi();
    }

    RegistrationApiFactory() {
        super(0);
    }
}
