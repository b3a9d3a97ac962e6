package com.melvevio.repository.repo.verbalPassword;

import com.melvevio.networklibrary.melvevio.apis.VerbalPasswordApi;

import kotlin.jvm.internal.Lambda;

/** Lazily supplies the verbal password API. */
final class VerbalPasswordApiFactory extends Lambda<VerbalPasswordApi> implements kotlin.jvm.functions.Function0<VerbalPasswordApi> {
    public static final VerbalPasswordApiFactory INSTANCE = new VerbalPasswordApiFactory();

    VerbalPasswordApiFactory() {
        super(0);
    }

    @Override
    public final VerbalPasswordApi invoke() {
        // Builds a new API object on every call. The stateless INSTANCE can be shared by every
        // repository.
        return new VerbalPasswordApi();
    }
}
