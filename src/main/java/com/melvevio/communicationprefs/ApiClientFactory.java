package com.melvevio.communicationprefs;

import com.melvevio.networklibrary.melvevio.apis.CommunicationPreferenceApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the api lazy in CommunicationPrefService. Each invoke builds a new
 * CommunicationPreferenceApi instance.
 */
final class ApiClientFactory extends Lambda<CommunicationPreferenceApi> implements Function0<CommunicationPreferenceApi> {
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    ApiClientFactory() {
        super(0);
    }

    @Override
    public final CommunicationPreferenceApi invoke() {
        return new CommunicationPreferenceApi();
    }
}
