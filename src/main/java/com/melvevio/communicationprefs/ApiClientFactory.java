/*
 * Zero-argument function that builds a new PmocApi on each call; CommunicationPrefService hands
 * INSTANCE to a lazy delegate, which keeps the first result.
 */
package com.melvevio.communicationprefs;

import com.melvevio.data.remote.PmocApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ApiClientFactory extends Lambda<PmocApi> implements Function0<PmocApi> {
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    ApiClientFactory() {
        super(0);
    }

    @Override
    public final PmocApi invoke() {
        return new PmocApi();
    }
}
