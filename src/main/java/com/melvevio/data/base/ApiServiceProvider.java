/*
 * Supplies the API service to BaseApiService's lazy delegate: the shared INSTANCE is passed to
 * LazyKt.lazy, whose first getValue runs invoke and so calls the service factory.
 */
package com.melvevio.data.base;

import com.melvevio.api.service.MelveVioApiService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the API service on first access.
final class ApiServiceProvider extends Lambda<MelveVioApiService> implements Function0<MelveVioApiService> {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    @Override
    public final MelveVioApiService invoke() {
        return MelveVioApiService.ServiceFactory.createService();
    }

    ApiServiceProvider() {
        super(0);
    }
}
